/*
 * Hosts the bottom-navigation screens inside a navigation host and passes the launching intent's
 * Personal to a shared MainViewModel before wiring navigation. A destination listener shows the
 * bar on the three top-level screens and hides it elsewhere. Reaching the profile screen, or
 * pressing back on the start destination, opens a confirmation dialog whose yes button finishes
 * the activity. Permission results are forwarded to the fragments in the nav host.
 */
package com.garrevan.genoxxasistencia.ui.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.AppConstans
import com.garrevan.genoxxasistencia.application.ExtensionUtils.hide
import com.garrevan.genoxxasistencia.application.ExtensionUtils.show
import com.garrevan.genoxxasistencia.databinding.ActivityMainBinding
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.presentation.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Lazy, so the lookup happens only after setContentView has inflated the container; the cast
     * throws if that container does not hold a NavHostFragment.
     */
    private val navHostFragment by lazy { supportFragmentManager.findFragmentById(binding.navMainController.id) as NavHostFragment }
    private val navController by lazy { navHostFragment.navController }

    companion object {
        fun start(context: Context, personal: Personal) {
            Intent(context, MainActivity::class.java).apply {
                putExtra(AppConstans.PERSONAL, personal)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // API 33 and above use the typed overload; older versions use the deprecated call with a
        // safe cast, so a missing or wrongly typed extra yields null either way.
        val personal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(AppConstans.PERSONAL, Personal::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(AppConstans.PERSONAL) as? Personal
        }

        // A null extra falls back to an empty Personal, so the view model always receives a value.
        mainViewModel.setPersonal(personal = personal ?: Personal())

        setUpBottomNavigationFunctions()

        // This makes bar taps navigate and keeps the selected item in sync with the current
        // destination.
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController)
    }

    private fun setUpBottomNavigationFunctions() {
        navController.apply {
            addOnDestinationChangedListener { _, destination, _ ->

                when(destination.id) {
                    R.id.homeFragment -> {
                        binding.bottomNavigationView.show()
                    }
                    R.id.attendanceFragment -> {
                        binding.bottomNavigationView.show()
                    }
                    R.id.profileFragment -> {
                        binding.bottomNavigationView.show()
                        // The dialog appears every time the profile destination is shown;
                        // answering No leaves the user on the profile screen.
                        signOut()
                    }
                    else -> {
                        binding.bottomNavigationView.hide()
                    }
                }
            }
        }
    }

    private fun signOut() {
        // Yes finishes only this activity, so whatever sits below it in the task is shown next.
        MaterialAlertDialogBuilder(this)
            .setTitle("\u00bfCierre de sesi\u00f3n?")
            .setMessage("Est\u00e1s a punto de cerrar tu sesi\u00f3n. \u00bfEst\u00e1s seguro de que quieres continuar?")
            .setPositiveButton("S\u00ed") { _, _ ->
                finish()
            }
            .setNegativeButton("No", null)
            .show()
    }

    // Utils.requestLocationPermission asks through this activity: Home's own handler gets the answer.
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every child fragment receives the result, including ones that never asked, so each must
        // check requestCode itself.
        navHostFragment.childFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val currentDestination = navController.currentDestination

        // On the graph's start destination, back asks to sign out instead of leaving; elsewhere
        // the default back handling pops the stack.
        if (currentDestination != null && navController.graph.startDestination == currentDestination.id) {
            signOut()
        } else {
            super.onBackPressed()
        }
    }
}
