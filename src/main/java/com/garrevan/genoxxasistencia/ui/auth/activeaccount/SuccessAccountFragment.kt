/*
 * Shows the screen that closes the account activation flow; its one button finishes the hosting
 * activity, which returns the user to whatever screen lies beneath it.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.databinding.FragmentSuccessAccountBinding

class SuccessAccountFragment : Fragment(R.layout.fragment_success_account) {

    private lateinit var binding: FragmentSuccessAccountBinding
    private val ctx by lazy { requireActivity() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSuccessAccountBinding.bind(view)
        setupActions()
    }

    private fun setupActions() {
        binding.btnGoLogin.setOnClickListener {
            // Finishing the activity rather than navigating removes every fragment of this flow at
            // once.
            ctx.finish()
        }
    }
}
