/*
 * Shows the signed-in person's greeting, company, photo, live clock and today's attendance marks,
 * and drives the marking flow. When the activity's personal data arrives, it is handed to the home
 * view model and marking state is validated; the result paints the four time slots and the mark
 * button. A tap on the button stores coordinates (real GPS when controlGps is 1, otherwise 0.0,
 * 0.0) and opens the signature screen. When the signature view model publishes a signature, the
 * mark is saved and the slots are repainted. All four view models are activity scoped, so this
 * fragment and the signature screen share the same coordinates, person and signature.
 */
package com.garrevan.genoxxasistencia.ui.main.home

import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.AppConstans
import com.garrevan.genoxxasistencia.application.ExtensionUtils.hide
import com.garrevan.genoxxasistencia.application.ExtensionUtils.invisible
import com.garrevan.genoxxasistencia.application.ExtensionUtils.show
import com.garrevan.genoxxasistencia.application.ExtensionUtils.toCapitalize
import com.garrevan.genoxxasistencia.application.ToastUtils
import com.garrevan.genoxxasistencia.application.Utils
import com.garrevan.genoxxasistencia.core.FullScreenLoadingDialog
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.databinding.FragmentHomeBinding
import com.garrevan.genoxxasistencia.entities.AttendanceResponse
import com.garrevan.genoxxasistencia.entities.MarcajeData
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.presentation.LocationViewModel
import com.garrevan.genoxxasistencia.presentation.SignatureViewModel
import com.garrevan.genoxxasistencia.presentation.main.MainViewModel
import com.garrevan.genoxxasistencia.presentation.main.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : Fragment(R.layout.fragment_home) {

    private lateinit var binding: FragmentHomeBinding

    // UTILS
    private val ctx: FragmentActivity by lazy { requireActivity() }
    /**
     * One lazily built dialog is reused by every loading step; each startLoading is matched by
     * dismissDialog on every result branch.
     */
    private val dialogLoad : FullScreenLoadingDialog by lazy { FullScreenLoadingDialog(ctx) }

    // VIEW MODEL
    private val mainViewModel : MainViewModel by activityViewModels()
    /**
     * Shared at activity level so the coordinates set here are still held when the signature
     * screen runs and control comes back.
     */
    private val homeViewModel : HomeViewModel by activityViewModels()
    private val locationViewModel : LocationViewModel by activityViewModels()
    private val firmaViewModel : SignatureViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is lateinit, so any setup call placed before this line would throw.
        binding = FragmentHomeBinding.bind(view)

        // setupPersonalInfo starts validation for the person, and setupFirma reacts to a signature
        // already held by the shared view model when this view is rebuilt.
        setupPersonalInfo()
        setupActions()
        setupFirma()
        setupTime()

    }

    private fun setupTime() {
        homeViewModel.time.observe(viewLifecycleOwner) {
            binding.tvTimeNow.text = it
        }
        homeViewModel.date.observe(viewLifecycleOwner) {
            binding.tvDateNow.text = it
        }
    }

    /**
     * A LiveData observer gets the latest value once the view is started, so a signature set on
     * the signature screen is handled here after navigating back; a null signature is ignored.
     */
    private fun setupFirma() {
        firmaViewModel.firma.observe(viewLifecycleOwner) {
            it?.let {
                // The signature is stored before saveMarcaje is called, because the save is
                // started right after on the same observer call.
                homeViewModel.setMarcajeData(MarcajeData(firma = it.base64))
                saveMarcaje()
            }
        }
    }

    private fun setupActions() {
        binding.apply {
            cvClickTime.setOnClickListener {
                // Only the value 1 takes the GPS path; any other value, including no value yet,
                // takes the else branch.
                if (homeViewModel.controlGps.value == 1) {
                    // When this returns false the tap ends with no message; a granted result in
                    // onRequestPermissionsResult replays the tap.
                    if (Utils.requestLocationPermission(ctx)) {

                        if (Utils.isLocationEnabled(ctx)) {
                            // The dialog is dismissed before the null check, so it closes whether
                            // or not coordinates were found.
                            lifecycleScope.launch {
                                dialogLoad.startLoading("Obteniendo coordenadas...")
                                val result = locationViewModel.getCurrentLocation(ctx)
                                dialogLoad.dismissDialog()
                                result?.let { coordenadas ->

                                    homeViewModel.setCoordenadas(coordenadas)
                                    findNavController().navigate(R.id.action_homeFragment_to_signatureFragment)

                                } ?: withContext(Dispatchers.Main) {

                                    ToastUtils.warningMotionToast(
                                        ctx,
                                        "No se pudieron obtener las coordenadas"
                                    )
                                }
                            }
                        } else {
                            ToastUtils.warningMotionToast(
                                ctx,
                                "Tu GPS se encuentra desactivado"
                            )
                        }
                    }
                } else {
                    // Without GPS control, fixed coordinates 0.0, 0.0 are stored and the signature
                    // screen opens at once.
                    homeViewModel.setCoordenadas(LatLng(0.0, 0.0))
                    findNavController().navigate(R.id.action_homeFragment_to_signatureFragment)
                }
            }
            // Clearing the stored state and calling setupPersonalInfo again adds another observer
            // on personal, which fires with the current person and runs validation again.
            cvTurnos.setOnClickListener {

                homeViewModel.setEstadoDatos(null)
                setupPersonalInfo()
                binding.root.invalidate()
            }

            tvChangePassword.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_changePasswordFragment)
            }
        }

    }

    /**
     * Each call observes a fresh LiveData from grabar_marcaje. A success whose datos is null only
     * closes the dialog. An estado other than 1 shows the returned message and leaves the screen
     * as it was.
     */
    private fun saveMarcaje() {
        homeViewModel.grabar_marcaje().observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Loading -> dialogLoad.startLoading("Grabando tu marcación")
                is Resource.Failure -> {
                    dialogLoad.dismissDialog()
                    ToastUtils.errorMotionToast(ctx, it.errorMessage.toString())
                }
                is Resource.Success -> {
                    dialogLoad.dismissDialog()
                    it.data.datos?.let { datos ->

                        if(datos.estado != 1) {
                            ToastUtils.errorMotionToast(ctx, datos.mensaje)
                        } else {
                            ToastUtils.successMotionToast(ctx, "Hora marcada correctamente")

                            // The returned marks are kept as a Resource.Success in the same slot
                            // that the turnos button clears with null.
                            homeViewModel.setEstadoDatos(Resource.Success(Response(datos.marcaciones, datos.mensaje)))
                            setupMarcajeInfo(datos.marcaciones)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every slot is reset to the empty label with its icon hidden before painting, so marks from
     * an earlier call never linger. The GPS flag and server time are also pushed to the view model
     * here.
     */
    private fun setupMarcajeInfo(datos: AttendanceResponse) {
        binding.apply {
            cvClickTime.isClickable = true
            ivIconBtn.setImageResource(R.drawable.ic_touch_app)
            itemTimes.llEntradaColacion.show()
            itemTimes.llSalidaColacion.show()
            itemTimes.ivEntrada.invisible()
            itemTimes.ivEntradaColacion.invisible()
            itemTimes.ivSalidaColacion.invisible()
            itemTimes.ivSalida.invisible()
            itemTimes.tvTimeEntrada.text = getString(R.string.label_empty_time)
            itemTimes.tvTimeEntradaColacion.text = getString(R.string.label_empty_time)
            itemTimes.tvTimeSalidaColacion.text = getString(R.string.label_empty_time)
            itemTimes.tvTimeSalida.text = getString(R.string.label_empty_time)
            // The controlGps value set here decides which branch the next button tap takes.
            homeViewModel.setControlGps(datos.pers_control_gps)
            homeViewModel.setTimenow(datos.tiempo_actual)

            tvTurno.text = datos.turno
            // An estado other than 1 greys out and disables the button and shows the returned
            // message instead of the button text.
            if(datos.estado != 1){
                cvClickTime.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#6c757d"))
                cvClickTime.isClickable = false
                ivIconBtn.setImageResource(R.drawable.ic_alarm_off)
                tvLabelBottom.text = datos.mensaje

                if(!datos.marca_refrigerio) {
                    itemTimes.llEntradaColacion.hide()
                    itemTimes.llSalidaColacion.hide()
                }
            }
             else {

                 tvLabelBottom.text = datos.marcaje.boton
                 val hora_entrada = datos.marcaciones.hora_entrada
                 val hora_entrada_colacion = datos.marcaciones.hora_entrada_colacion
                 val hora_salida_colacion = datos.marcaciones.hora_salida_colacion
                 val hora_salida = datos.marcaciones.hora_salida
                 // "00:00:00" marks an unrecorded slot. For example, an entry of "08:01:12" shows
                 // with its icon, while "00:00:00" keeps the empty label.
                 if(hora_entrada != "00:00:00") {
                     itemTimes.tvTimeEntrada.text = hora_entrada
                     itemTimes.ivEntrada.show()
                 }

                 // The two break slots appear only when marca_refrigerio is true; otherwise their
                 // rows are hidden.
                 if(datos.marca_refrigerio) {
                     if(hora_entrada_colacion != "00:00:00") {
                         itemTimes.tvTimeEntradaColacion.text = hora_entrada_colacion
                         itemTimes.ivEntradaColacion.show()
                     }
                     if(hora_salida_colacion != "00:00:00") {
                         itemTimes.tvTimeSalidaColacion.text = hora_salida_colacion
                         itemTimes.ivSalidaColacion.show()
                     }
                 } else {
                     itemTimes.llEntradaColacion.hide()
                     itemTimes.llSalidaColacion.hide()
                 }
                 if(hora_salida != "00:00:00") {
                     itemTimes.tvTimeSalida.text = hora_salida
                     itemTimes.ivSalida.show()
                 }


                 // marcaje.style is an index into colorList. For example, style 2 picks the third
                 // color string. If colorList has no value, the tint is left unchanged.
                 homeViewModel.colorList.value?.let { list ->
                     cvClickTime.backgroundTintList = ColorStateList.valueOf(Color.parseColor(list[datos.marcaje.style]))
                 }

                 // This check comes after the style tint, so a finished day always ends grey and
                 // unclickable, whatever style was applied.
                 if(datos.marcaje.is_finish) {
                     cvClickTime.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#6c757d"))
                     cvClickTime.isClickable = false

                     ivIconBtn.setImageResource(R.drawable.ic_alarm_on)
                     tvLabelBottom.text = "Ya registrate\ntu salida"
                 }


            }
        }
    }

    /**
     * Each call observes a new LiveData from validarEstadoMarcaje. Only a success with non-null
     * datos repaints the slots.
     */
    private fun setupAttendanceValidate() {
        homeViewModel.validarEstadoMarcaje().observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Loading -> dialogLoad.startLoading()
                is Resource.Failure -> {
                    dialogLoad.dismissDialog()
                    ToastUtils.errorMotionToast(ctx, it.errorMessage.toString())
                }
                is Resource.Success -> {
                    dialogLoad.dismissDialog()

                    it.data.datos?.let { datos ->
                       setupMarcajeInfo(datos)
                    }
                }
            }
        }
    }

    /**
     * Every emission of personal, including the current value when the observer is added, runs
     * validation and refreshes the header.
     */
    private fun setupPersonalInfo() {
        mainViewModel.personal.observe(viewLifecycleOwner) { personal ->
            homeViewModel.setPersonal(personal)
            // This is called after setPersonal, so the home view model already holds this person
            // when validation starts.
            setupAttendanceValidate()
            binding.apply {
                tvName.text = "Hola, ${personal.firstNameSurname.toCapitalize()}"
                tvBussines.text = personal.empr_nombre

                // The photo is loaded with Glide into ivPhoto, and progressBar is passed along
                // with it.
                Utils.loadImageWithGlide(
                    ctx  ,
                    personal.pers_foto,
                    this.ivPhoto,
                    progressBar
                )
            }

        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this fragment's location request code is handled, and only the first grant result
        // is checked; performClick runs the tap path again now that permission is held.
        if (requestCode == AppConstans.LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Llama al método para obtener la ubicación después de obtener el permiso
                binding.cvClickTime.performClick()
            }
        }
    }
}
