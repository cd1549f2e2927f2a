/*
 * Edits one timbratura entry received through navigation arguments, letting the user pick start
 * time, end time and date, and enter travel hours and notes, while a total duration is shown. The
 * entry is held in the view model's edit field. Pickers and text watchers write into it directly,
 * and updateUi reads it back to refresh the fields, the total and whether save-and-close is
 * enabled. While no end time is set, a one-second ticker recomputes the total against the current
 * clock. Save-and-close also passes the entry to the view model, whose timbraturaResult drives the
 * loading, error and success handling.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.R
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.data.TimeSheetViewModel
import it.calmerel.interventi.databinding.TimeSheetBinding
import it.calmerel.interventi.util.tickerFlow
import it.calmerel.interventi.util.writeTimbraturaOut
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TimeSheetDetFragment() : Hilt_TimeSheetDetFragment() {


    private var _binding: TimeSheetBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = TimeSheetBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view tree; any
        // later use of binding throws because of the !! in its getter.
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
        // Every other method reads and changes the entry only through modelTx.edit, so picker and
        // text changes end up on this object.
        modelTx.edit = args.item
        // While the end time is not set, the total keeps running every second
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends collection while the fragment is below STARTED, so ticks
            // that would touch the views pause with it.
            tickerFlow(1.seconds).collect {
                // Once oraFin is set, ticks do nothing and the fixed total comes from updateUi
                // instead.
                if (modelTx.edit?.timbratura?.oraFin == null) {
                    val h = modelTx.edit?.timbratura?.oraIni
                    val m = modelTx.edit?.timbratura?.minIni
                    // Without a start time the total is left unchanged; otherwise it runs from
                    // today's date at h:m:00 up to now.
                    if (h != null && m != null)
                        updateDuration(
                                Instant.now().atZone(ZoneId.systemDefault())
                                        .withHour(h).withMinute(m).withSecond(0),
                        )
                }
            }
        }
        // The fragment itself is the lifecycle owner here, not its view, so results are observed
        // for as long as the fragment lives.
        modelTx.timbraturaResult.observe(this) {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        myActivity?.loading?.dismiss()
                        lifecycleScope.launch {
                            // Passes null to writeTimbraturaOut, the same call the delete action
                            // makes, before leaving the screen.
                            context?.let { c ->
                                c.writeTimbraturaOut(null)
                            }
                            findNavController().popBackStack()
                        }
                    }
                    Status.ERROR -> {
                        binding.root.visibility = View.VISIBLE
                        myActivity?.loading?.dismiss()
                        // The error object is forwarded to the activity for display; the screen
                        // stays open so the user can retry.
                        myActivity?.catchApiException(it.error)
                    }
                    Status.LOADING -> {
                        myActivity?.loading?.show()
                    }
                }
            }
        }
    }

    /**
     * Adds the seconds between from and to to oreViaggio hours converted to seconds, with the
     * product truncated by toLong. Example: from 08:30:00 to 10:15:20 gives 6320 s, and oreViaggio
     * 1.5 adds 5400 s, so 11720 s shows as "3:15:20". Hours are not padded and can exceed 24. A
     * negative sum shows "Errore" instead.
     */
    fun updateDuration(from: Temporal, to: Temporal = Instant.now().atZone(ZoneId.systemDefault())) {
        val duration = Duration.between(from, to).seconds + ((modelTx.edit?.timbratura?.oreViaggio
                ?: 0.0) * 60 * 60).toLong()
        // Both callers build their times on the current day, so an end earlier than the start in
        // the same day makes the sum negative unless travel hours cover the gap.
        if (duration >= 0) {
            val hour = duration / 3600
            val min = (duration % 3600) / 60
            val sec = duration % 60
            binding.oreTot.text = String.format("%d:%02d:%02d", hour, min, sec)
        } else {
            binding.oreTot.setText("Errore")
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        binding.apply {
            cndescan.setText(modelTx.edit?.commessa?.ladeslav?.trim() ?: "")
            // A null value sets empty text; this runs before the watcher below is attached, so the
            // initial fill does not write back into the entry.
            tvOreViaggio.setText(modelTx.edit?.timbratura?.oreViaggio?.toString())
            tvNote.setText(modelTx.edit?.timbratura?.note)
            tvNote.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Notes are written into the entry on every keystroke, so no separate read is
                    // needed when saving.
                    modelTx.edit?.timbratura?.note = s?.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            tvOraInizio.setOnClickListener {
                // When no start time is stored, the picker opens at the current hour and minute.
                val h = modelTx.edit?.timbratura?.oraIni ?: LocalTime.now().hour
                val m = modelTx.edit?.timbratura?.minIni ?: LocalTime.now().minute
                val time = MaterialTimePicker.Builder()
                        .setTitleText("Ora Inizio")
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setHour(h)
                        .setMinute(m).build()
                time.addOnPositiveButtonClickListener {
                    modelTx.edit?.timbratura?.oraIni = time.hour
                    modelTx.edit?.timbratura?.minIni = time.minute
                    // updateUi redraws the time field and recomputes the total and the
                    // save-and-close state.
                    updateUi()
                }

                time.show(childFragmentManager, "tagTime1")
            }
            tvOraFine.setOnClickListener {
                val h = modelTx.edit?.timbratura?.oraFin ?: LocalTime.now().hour
                val m = modelTx.edit?.timbratura?.minFin ?: LocalTime.now().minute
                val time = MaterialTimePicker.Builder()
                        .setTitleText("Ora Fine")
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setHour(h)
                        .setMinute(m).build()
                time.addOnPositiveButtonClickListener {
                    modelTx.edit?.timbratura?.oraFin = time.hour
                    modelTx.edit?.timbratura?.minFin = time.minute
                    updateUi()
                }
                time.show(childFragmentManager, "tagTime2")

            }
            tvDataTimbratura.setOnClickListener {
                // The picker works in UTC milliseconds, and dataTimbratura is converted through
                // UTC both ways. A selection at UTC midnight becomes 00:00 of that same date, so
                // the device zone cannot shift the day.
                val dp = MaterialDatePicker.Builder
                        .datePicker().setTitleText("Data timbratura")
                        .setSelection(modelTx.edit?.timbratura?.dataTimbratura?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
                                ?: MaterialDatePicker.todayInUtcMilliseconds())
                        .build()
                dp.addOnPositiveButtonClickListener {
                    modelTx.edit?.timbratura?.dataTimbratura = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDateTime()
                    updateUi()
                }
                dp.show(childFragmentManager, "tagDate1")
            }
            // Writes the entry and leaves immediately, without going through the view model.
            buttonSave.setOnClickListener {
                lifecycleScope.launch {
                    context?.let { c ->
                        c.writeTimbraturaOut(modelTx.edit)
                    }
                    findNavController().popBackStack()
                }
            }
            // Unlike buttonSave, this does not navigate itself; popBackStack happens only when
            // timbraturaResult reports SUCCESS.
            buttonSaveClose.setOnClickListener {
                lifecycleScope.launch {
                    context?.let { c ->
                        c.writeTimbraturaOut(modelTx.edit)
                    }
                    modelTx.edit?.let {
                        modelTx.timbratura(it)
                    }
                }
            }
            tvOreViaggio.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val text = tvOreViaggio.text.toString()
                    // Blank text and text that is not a valid Kotlin double, such as "1,5", both
                    // store null.
                    modelTx.edit?.timbratura?.oreViaggio = if (text.isBlank()) null else text.toDoubleOrNull()
                    updateUi()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {}

            })
            // The hint marks the field as mandatory when viaggio is true, matching the enable rule
            // in updateUi.
            oreViaggioLayout.hint = "Ore viaggio ${if (modelTx.edit?.viaggio == true) "(obbligatorio)" else ""}"
        }

        // Draws the initial state once, after all listeners are attached.
        updateUi()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_elimina, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_id_del -> {
                // Only the confirming button clears and leaves; the second button has no listener
                // set here.
                showMessage(
                        title = getString(R.string.Conferma),
                        description = "Sei sicuro?",
                        titleButton1 = getString(R.string.Si),
                        button1ClickListener = {
                            lifecycleScope.launch {
                                context?.let { c ->
                                    c.writeTimbraturaOut(null)
                                }
                                findNavController().popBackStack()
                            }
                        },
                        titleButton2 = getString(R.string.No),
                        enableClose = true
                )
                // Returning true marks the delete item as handled.
                true
            }
            else -> false
        }
    }

    /**
     * Formats both times as zero-padded HH:mm, or empty text when the hour or minute is missing.
     */
    fun updateUi() {
        val h = modelTx.edit?.timbratura?.oraIni
        val m = modelTx.edit?.timbratura?.minIni
        binding.tvOraInizio.setText(
                if (h != null && m != null) "${h.toString().padStart(2, '0')}:${m.toString().padStart(2, '0')}"
                else ""
        )
        val hFin = modelTx.edit?.timbratura?.oraFin
        val mFin = modelTx.edit?.timbratura?.minFin
        binding.tvOraFine.setText(
                if (hFin != null && mFin != null) "${hFin.toString().padStart(2, '0')}:${mFin.toString().padStart(2, '0')}" else ""
        )
        // The total is fixed here only when both times exist; with just a start time, the ticker
        // keeps it running.
        if (h != null && m != null && hFin != null && mFin != null)
            updateDuration(
                    Instant.now().atZone(ZoneId.systemDefault()).withMinute(m).withHour(h).withSecond(0),
                    Instant.now().atZone(ZoneId.systemDefault()).withMinute(mFin).withHour(hFin).withSecond(0)
            )
        binding.tvDataTimbratura.setText(modelTx.edit?.timbratura?.dataTimbratura?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        // When timbratura is null, the button's enabled state is left unchanged. Otherwise,
        // enabling needs both hours set, travel hours filled in when viaggio is true, and an end
        // at or after the start in minutes of the day, with missing minutes counting as 0.
        // Example: start 17:40 (1060) and end 17:35 (1055) disables it.
        if (modelTx.edit?.timbratura != null)
            binding.buttonSaveClose.isEnabled = (hFin != null && h != null && !(modelTx.edit?.viaggio
                            ?: false && binding.tvOreViaggio.text.toString().isBlank()) &&
                    (hFin * 60 + (mFin ?: 0)) >= (h * 60 + (m ?: 0)))


    }

    /**
     * Scoped to this fragment by viewModels(), so edit and timbraturaResult belong to this
     * screen's own view model instance.
     */
    val modelTx: TimeSheetViewModel by viewModels()
    val args: TimeSheetDetFragmentArgs by navArgs()
}
