/*
 * Lets the signed-in user change their password. The personal record loaded in the activity-shared
 * MainViewModel is copied into the shared AuthViewModel, and the three fields are checked locally.
 * The new and current passwords are then stored in AuthViewModel before its update call is
 * observed. While the update loads, a full-screen dialog is shown; a failure shows the error
 * message, and success closes the whole activity.
 */
package com.garrevan.genoxxasistencia.ui.main.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.ToastUtils
import com.garrevan.genoxxasistencia.application.Utils
import com.garrevan.genoxxasistencia.core.FullScreenLoadingDialog
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.databinding.FragmentChangePasswordBinding
import com.garrevan.genoxxasistencia.presentation.auth.AuthViewModel
import com.garrevan.genoxxasistencia.presentation.main.MainViewModel

class ChangePasswordFragment : Fragment(R.layout.fragment_change_password){
    private lateinit var binding: FragmentChangePasswordBinding
    /**
     * Lazy, so requireActivity() runs only after the fragment is attached. Both view models are
     * activity-scoped, so their state is shared with other screens in the same activity.
     */
    private val ctx by lazy { requireActivity() }
    private val dialogLoad by lazy { FullScreenLoadingDialog(ctx) }
    private val mainViewModel: MainViewModel by activityViewModels()
    private val authViewModel by activityViewModels<AuthViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChangePasswordBinding.bind(view)
        setInfo()
        setupActions()
    }

    private fun setInfo() {
        // If no personal record has been loaded yet, nothing is copied, and AuthViewModel keeps
        // whatever it already held.
        mainViewModel.personal.value?.let {
            authViewModel.setPersonal(it)
        }
    }

    private fun setupActions() {
        binding.btnGrabar.setOnClickListener {
            val currentPassword = binding.etCurrentPassword.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            val confirmPassword = binding.etConfirmPassword.text.toString().trim()
            // The checks run in order and stop at the first failure: an empty current password,
            // then a mismatch, then the strength rule. Inputs are trimmed, so surrounding spaces
            // never become part of a password.
            if(currentPassword.isEmpty()){
                ToastUtils.errorMotionToast(ctx, "Ingrese su contraseña actual")
            }
            else if (password != confirmPassword) {
                ToastUtils.errorMotionToast(ctx,"Las contraseñas no coinciden")
            }
            else if (!Utils.validatePassword(password)) {
                ToastUtils.errorMotionToast(ctx,"La contraseña no cumple todos los criterios")
            }
            else{
                // update_password() takes no arguments, so both values must be stored in
                // AuthViewModel before it is called.
                authViewModel.setPassword(password)
                authViewModel.setCurrentPassword(currentPassword)
                updatePassword()
            }
        }
    }

    private fun updatePassword() {
        // Each successful click adds a new observer, tied to the view lifecycle, so it is removed
        // when the view is destroyed.
        authViewModel.update_password().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    dialogLoad.startLoading("Actualizando tu contraseña")
                }
                is Resource.Failure -> {
                    dialogLoad.dismissDialog()
                    ToastUtils.errorMotionToast(ctx, "${result.errorMessage}")
                }
                is Resource.Success -> {
                    dialogLoad.dismissDialog()
                    ToastUtils.successMotionToast(ctx,"Contraseña actualizada correctamente")
                    // Finishes the host activity, not just this fragment.
                    ctx.finish()
                }
            }
        }
    }
}
