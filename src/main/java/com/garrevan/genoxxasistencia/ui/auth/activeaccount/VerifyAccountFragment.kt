/*
 * Collects a verification code, stores it in the activity-scoped AuthViewModel and observes the
 * validation result, opening the new-password screen on success. Because the view model is shared
 * with the activity, the personal record used to show the email and the stored code are visible to
 * other fragments in the same flow. The code must be set with setCodeVerify before
 * validar_codigo_verificacion runs, since that call receives no argument. A full-screen loading
 * dialog is shown while the result is Loading and dismissed on Failure or Success.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.ToastUtils
import com.garrevan.genoxxasistencia.core.FullScreenLoadingDialog
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.databinding.FragmentVerifyAccountBinding
import com.garrevan.genoxxasistencia.presentation.auth.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyAccountFragment : Hilt_VerifyAccountFragment(R.layout.fragment_verify_account) {

    private lateinit var binding: FragmentVerifyAccountBinding
    private val ctx by lazy { requireActivity() }
    /**
     * Built lazily from the activity, so the dialog is created the first time a Loading result
     * arrives.
     */
    private val dialogLoading by lazy { FullScreenLoadingDialog(ctx) }
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVerifyAccountBinding.bind(view)
        setupInfo()
        setupActions()
    }

    private fun setupActions() {
        binding.btnContinuar.setOnClickListener {
            // Trimming makes input that is only spaces count as empty and be rejected below.
            var code = binding.etCodigo.text.toString().trim()

            if (code.isEmpty()) {
                binding.etCodigo.error = "Ingrese el codigo"
                binding.etCodigo.requestFocus()
                return@setOnClickListener
            }

            authViewModel.setCodeVerify(code)

            valideCode()
        }
    }

    private fun valideCode() {
        // The observer is tied to viewLifecycleOwner, so it stops receiving results once the view
        // is destroyed.
        authViewModel.validar_codigo_verificacion().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    dialogLoading.startLoading("Validando codigo")
                }
                is Resource.Failure -> {
                    dialogLoading.dismissDialog()
                    // The error message is passed through toString, so a null message shows as the
                    // text "null".
                    ToastUtils.errorMotionToast(ctx, result.errorMessage.toString())
                }
                is Resource.Success -> {
                    dialogLoading.dismissDialog()
                    ToastUtils.successMotionToast(ctx, "Codigo valido")
                    findNavController().navigate(R.id.action_verifyAccountFragment_to_createNewPasswordFragment)
                }
            }
        }
    }

    private fun setupInfo() {
        authViewModel.personal.observe(viewLifecycleOwner) { personal ->
            val template = getString(R.string.info_verify_account)
            // The email is wrapped in bold tags and put into the resource's format placeholder. It
            // is then parsed as HTML, so the address shows in bold.
            val message = String.format(template, "<b>${personal.pers_correo}</b>")
            binding.tvInfo.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
