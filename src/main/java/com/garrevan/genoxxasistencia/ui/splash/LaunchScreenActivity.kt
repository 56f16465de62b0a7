/*
 * Shows the system splash screen while a host is saved through HostViewModel, then opens the login
 * screen and finishes itself. The splash has no end condition of its own, so leaving it depends on
 * the observed saveHost result reaching Success or Failure, since Loading does nothing.
 */
package com.garrevan.genoxxasistencia.ui.splash

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.presentation.host.HostViewModel
import com.garrevan.genoxxasistencia.ui.auth.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LaunchScreenActivity : Hilt_LaunchScreenActivity() {
    private val hostViewModel : HostViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        val screen = installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        //Mantener la splash screen visible
        screen.setKeepOnScreenCondition{true}
        //Crear el host
        setupHost()
    }

    private fun setupHost() {
        // On Failure the toast tells why, and Login still opens, so the splash never stays up.
        hostViewModel.saveHost().observe(this){result ->
            when(result){
                is Resource.Loading->{}
                is Resource.Failure -> {
                    Toast.makeText(
                        this,
                        result.errorMessage.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                    goLogin()
                }
                is Resource.Success->{
                    goLogin()
                }
            }

        }
    }

    private fun goLogin() {
        LoginActivity.start(this)
        // Finishing removes the splash activity from the back stack, so Back from login does not
        // return here.
        finish()
    }


}
