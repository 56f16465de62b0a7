/*
 * Shows one day's attendance punches (entry, break start, break end, exit) for a date chosen on a
 * DatePicker. The date is kept as a string in the activity-scoped AttendanceViewModel.
 * onViewCreated fills it from the picker when empty, then observes it, and each emission calls
 * listar_historial. The Resource states it returns toggle a progress bar and the times layout. On
 * success, setupInfo resets the four time slots and fills only those whose value is not
 * "00:00:00".
 */
package com.garrevan.genoxxasistencia.ui.main.attendance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.ExtensionUtils.hide
import com.garrevan.genoxxasistencia.application.ExtensionUtils.invisible
import com.garrevan.genoxxasistencia.application.ExtensionUtils.show
import com.garrevan.genoxxasistencia.application.ToastUtils
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.databinding.FragmentAttendanceBinding
import com.garrevan.genoxxasistencia.entities.Marcaciones
import com.garrevan.genoxxasistencia.presentation.main.attendance.AttendanceViewModel

class AttendanceFragment : Fragment(R.layout.fragment_attendance) {

    /**
     * Resolved on first use, the first error toast, and requireActivity throws if the fragment is
     * not attached then.
     */
    private val ctx by lazy { requireActivity() }
    private lateinit var binding: FragmentAttendanceBinding
    /**
     * Scoped to the activity, so the selected date outlives this fragment's view and is restored
     * by setupDatePicker when the view is rebuilt.
     */
    private val attendanceViewModel: AttendanceViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupDatePicker, which reads the picker through the binding.
        binding = FragmentAttendanceBinding.bind(view)

        // SETUP DATE PICKER
        setupDatePicker()

        // OBSERVAR FECHA SELECCIONADA
        attendanceViewModel.selectedDate.observe(viewLifecycleOwner) {
            // EJECUTAR LA API HISTORIAL
            getHistorial()
        }
    }


    /**
     * Runs on every selectedDate emission and observes whatever listar_historial returns with the
     * view's lifecycle, so updates stop when the view is destroyed.
     */
    private fun getHistorial() {
        // LLAMAR LA API DE LISTAR HISTORIAL
        attendanceViewModel.listar_historial().observe(viewLifecycleOwner, { response ->
            when (response) {
                is Resource.Loading -> {
                    binding.progressBar.show()
                    binding.llTimes.invisible()
                }
                is Resource.Failure -> {
                    // ERROR
                    binding.progressBar.hide()
                    binding.llTimes.show()
                    ToastUtils.errorMotionToast(ctx, response.errorMessage.toString())
                }
                is Resource.Success -> {
                    // EXITO
                    binding.progressBar.hide()
                    binding.llTimes.show()

                    // RESPUESTA DEL SERVIDOR A LA VISTA
                    response.data.datos?.let { setupInfo(it) }
                }
            }
        })
    }

    private fun setupInfo(marcaciones: Marcaciones) {
        val horaEntrada = marcaciones.hora_entrada
        val horaEntradaColacion = marcaciones.hora_entrada_colacion
        val horaSalidaColacion = marcaciones.hora_salida_colacion
        val horaSalida = marcaciones.hora_salida

        // Every slot is reset first because the views still hold the previous date's values. Only
        // the times found below overwrite the empty label and show their icon.
        binding.itemTimes.tvTimeEntrada.text = getString(R.string.label_empty_time)
        binding.itemTimes.tvTimeEntradaColacion.text = getString(R.string.label_empty_time)
        binding.itemTimes.tvTimeSalidaColacion.text = getString(R.string.label_empty_time)
        binding.itemTimes.tvTimeSalida.text = getString(R.string.label_empty_time)

        binding.itemTimes.ivEntrada.invisible()
        binding.itemTimes.ivEntradaColacion.invisible()
        binding.itemTimes.ivSalidaColacion.invisible()
        binding.itemTimes.ivSalida.invisible()
        // Shown again here because a previous date without break may have hidden them.
        binding.itemTimes.llEntradaColacion.show()
        binding.itemTimes.llSalidaColacion.show()

        if(horaEntrada != "00:00:00") {
            binding.itemTimes.tvTimeEntrada.text = horaEntrada
            binding.itemTimes.ivEntrada.show()
        }

        // When isRefrigerio is false, both break rows are hidden and their times ignored, even if
        // they hold values.
        if(marcaciones.isRefrigerio){
            if(horaEntradaColacion != "00:00:00"){
                binding.itemTimes.tvTimeEntradaColacion.text = horaEntradaColacion
                binding.itemTimes.ivEntradaColacion.show()
            }

            if(horaSalidaColacion != "00:00:00"){
                binding.itemTimes.tvTimeSalidaColacion.text = horaSalidaColacion
                binding.itemTimes.ivSalidaColacion.show()
            }
        }else{
            binding.itemTimes.llEntradaColacion.hide()
            binding.itemTimes.llSalidaColacion.hide()
        }

        if(horaSalida != "00:00:00") {
            binding.itemTimes.tvTimeSalida.text = horaSalida
            binding.itemTimes.ivSalida.show()
        }
    }

    /**
     * The Android DatePicker uses zero-based months, so values are stored +1 and passed back to
     * init -1. For example, 5 March 2024 is read as month 2 and saved as 3.
     */
    private fun setupDatePicker() {
        // Fills the date only on first use, so a date chosen earlier is kept when the view is
        // recreated.
        if (attendanceViewModel.selectedDate.value == null) {
            // GUARDA LA FECHA A APARTIR DEL CALENDARIO
            val s = String.format(getString(R.string.save_fecha_format), binding.datePicker.year, binding.datePicker.month + 1, binding.datePicker.dayOfMonth)
            // The split that follows expects the formatted string to be year, month and day joined
            // by "-", each parseable as an Int.
            attendanceViewModel.setSelectDate(s)
        }

        // APARTIR DE LA VARIABLE SELECCIONADA YA SEA ACTUAL O SELECCIONADA
        val (iYear, iMonth, iDay) = attendanceViewModel.selectedDate.value?.split("-")?.map { it.toInt() } ?: listOf(binding.datePicker.year, binding.datePicker.month + 1, binding.datePicker.dayOfMonth)

        // INICIALIZA EL CALENDARIO CON LA FECHA SELECCIONADA A APARTIR DE LA VARIABLE
        binding.datePicker.init(iYear, iMonth -1, iDay) { _, year, monthOfYear, dayOfMonth ->
            // GUARDA LA NUEVA SELECCIONADA
            val s = String.format(getString(R.string.save_fecha_format), year, monthOfYear + 1, dayOfMonth)
            // Every picker change stores the new date, and the observer in onViewCreated then
            // reloads the history for it.
            attendanceViewModel.setSelectDate(s)
        }
    }
}
