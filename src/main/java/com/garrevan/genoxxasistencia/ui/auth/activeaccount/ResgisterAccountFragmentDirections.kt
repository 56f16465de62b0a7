/*
 * Exposes a factory for the argument-free navigation action from this registration screen to the
 * user info screen; the class cannot be instantiated.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrevan.genoxxasistencia.R

public class ResgisterAccountFragmentDirections private constructor() {
  public companion object {
    public fun actionResgisterAccountFragmentToInfoUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resgisterAccountFragment_to_infoUserFragment)
  }
}
