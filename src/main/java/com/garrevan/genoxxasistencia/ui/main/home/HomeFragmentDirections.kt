/*
 * Builds navigation directions for leaving the home screen. Each factory wraps one navigation
 * action ID in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.garrevan.genoxxasistencia.ui.main.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrevan.genoxxasistencia.R

/**
 * The constructor is private, so callers use only the companion factories.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToSignatureFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_signatureFragment)
        
        fun actionHomeFragmentToChangePasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_changePasswordFragment)
        
    }
    
}
