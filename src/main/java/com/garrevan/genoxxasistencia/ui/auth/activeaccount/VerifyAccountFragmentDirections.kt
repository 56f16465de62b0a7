/*
 * Builds the navigation action from the verification screen to the new-password screen; the action
 * carries no arguments, only its id.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrevan.genoxxasistencia.R

class VerifyAccountFragmentDirections private constructor() {
  companion object {
    fun actionVerifyAccountFragmentToCreateNewPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyAccountFragment_to_createNewPasswordFragment)
  }
}
