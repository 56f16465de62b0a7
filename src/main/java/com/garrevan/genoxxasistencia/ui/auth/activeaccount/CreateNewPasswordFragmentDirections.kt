/*
 * Provides typed NavDirections for the single argument-free action from the new-password screen to
 * the success-account screen.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrevan.genoxxasistencia.R

/**
 * The private constructor means the class is used only through its companion factory.
 */
class CreateNewPasswordFragmentDirections private constructor() {
  public companion object {
    public fun actionCreateNewPasswordFragmentToSuccessAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createNewPasswordFragment_to_successAccountFragment)
  }
}
