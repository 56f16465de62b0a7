/*
 * Lets the user draw a signature and passes it back through a view model shared with the host
 * activity. The stored signature is reset to null each time the view is created. It is set again
 * only when Listo is pressed over a non-empty drawing, holding both the Base64 text and the
 * bitmap, and then the screen pops back.
 */
package com.garrevan.genoxxasistencia.ui.signature

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.ToastUtils
import com.garrevan.genoxxasistencia.databinding.FragmentSignatureBinding
import com.garrevan.genoxxasistencia.entities.Firma
import com.garrevan.genoxxasistencia.presentation.SignatureViewModel

class SignatureFragment: Fragment(R.layout.fragment_signature) {
    private val ctx by lazy { requireActivity() }
    private lateinit var binding: FragmentSignatureBinding
    /**
     * Activity scope lets other fragments of the same activity read the signature after this one
     * is popped.
     */
    private val firmaViewModel: SignatureViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding= FragmentSignatureBinding.bind(view)
        firmaViewModel.setFirma(null)
        setupActions()
    }

    private fun setupActions(){
        binding.btnClear.setOnClickListener {
            binding.signatureView.clear()
        }

        binding.btnListo.setOnClickListener{

            if (binding.signatureView.isEmpty){
                ToastUtils.warningMotionToast(ctx,"Debes dibujar tu firma")
            } else {
                val signatureBitmap = binding.signatureView.getSignatureBitmap()
                val signatureBase64 = binding.signatureView.getSignatureBase64()

                firmaViewModel.setFirma(Firma(signatureBase64,signatureBitmap))

                findNavController().popBackStack()
            }



        }
    }
}
