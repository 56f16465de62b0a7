/*
 * Shows the person held in the activity-scoped AuthViewModel (photo, name, company, email) and
 * lets the user go back or ask for a validation email. setupInfo and sendEmail both observe the
 * same personal LiveData. On confirmation, the person's code goes to enviar_correo_validacion. The
 * Resource states it emits drive a loading dialog, a toast, and on success navigation to the
 * verify-account screen.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.ExtensionUtils.toCapitalize
import com.garrevan.genoxxasistencia.application.ToastUtils
import com.garrevan.genoxxasistencia.application.Utils
import com.garrevan.genoxxasistencia.core.FullScreenLoadingDialog
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.databinding.FragmentInfoUserBinding
import com.garrevan.genoxxasistencia.presentation.auth.AuthViewModel

class InfoUserFragment : Fragment(R.layout.fragment_info_user) {
    /**
     * Set in onViewCreated before setupInfo and setupActions run, so both can use it.
     */
    private lateinit var binding: FragmentInfoUserBinding
    /**
     * Lazy, so requireActivity is only called on first use, after the fragment is attached.
     */
    private val ctx: FragmentActivity by lazy {
        requireActivity()
    }
    /**
     * One dialog instance is reused, so every Loading, Failure and Success state acts on the same
     * dialog.
     */
    private val dialogLoad by lazy {
        FullScreenLoadingDialog(ctx)
    }

    /**
     * activityViewModels returns the instance owned by the host activity, shared with the other
     * fragments in that activity.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentInfoUserBinding.bind(view)

        setupInfo()
        setupActions()
    }

    private fun setupActions() {
        binding.btnNot.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnYes.setOnClickListener {
            sendEmail()
        }
    }

    private fun sendEmail() {
        // Each tap adds a new observer, and a new request runs every time personal emits, so
        // repeated taps can send repeated emails.
        authViewModel.personal.observe(viewLifecycleOwner) { pers ->

            val data = authViewModel.enviar_correo_validacion(pers.pers_codigo)
            // Observers bound to viewLifecycleOwner are removed when this fragment's view is
            // destroyed.
            data.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                        dialogLoad.startLoading("Enviando correo")
                    }
                    is Resource.Failure -> {
                        // Failure and Success both close the dialog that Loading opened before
                        // showing their toast.
                        dialogLoad.dismissDialog()
                        ToastUtils.errorMotionToast(ctx, it.errorMessage.toString())
                    }
                    is Resource.Success -> {
                        dialogLoad.dismissDialog()
                        ToastUtils.successMotionToast(ctx, "Correo enviado")
                        findNavController().navigate(R.id.action_infoUserFragment_to_verifyAccountFragment)
                    }
                }
            }
        }
    }

    private fun setupInfo() {
        authViewModel.personal.observe(viewLifecycleOwner) { pers ->
            Utils.loadImageWithGlide(ctx, pers.pers_foto, binding.ivPhoto, binding.pbPhoto)
            binding.tvName.setText(pers.fullName.toCapitalize())
            binding.tvBussines.setText(pers.empr_nombre)
            binding.tvEmail.setText(pers.pers_correo)
        }
    }

}
