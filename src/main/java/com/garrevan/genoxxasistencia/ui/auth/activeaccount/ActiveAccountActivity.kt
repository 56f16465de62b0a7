/*
 * Hosts an account activation screen that reads a login option from its launch intent and hands it
 * to AuthViewModel, then loads document types through UtilsViewModel. Each Resource state from
 * that request drives the UI: Loading shows a full-screen loading dialog, Success stores the
 * returned list, and Failure shows an error toast.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.AppConstans
import com.garrevan.genoxxasistencia.application.ToastUtils
import com.garrevan.genoxxasistencia.core.FullScreenLoadingDialog
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.presentation.UtilsViewModel
import com.garrevan.genoxxasistencia.presentation.auth.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActiveAccountActivity : Hilt_ActiveAccountActivity() {

    companion object {
        /**
         * Callers supply the option string, which is stored under AppConstans.OPTION_LOGIN so
         * onCreate can read it back with the same key.
         */
        fun start(context: Context, opcion:String) {
            val intent = Intent(context, ActiveAccountActivity::class.java)
            intent.putExtra(AppConstans.OPTION_LOGIN, opcion)
            context.startActivity(intent)
        }
    }

    private val authViewModel by viewModels<AuthViewModel>()
    private val utilsViewModel by viewModels<UtilsViewModel>()
    private val dialogLoad by lazy { FullScreenLoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_active_account)
        // A missing extra becomes an empty string, so setValidOption always receives a non-null
        // value.
        val option = intent.getStringExtra(AppConstans.OPTION_LOGIN).orEmpty()
        authViewModel.setValidOption(option)
        setupSpinner()
    }

    private fun setupSpinner(){

        utilsViewModel.get_tipos_documentos().observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> dialogLoad.startLoading()
                is Resource.Success -> {
                    dialogLoad.dismissDialog()
                    // A null datos field is stored as an empty list rather than skipped.
                    utilsViewModel.setTypeDocumentList(resource.data.datos ?: arrayListOf())
                }
                is Resource.Failure -> {
                    // The dialog is dismissed on both Success and Failure, so a failed request
                    // does not leave the loading overlay covering the screen.
                    dialogLoad.dismissDialog()
                    ToastUtils.errorMotionToast(this, resource.errorMessage.toString())
                }
            }
        }
    }
}
