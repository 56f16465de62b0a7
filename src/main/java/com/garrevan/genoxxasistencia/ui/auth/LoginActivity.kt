/*
 * Runs the login screen: it shows the app version, checks whether the system is under maintenance,
 * sets up the server host, fills in saved credentials and sends the login request. onCreate first
 * gives the version to AuthViewModel, then wires the buttons, resolves the selected host and
 * starts ColaService. Only after the host resolves successfully are the remembered credentials
 * loaded. Each onResume re-checks maintenance, and a login result is checked for maintenance
 * before anything else. Only when there is no maintenance does it open MainActivity or offer an
 * APK update. mPersCodigo and the form fields hold the remembered user until removeRecorded clears
 * them.
 */
package com.garrevan.genoxxasistencia.ui.auth

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.ApiConstans
import com.garrevan.genoxxasistencia.application.AppConstans
import com.garrevan.genoxxasistencia.application.ExtensionUtils.hideKeyboard
import com.garrevan.genoxxasistencia.core.FullScreenLoadingDialog
import com.garrevan.genoxxasistencia.core.MantenimientoScreenDialog
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.core.UpdateApp
import com.garrevan.genoxxasistencia.databinding.ActivityLoginBinding
import com.garrevan.genoxxasistencia.databinding.DialogSelectedHostBinding
import com.garrevan.genoxxasistencia.entities.Host
import com.garrevan.genoxxasistencia.entities.LoginData
import com.garrevan.genoxxasistencia.presentation.UtilsViewModel
import com.garrevan.genoxxasistencia.presentation.auth.AuthViewModel
import com.garrevan.genoxxasistencia.presentation.host.HostViewModel
import com.garrevan.genoxxasistencia.services.ColaService
import com.garrevan.genoxxasistencia.ui.auth.activeaccount.ActiveAccountActivity
import com.garrevan.genoxxasistencia.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection; the three view models obtained through viewModels() are scoped to this activity.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    companion object {
        /**
         * Opens the login screen with a plain explicit intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every later use
     * touches the same view tree.
     */
    private val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    /**
     * One loading dialog is shared by host resolution and login, so whichever flow dismisses it
     * also hides it for the other.
     */
    private val dialogLogin by lazy { FullScreenLoadingDialog(this) }
    private val dialogMantenimiento by lazy { MantenimientoScreenDialog(this) }
    /**
     * Handles the APK download offered by the update prompt; onDestroy cancels that download.
     */
    private val updateApp by lazy { UpdateApp(this) }

    private val viewModel: AuthViewModel by viewModels()
    private val hostViewModel: HostViewModel by viewModels()
    private val utilsViewModel: UtilsViewModel by viewModels()

    /**
     * Code of the remembered user, taken from the stored record when it is flagged as recorded; an
     * empty string means no remembered user.
     */
    private var mPersCodigo: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        try {
            // The version name is shown in tvVersion and stored in AuthViewModel before any login
            // can be sent.
            val name = packageManager.getPackageInfo(packageName, 0).versionName
            binding.tvVersion.text = name
            viewModel.setVersionApp(name!!)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Buttons are wired before the host lookup starts, and the host lookup is what later
        // triggers the credential prefill.
        setupActions()
        setupHost()
        setupServices()

    }

    override fun onResume() {
        super.onResume()
        // Running the check on every resume means the maintenance dialog is shown or hidden again
        // each time the user returns to this screen.
        setupMantenimiento()
    }

    private fun setupMantenimiento() {
        // Login is disabled only while the check is loading; a failure just shows a toast and
        // re-enables login, so the user can still try to sign in.
        utilsViewModel.get_valida_mantenimiento().observe(this@LoginActivity) { result ->
            when (result) {
                is Resource.Loading -> binding.btnLogin.isEnabled = false
                is Resource.Failure -> {
                    binding.btnLogin.isEnabled = true
                    Toast.makeText(this@LoginActivity, result.errorMessage.toString(), Toast.LENGTH_SHORT).show()
                }

                is Resource.Success -> {
                    binding.btnLogin.isEnabled = true
                    val data = result.data.datos
                    // A success with null datos leaves the maintenance dialog in whatever state it
                    // already had.
                    data?.let {
                        if (it.estado) dialogMantenimiento.show(it.mensaje)
                        else dialogMantenimiento.dismiss()
                    }
                }

                // The Resource value is nullable, so the when needs a null branch, and a null
                // emission changes nothing.
                null -> {}
            }
        }
    }

    private fun setupServices() {
        // Asks only on API 33 and above and only when the permission is missing; older versions
        // skip the request entirely.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                AppConstans.NOTIFICATION_PERMISSION_REQUEST_CODE
            )
        }
        // The service starts without waiting for the permission answer; a denial only triggers the
        // toast in onRequestPermissionsResult.
        startService(Intent(this, ColaService::class.java))
    }

    /**
     * Asignar direcciones de host con el servicio si lo hubiera en el dispositivo y valida si esta registrado
     * */
    private fun setupHost() {
        // validRecorded runs only after the base URL update succeeds; on failure login is
        // re-enabled but the form stays unfilled.
        hostViewModel.updateBaseUrlWithSelectedHost().observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    binding.btnLogin.isEnabled = false
                    // Shows the loading dialog with an empty message while the host is being
                    // resolved.
                    dialogLogin.startLoading("")
                }

                is Resource.Failure -> {
                    binding.btnLogin.isEnabled = true
                    dialogLogin.dismissDialog()
                    Toast.makeText(this@LoginActivity, result.errorMessage.toString(), Toast.LENGTH_SHORT).show()
                }

                is Resource.Success -> {
                    dialogLogin.dismissDialog()
                    binding.btnLogin.isEnabled = true
                    validRecorded()
                }

                null -> {}
            }
        }
    }

    private fun validRecorded() {
        // Fills in document, password and the remember checkbox from the first stored personal
        // record when it is flagged as recorded.
        viewModel.getFirstPersonal().observe(this@LoginActivity){result ->
            when(result){
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    Toast.makeText(this, result.errorMessage.toString(), Toast.LENGTH_SHORT).show()
                }
                is Resource.Success -> {
                    val personal = result.data
                    personal?.let {
                        // A null or false flag both take the else branch.
                        if(it.recorded == true){
                            binding.etUsuario.setText(it.pers_documento)
                            binding.etPassword.setText(it.pers_clave)
                            binding.cbRecordar.isChecked = true
                            mPersCodigo = it.pers_codigo
                        }else{
                            // removeRecorded clears the form only while the checkbox is unchecked,
                            // so a user who ticked it before this result arrived keeps what they
                            // typed.
                            removeRecorded()
                        }
                    }
                }
                null -> {}
            }
        }
    }

    /**
     * Manejador de evento
     * */
    private fun setupActions() {
        binding.btnLogin.setOnClickListener { view ->

            // Validacion
            val usuario = binding.etUsuario.text.toString().trim()
            val pass = binding.etPassword.text.toString().trim()
            // Checks run in order, so only the first empty field gets an error, and no request is
            // made.
            if (usuario.isEmpty()) {
                binding.etUsuario.error = "Ingrese su usuario"
                return@setOnClickListener
            }
            if (pass.isEmpty()) {
                binding.etPassword.error = "Ingrese su contraseña"
                return@setOnClickListener
            }
            // The checkbox state at the moment of the click is sent together with the credentials.
            iniciar_sesion(
                data = LoginData(
                    documento = usuario,
                    clave = pass
                ), recorded = binding.cbRecordar.isChecked
            )
            view.hideKeyboard()
        }
        binding.tvActiveUser.setOnClickListener {
            // Both links open ActiveAccountActivity, and the constant passed selects the mode.
            ActiveAccountActivity.start(this,AppConstans.ACTIVE_ACCOUNT)
        }
        binding.tvForgotPassword.setOnClickListener {
            ActiveAccountActivity.start(this,AppConstans.FORGOT_PASSWORD)
        }
        binding.btnSetting.setOnClickListener {
            openDialogHost()
        }

    }

    /**
     * Abrir un dialog para selecionar un host (Servico o Desarrollo)
     * */
    private fun openDialogHost() {
        // A new layout is inflated each time, so fields start blank until the stored hosts load.
        val dialogLayoutBinding = DialogSelectedHostBinding.inflate(LayoutInflater.from(this))
        hostViewModel.getAllHost().observe(this) { result ->
            when (result) {
                is Resource.Loading -> Unit
                is Resource.Failure -> Toast.makeText(this, result.errorMessage.toString(), Toast.LENGTH_SHORT).show()
                is Resource.Success -> {
                    val listHost = result.data
                    // Each selected match overwrites both the radio choice and the name, so if
                    // both types were flagged as selected, the later item in the list wins.
                    for (item in listHost) {
                        if (item.is_selected && item.host_tipo == ApiConstans.TIPO_SERVER) {
                            dialogLayoutBinding.radioGroup.check(R.id.rbHost)
                            dialogLayoutBinding.etNameHost.setText(item.host_name)
                        }
                        if (item.is_selected && item.host_tipo == ApiConstans.TIPO_DEV) {
                            dialogLayoutBinding.radioGroup.check(R.id.rbDev)
                            dialogLayoutBinding.etNameHost.setText(item.host_name)
                        }
                    }
                }

                null -> {}
            }
        }

        // The positive button starts with no listener; its handler is attached in the show
        // listener, where getButton can return it.
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.title_dialog_host)
            .setView(dialogLayoutBinding.root)
            .setPositiveButton("Aceptar", null)
            .setNegativeButton("Cancelar") { d, _ -> d.dismiss() }
            .create()
        // EVENTO CHECKED
        dialogLayoutBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Changing the radio button loads the stored host of that type and replaces
                // whatever name was typed.
                R.id.rbHost -> {
                    hostViewModel.getHostByType(ApiConstans.TIPO_SERVER).observe(this) { result ->
                        when (result) {
                            is Resource.Loading -> Unit
                            is Resource.Failure -> Toast.makeText(
                                this,
                                result.errorMessage.toString(),
                                Toast.LENGTH_SHORT
                            ).show()

                            is Resource.Success -> {
                                dialogLayoutBinding.etNameHost.setText(result.data?.host_name)
                            }

                            null -> {}
                        }
                    }
                }

                R.id.rbDev -> {
                    hostViewModel.getHostByType(ApiConstans.TIPO_DEV).observe(this) { result ->
                        when (result) {
                            is Resource.Loading -> Unit
                            is Resource.Failure -> Toast.makeText(
                                this,
                                result.errorMessage.toString(),
                                Toast.LENGTH_SHORT
                            ).show()

                            is Resource.Success -> {
                                dialogLayoutBinding.etNameHost.setText(result.data?.host_name)
                            }

                            null -> {}
                        }
                    }
                }
            }
        }
        // The button is looked up inside the show listener; that handler both saves the host and
        // dismisses the dialog.
        dialog.setOnShowListener {
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                val name = dialogLayoutBinding.etNameHost.text.toString().trim()
                // With no radio button checked, nothing is saved, but the dialog still closes.
                when (dialogLayoutBinding.radioGroup.checkedRadioButtonId) {
                    R.id.rbHost -> {
                        // The first argument is fixed per type, 1 for server and 2 for
                        // development. For example, choosing development with name "x" saves
                        // Host(2, "x", TIPO_DEV, true).
                        updateHost(Host(1, name, ApiConstans.TIPO_SERVER, true))
                    }

                    R.id.rbDev -> {
                        updateHost(Host(2, name, ApiConstans.TIPO_DEV, true))
                    }
                }
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Actualizar el host
     * */
    private fun updateHost(host: Host) {
        // updateHost takes no argument, so the host must be handed over through setHost first.
        hostViewModel.setHost(host)
        hostViewModel.updateHost().observe(this) { result ->
            when (result) {
                is Resource.Loading -> Unit
                is Resource.Failure -> Toast.makeText(this, result.errorMessage.toString(), Toast.LENGTH_SHORT).show()
                is Resource.Success -> {}
                null -> {}
            }
        }
    }

    /**
     * Iniciar sesion
     * */
    private fun iniciar_sesion(data: LoginData, recorded: Boolean) {
        // A success carries a pair: first holds the login data and second holds the maintenance
        // data.
        viewModel.iniciar_sesion(data, recorded).observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    dialogLogin.startLoading("Validando tus credenciales")
                }

                is Resource.Failure -> {
                    dialogLogin.dismissDialog()
                    Toast.makeText(this, result.errorMessage, Toast.LENGTH_SHORT).show()
                }

                is Resource.Success -> {
                    dialogLogin.dismissDialog()
                    // Clears the form after a successful login unless remember is checked.
                    removeRecorded()
                    val dataMantenimiento = result.data.second.datos
                    dataMantenimiento?.let {
                        // Maintenance wins: while estado is true the dialog shows and the observer
                        // returns, so there is no navigation and no update prompt.
                        if (it.estado) {
                            dialogMantenimiento.show(it.mensaje)
                            // Returning here skips the later dismissDialog, which is fine because
                            // the loading dialog was already dismissed above.
                            return@observe
                        }
                        else dialogMantenimiento.dismiss()
                    }
                    result.data.first.datos?.let { ldatos ->
                        when (ldatos.estado) {
                            // estado 1 opens MainActivity only if personal is present. For
                            // example, estado 1 with null personal leaves the user on this screen,
                            // and any value other than 1 or 2 does nothing visible.
                            1 -> ldatos.personal?.let {
                                MainActivity.start(this, it)
                            }

                            2 -> {
                                // The link is read when the result arrives, and downloadApk uses
                                // it only if the user taps Actualizar.
                                val link = ldatos.datosVersionApp.link_donwload
                                MaterialAlertDialogBuilder(this)
                                    .setTitle("Nueva versión")
                                    .setMessage("Hay una nueva versión de la aplicación, porfavor actualizar")
                                    .setPositiveButton("Actualizar"){ d, _ ->
                                        updateApp.downloadApk(link)
                                        d.dismiss()
                                    }
                                    .setNegativeButton("Cancelar", null)
                                    .show()
                                // Hay una nueva versión, indicar al usuario que se actualice.
                            }
                            else -> {}
                        }
                    }
                    dialogLogin.dismissDialog()
                }

                null -> {}
            }
        }
    }

    private fun removeRecorded() {
        // With remember checked nothing changes; otherwise both fields and mPersCodigo are
        // emptied.
        if (binding.cbRecordar.isChecked.not()) {
            binding.etUsuario.setText("")
            binding.etPassword.setText("")
            binding.cbRecordar.isChecked = false
            mPersCodigo = ""
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // A granted location request replays the login click, so validation and login run
            // again with the current field values.
            AppConstans.LOCATION_PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) binding.btnLogin.performClick()
            // An empty result counts as a denial; in either case only a toast is shown, and the
            // already started service keeps running.
            AppConstans.NOTIFICATION_PERMISSION_REQUEST_CODE -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) Toast.makeText(
                this, "No se mostrara la notificación del servicio", Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any APK download started from the update prompt is cancelled when the activity is
        // destroyed.
        updateApp.cancelDownload()
    }

}
