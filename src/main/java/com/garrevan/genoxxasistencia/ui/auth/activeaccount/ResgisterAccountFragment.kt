/*
 * Collects a document type and number, has AuthViewModel verify the account, and on success stores
 * the returned Personal and navigates to the user info screen. The title and info texts switch
 * between reset-password and register wording according to the observed validOption. Both view
 * models are activity-scoped, so the option, document type code, number and personal data set here
 * are shared with other fragments of the same activity. The document number must be set before
 * verificar_cuenta is called, because that call takes no arguments.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.AppConstans
import com.garrevan.genoxxasistencia.application.ExtensionUtils.hideKeyboard
import com.garrevan.genoxxasistencia.application.ToastUtils
import com.garrevan.genoxxasistencia.core.FullScreenLoadingDialog
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.databinding.FragmentResgisterAccountBinding
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.presentation.UtilsViewModel
import com.garrevan.genoxxasistencia.presentation.auth.AuthViewModel

class ResgisterAccountFragment: Fragment(R.layout.fragment_resgister_account) {
    /**
     * Assigned in onViewCreated, so any use before that throws.
     */
    private lateinit var binding: FragmentResgisterAccountBinding

    private val ctx by lazy { requireActivity() }
    /**
     * Lazy, so the dialog is built on the first Loading state, when the fragment is attached.
     */
    private val dialogLoad by lazy { FullScreenLoadingDialog(ctx) }

    /**
     * Scoped to the activity rather than this fragment, so values set here outlive navigation
     * away.
     */
    private val authViewModel : AuthViewModel by activityViewModels()
    private val utilsViewModel : UtilsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentResgisterAccountBinding.bind(view)

        setupActions()
        setupSpinner()

        validateOption()
    }

    private fun validateOption(){
        // Each emission is passed back into setOpcion. A value matching neither constant leaves
        // the layout's default texts in place.
        authViewModel.validOption.observe(viewLifecycleOwner){ opcion ->
            authViewModel.setOpcion(opcion)

            //Cambio de textos
            if (opcion == AppConstans.FORGOT_PASSWORD){
                binding.tvTitle.text =  getString(R.string.title_reset_account)
                binding.tvInfo.text = getString(R.string.info_reset_password)
            }else if (opcion == AppConstans.ACTIVE_ACCOUNT){
                binding.tvTitle.text =  getString(R.string.title_register_account)
                binding.tvInfo.text = getString(R.string.info_register_account)
            }
        }
    }

    private fun setupSpinner() {
        // Each new list emission replaces the adapter.
        utilsViewModel.typeDocumentList.observe(viewLifecycleOwner){ typeDocList ->
            val documentAdapter = ArrayAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, typeDocList)
            binding.spTypeDocument.setAdapter(documentAdapter)
        }
    }

    private fun setupActions() {
        //Spinner
        binding.spTypeDocument.setOnClickListener {
            // Hides the keyboard left open by the number field when the dropdown is tapped.
            it.hideKeyboard()
        }

        //Extraer el codigo del tipo de documento seleccionado
        binding.spTypeDocument.setOnItemClickListener { _, _, position, _ ->
            utilsViewModel.typeDocumentList.observe(viewLifecycleOwner){
                // The position indexes the same list the adapter was built from, so the item
                // matches the entry shown.
                val item = it[position]
                authViewModel.setSelectTypeDocument(item.cod_para)
                // Clears the error that Continuar sets when no type is chosen.
                binding.spTypeDocument.error = null
            }

        }

        //Pressed Back
        binding.btnBack.setOnClickListener {
            ctx.onBackPressedDispatcher.onBackPressed()
        }

        //Continuar
        binding.btnContinuar.setOnClickListener {
            // Validation checks the displayed text, not the stored type code.
            val opcDocument = binding.spTypeDocument.text.toString().trim()
            val nroDocument = binding.etNroDocument.text.toString().trim()

            // Checks run in order, so only the first empty field gets an error and focus.
            when{
                opcDocument.isEmpty() ->{
                    binding.spTypeDocument.error = "Seleccione el tipo de documento"
                    binding.spTypeDocument.requestFocus()
                    return@setOnClickListener
                }

                nroDocument.isEmpty() ->{
                    binding.etNroDocument.error = "Ingrese su nro de documento"
                    binding.etNroDocument.requestFocus()
                    return@setOnClickListener
                }

                else ->{
                    authViewModel.setDocument(nroDocument)
                    verifiAccount()
                }
            }

        }
    }

    private fun verifiAccount() {
        // Loading shows the dialog, and Failure and Success both dismiss it.
        authViewModel.verificar_cuenta().observe(viewLifecycleOwner){resource ->
            when(resource){
                is Resource.Loading ->{
                    dialogLoad.startLoading("Validando tus datos")
                }

                is Resource.Failure ->{
                    dialogLoad.dismissDialog()
                    ToastUtils.errorMotionToast(ctx, "${resource.errorMessage}")
                }

                is Resource.Success ->{
                    dialogLoad.dismissDialog()
                    // A null datos becomes an empty Personal, so navigation still happens.
                    authViewModel.setPersonal(resource.data.datos ?: Personal())
                    findNavController().navigate(R.id.action_resgisterAccountFragment_to_infoUserFragment)
                }
            }

        }
    }
}
