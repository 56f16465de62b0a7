/*
 * Lets the user set a new password. On save, both trimmed fields must match and pass
 * Utils.validatePassword. The password is then stored in the AuthViewModel before the update
 * request is started and observed. While loading, a full-screen dialog is shown; failure dismisses
 * it and shows the error message as a toast; success dismisses it and navigates to the
 * success-account screen.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.ToastUtils
import com.garrevan.genoxxasistencia.application.Utils
import com.garrevan.genoxxasistencia.core.FullScreenLoadingDialog
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.databinding.FragmentCreateNewPasswordBinding
import com.garrevan.genoxxasistencia.presentation.auth.AuthViewModel

class CreateNewPasswordFragment : Fragment(R.layout.fragment_create_new_password) {

    private val ctx by lazy { requireActivity() }
    private lateinit var binding: FragmentCreateNewPasswordBinding
    private val dialogLoading by lazy { FullScreenLoadingDialog(ctx) }
    /**
     * Scoped to the host activity through activityViewModels, so every fragment of that activity
     * gets the same AuthViewModel instance.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCreateNewPasswordBinding.bind(view)
        setupActions()
    }

    private fun setupActions(){
        binding.btnGrabar.setOnClickListener {
            val password = binding.etPassword.text.toString().trim()
            val confPassword = binding.etConfirmPassword.text.toString().trim()
            // The mismatch check runs before the strength rule, so when the two entries differ
            // only the mismatch message is shown.
            if (password != confPassword){
                ToastUtils.errorMotionToast(ctx,"Las contraseñas no coinciden")
                return@setOnClickListener
            }
            if (!Utils.validatePassword(password)) {
                ToastUtils.errorMotionToast(ctx, "La contraseña no cumple todos los criterios")
                return@setOnClickListener
            }

            authViewModel.setPassword(password)
            updatePassword()
        }
    }

    private fun updatePassword() {
        val response = authViewModel.update_password()

        // Tied to viewLifecycleOwner, so the observer stops receiving results once this fragment's
        // view is destroyed.
        response.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    dialogLoading.startLoading("Actualizando tu contraseña")
                }

                is Resource.Failure -> {
                    dialogLoading.dismissDialog()
                    ToastUtils.errorMotionToast(ctx, result.errorMessage.toString())
                }

                is Resource.Success -> {
                    dialogLoading.dismissDialog()
                    findNavController().navigate(R.id.action_createNewPasswordFragment_to_successAccountFragment)
                }
            }
        }
    }
}
