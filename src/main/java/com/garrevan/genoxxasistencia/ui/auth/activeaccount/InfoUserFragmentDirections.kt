/*
 * Wraps the one action from this screen to account verification in a NavDirections; the private
 * constructor leaves only the companion factory usable.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrevan.genoxxasistencia.R

class InfoUserFragmentDirections private constructor() {
  companion object {
    fun actionInfoUserFragmentToVerifyAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_infoUserFragment_to_verifyAccountFragment)
  }
}
