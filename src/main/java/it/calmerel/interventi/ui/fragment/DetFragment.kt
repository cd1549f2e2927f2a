/*
 * Shows one record loaded by its seriale into the `det_nav`-scoped view model and lets the user
 * complete it, or jumps straight to the voucher screen in print mode. After `initModel` reports
 * SUCCESS, `setupUi` binds the header, the pickers, the amount and note fields, and visibility,
 * all driven by `App.instance.appConfig` flags. Every picker and bottom sheet writes into
 * `modelData.edit.input` and then calls `updateUi`, which redraws labels and ends in
 * `updateTotale`. The amount fields' watchers also call `updateTotale`, which parses the enabled
 * fields back into the input along with their sum. `calcolaManodopera` turns start and end times
 * into a labour cost, refreshed each second when times are automatic. Saving validates closing
 * codes and times, stores the edit, then opens the voucher.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.BottomSheetSelectItem
import it.calmerel.interventi.data.ChiamateDataViewModel
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.DataType
import it.calmerel.interventi.data.DomainRoom
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.data.almenoUnPagamento
import it.calmerel.interventi.data.calcolaPrezzoArticoliInseriti
import it.calmerel.interventi.data.chiusure
import it.calmerel.interventi.data.chiusureReplace
import it.calmerel.interventi.databinding.DetBinding
import it.calmerel.interventi.ui.BaseFragment
import it.calmerel.interventi.ui.adapter.ChiusureAdapter
import it.calmerel.interventi.util.formattedForInputText
import it.calmerel.interventi.util.messaggio
import it.calmerel.interventi.util.orFalse
import it.calmerel.interventi.util.tickerFlow
import it.calmerel.interventi.util.toFormattedDouble
import it.calmerel.interventi.util.toFormattedDoubleByProductConfig
import it.calmerel.interventi.util.trim
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@AndroidEntryPoint
class DetFragment : Hilt_DetFragment() {

    /**
     * Set only between onCreateView and onDestroyView; `binding` throws outside that window, so
     * any callback touching views must run while the view exists.
     */
    private var _binding: DetBinding? = null
    private val binding get() = _binding!!

    val model: ChiamateViewModel by viewModels()
    /**
     * Scoped to the `det_nav` navigation graph rather than to this fragment, so the same `edit` is
     * shared with the other screens of that graph (such as the articles screen) and survives this
     * fragment's view being recreated.
     */
    val modelData: ChiamateDataViewModel by hiltNavGraphViewModels(R.id.det_nav)

    val args: DetFragmentArgs by navArgs()
    /**
     * Created lazily once per fragment instance; tapping a row passes its position to
     * editChiusura, which then replaces or removes the code at that position.
     */
    val adapter: ChiusureAdapter by lazy { ChiusureAdapter { _, i -> editChiusura(i) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so it can be released while the
        // fragment stays on the back stack.
        _binding = null
    }

    /**
     * The observer ignores null results; LOADING only shows the activity's loading dialog, while
     * both terminal states reveal the root that setupUI hid.
     */
    override fun setupCreate(savedInstanceState: Bundle?) {
        modelData.initModelResult.observe(this) { result ->
            if (result == null) return@observe
            when (result.status) {
                Status.SUCCESS -> {
                    binding.root.isVisible = true
                    myActivity?.loading?.dismiss()
                    setupUi()
                }
                Status.ERROR -> {
                    binding.root.isVisible = true
                    myActivity?.loading?.dismiss()
                    // On ERROR the root becomes visible but setupUi is not run, so fields keep
                    // their layout defaults and no listeners are attached.
                    myActivity?.catchApiException(result.error)
                }
                Status.LOADING -> myActivity?.loading?.show()
            }
        }
        // The ticker runs only when the end time is taken from the clock; in manual mode the
        // labour cost changes only through the pickers, reload and save.
        if (App.instance.appConfig.oraInizioFineAutomatica.orFalse()) {
            lifecycleScope.launchWhenStarted {
                // Refresh every second while the end time follows the clock
                tickerFlow(1.toDuration(DurationUnit.SECONDS)).collect {
                    // calcolaManodopera reads binding and the edit; the first tick comes at once,
                    // before initModel has loaded the edit, so ticks wait for it.
                    if (modelData.isEditInitialized) calcolaManodopera()
                }
            }
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        if (args.goStampa) {
            // In print mode the fragment goes straight to the voucher, and initModel is never
            // called here. It leaves the back stack, or going back would land here and redirect
            // to the voucher again.
            findNavController().navigate(DetFragmentDirections.actionDetToBuono(args.seriale),
                navOptions { popUpTo(R.id.detFragment) { inclusive = true } })
        } else {
            // Kept hidden until initModelResult reaches SUCCESS or ERROR, so views are not shown
            // before their values are bound.
            binding.root.isGone = true
            modelData.initModel(args.seriale)
        }
    }

    /**
     * Requires `modelData.edit` to be loaded, which is why it is only called from the SUCCESS
     * branch of the observer.
     */
    fun setupUi() = with(binding) {
        header.tipo.text = modelData.edit.data.tipologia()
        header.indirizzo.text = modelData.edit.data.indirizzo()
        header.note.text = modelData.edit.data.note()
        header.impianto.text = "${App.instance.getString(R.string.Impianto)}: ${modelData.edit.data.codiceImpianto()}"

        // Each bottom-sheet picker maps the `DomainRoom` entries to items with `chiave` as id and
        // `valore` as title; the chosen key is stored in the input and updateUi turns it back into
        // its label.
        statoImpianto.setOnClickListener {
            val modelTable: MutableList<DomainRoom> = modelData.lista_statoimpianto
            val items = modelTable.map {
                BottomSheetSelectItem(it.chiave, title = it.valore)
            }
            bottomSelectShow(getString(R.string.stato_impianto), null, false, false, true, itemsList = items) { _, item ->
                modelData.edit.input.statoFinale = item.id
                updateUi()
            }
        }
        buttonArticoli.setOnClickListener {
            findNavController().navigate(DetFragmentDirections.goArticoli())
        }
        esitoIntervento.setOnClickListener {
            val modelTable: MutableList<DomainRoom> = modelData.lista_esito
            val items = modelTable.map {
                BottomSheetSelectItem(it.chiave, title = it.valore)
            }
            bottomSelectShow(getString(R.string.Esito), null, false, false, true, itemsList = items) { _, item ->
                modelData.edit.input.esitoIntervento = item.id
                updateUi()
            }
        }
        pagamento.setOnClickListener {
            val modelTable: MutableList<DomainRoom> = modelData.lista_cau_pag
            val items = modelTable.map {
                BottomSheetSelectItem(it.chiave, title = it.valore)
            }
            bottomSelectShow("Pagamento", null, false, false, true, itemsList = items) { _, item ->
                modelData.edit.input.pagamento = item.id
                updateUi()
            }
        }
        causale.setOnClickListener {
            val modelTable: MutableList<DomainRoom> = modelData.lista_cau_rapp
            val items = modelTable.map {
                BottomSheetSelectItem(it.chiave, title = it.valore)
            }
            bottomSelectShow("Causale", null, false, false, true, itemsList = items) { _, item ->
                modelData.edit.input.causale = item.id
                updateUi()
            }
        }
        // The date field is clickable only when rapportino-date editing is enabled; the validator
        // blocks days after today.
        if (App.instance.appConfig.abilitaDataRappEdit.orFalse()) {
            dataRapportino.setOnClickListener {
                // Both the preselection and the result convert with UTC, so a stored date-time
                // maps to the same calendar day in the picker, and the picked day comes back as a
                // `LocalDateTime` at midnight of that day.
                val constraintsBuilder = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())
                val builder = MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Data")
                    .setSelection(modelData.edit.input.dataRapportino?.toInstant(
                        ZoneOffset.UTC)?.toEpochMilli() ?: MaterialDatePicker.todayInUtcMilliseconds())
                val datePicker = builder.build()

                datePicker.addOnPositiveButtonClickListener { selection ->
                    modelData.edit.input.dataRapportino =
                        Instant.ofEpochMilli(selection!!).atZone(ZoneOffset.UTC).toLocalDateTime()
                    updateUi()
                }
                datePicker.show(childFragmentManager, "tagDate1")
            }
        }
        // With automatic times the start and end fields lose their icons and get no click
        // listeners, and the labour field is made non-editable because calcolaManodopera
        // overwrites it every second.
        val oraFineAuto = App.instance.appConfig.oraInizioFineAutomatica.orFalse()
        if (oraFineAuto) {
            oraInizio.setCompoundDrawables(null, null, null, null)
            oraFine.setCompoundDrawables(null, null, null, null)
            manodopera.isCursorVisible = false
            manodopera.isFocusable = false
        } else {
            // Opens at the stored start time, or at 8:00 when none parses; hour and minute are
            // stored unpadded (for example "8" and "5"), and updateUi pads them for display.
            oraInizio.setOnClickListener {
                val picker =
                    MaterialTimePicker.Builder()
                        .setTitleText("Ora Inizio")
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setHour(modelData.edit.input.oraIniRapportino?.toIntOrNull() ?: 8)
                        .setMinute(modelData.edit.input.minIniRapportino?.toIntOrNull() ?: 0)
                        .build()
                picker.addOnPositiveButtonClickListener {
                    modelData.edit.input.oraIniRapportino = picker.hour.toString()
                    modelData.edit.input.minIniRapportino = picker.minute.toString()
                    updateUi()
                    calcolaManodopera()
                }
                picker.show(childFragmentManager, "tagTime1")
            }
            // Same flow for the end time, defaulting to 12:00; after storing it, updateUi
            // refreshes the displayed times and duration, and calcolaManodopera recomputes the
            // cost.
            oraFine.setOnClickListener {
                val picker =
                    MaterialTimePicker.Builder()
                        .setTitleText("Ora Fine")
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setHour(modelData.edit.input.oraFinRapportino?.toIntOrNull() ?: 12)
                        .setMinute(modelData.edit.input.minFinRapportino?.toIntOrNull() ?: 0)
                        .build()
                picker.addOnPositiveButtonClickListener {
                    modelData.edit.input.oraFinRapportino = picker.hour.toString()
                    modelData.edit.input.minFinRapportino = picker.minute.toString()
                    updateUi()
                    calcolaManodopera()
                }
                picker.show(childFragmentManager, "tagTime2")
            }
        }
        buttonAddChiusura.setOnClickListener {
            editChiusura()
        }
        // Saving needs at least one closing code. With time tracking on, automatic mode stamps the
        // current moment as the end (also as `dataEffettiva`), while manual mode needs all four
        // time parts.
        buttonSave.setOnClickListener {
            if (modelData.edit.input.chiusure(modelData.codiciChiusure).isEmpty()) {
                myActivity
                    ?.messaggio(getString(R.string.msg_inserire_almeno_un_cod_chius), null, null, false, 0L, true)
            } else {
                if (App.instance.appConfig.oraInizioFine.orFalse()) {
                    if (App.instance.appConfig.oraInizioFineAutomatica.orFalse()) {
                        val dataFine = LocalDateTime.now()
                        modelData.edit.input.dataEffettiva = dataFine
                        modelData.edit.input.oraFinRapportino = dataFine.hour.toString()
                        modelData.edit.input.minFinRapportino = dataFine.minute.toString()
                        calcolaManodopera()
                    } else {
                        val oi = modelData.edit.input.oraIniRapportino
                        val mi = modelData.edit.input.minIniRapportino
                        val of = modelData.edit.input.oraFinRapportino
                        val mf = modelData.edit.input.minFinRapportino
                        if (oi.isNullOrBlank() || mi.isNullOrBlank() || of.isNullOrBlank() || mf.isNullOrBlank()) {
                            myActivity
                                ?.messaggio("Inserire ora inizio e fine", null, null, false, 0L, true)
                            return@setOnClickListener
                        } else if (of.toInt() * 60 + mf.toInt() < oi.toInt() * 60 + mi.toInt()) {
                            myActivity
                                ?.messaggio("Orario non congruo", null, null, false, 0L, true)
                            return@setOnClickListener
                        }
                    }
                }
                // The voucher screen receives the same seriale that this fragment was opened with.
                modelData.saveChiamataEdit()
                findNavController().navigate(DetFragmentDirections.actionDetToBuono(args.seriale))
            }
        }
        // The list sits inside a scrolling parent, so its own nested scrolling is off; it is not
        // fixed-size because rows are added and removed, and the animator is removed.
        list.adapter = adapter
        list.setHasFixedSize(false)
        list.isNestedScrollingEnabled = false
        list.itemAnimator = null
        // Initial values are written only for fields whose config flag is on; hidden fields keep
        // their empty layout text.
        if (App.instance.appConfig.noteIntervento.orFalse())
            noteIntervento.text = Editable.Factory.getInstance()
                .newEditable(modelData.edit.input.noteIntervento ?: "")
        if (App.instance.appConfig.descrizioneIntervento.orFalse())
            descrizioneIntervento.text = Editable.Factory.getInstance()
                .newEditable(modelData.edit.input.descrizioneIntervento ?: "")
        if (App.instance.appConfig.esitoIntervento.orFalse())
            noteEsito.text = Editable.Factory.getInstance().newEditable(modelData.edit.input.noteEsito ?: "")
        if (App.instance.appConfig.materiali.orFalse())
            materiale.setText(modelData.edit.input.materiale.formattedForInputText())
        if (App.instance.appConfig.dirittoChiamata.orFalse())
            dirittoChiamata.setText(modelData.edit.input.dirittoChiamata
                .formattedForInputText())
        if (App.instance.appConfig.manodopera.orFalse())
            manodopera.setText(modelData.edit.input.manodopera
                .formattedForInputText())
        if (App.instance.appConfig.speseViaggio.orFalse())
            speseViaggio.setText(modelData.edit.input.speseViaggio
                .formattedForInputText())
        if (App.instance.appConfig.notePagamento.orFalse())
            notePagamento.text = Editable.Factory.getInstance().newEditable(modelData.edit.input.notePagamento ?: "")
        // The watchers are attached after the initial texts are set, so that initial fill does not
        // trigger them; the final updateUi call runs updateTotale once instead.
        materiale.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every keystroke recomputes the total, so the input's amounts always mirror what is
            // typed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateTotale()
            }
        })
        dirittoChiamata.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateTotale()
            }
        })
        manodopera.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateTotale()
            }
        })
        speseViaggio.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateTotale()
            }
        })
        descrizioneIntervento.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Note fields copy their text into the input on every change; clearing a field
                // stores an empty string, not null.
                modelData.edit.input.descrizioneIntervento = s?.toString()
            }
        })
        noteIntervento.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                modelData.edit.input.noteIntervento = s?.toString()
            }
        })
        noteEsito.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                modelData.edit.input.noteEsito = s?.toString()
            }
        })
        notePagamento.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                modelData.edit.input.notePagamento = s?.toString()
            }
        })

        // Button reload
        reloadMaterial.setOnClickListener {
            // Reload buttons restore a computed default: materials from the articles entered in
            // the input, call fee from `chiamata()` and travel costs from `speViaggio()` in the
            // loaded data. Each `setText` fires the field's watcher, which updates the total.
            materiale.text = Editable.Factory.getInstance().newEditable(
                modelData.edit.input.calcolaPrezzoArticoliInseriti().formattedForInputText())
        }
        reloadDirittoChiamata.setOnClickListener {
            dirittoChiamata.text = Editable.Factory.getInstance().newEditable(modelData.edit.data.chiamata().formattedForInputText())
        }
        reloadSpeseViaggio.setOnClickListener { speseViaggio.text = Editable.Factory.getInstance().newEditable(modelData.edit.data.speViaggio().formattedForInputText()) }
        reloadManodopera.setOnClickListener {
            // Recomputes labour from the times; nothing changes if start or end are missing or not
            // in order.
            calcolaManodopera()
        }

        // Visibilità layout
        statoImpiantoLayout.isVisible = App.instance.appConfig.statoFinale.orFalse()
        descrizioneInterventoLayout.isVisible = App.instance.appConfig.descrizioneIntervento.orFalse()
        noteInterventoLayout.isVisible = App.instance.appConfig.noteIntervento.orFalse()
        esitoInterventoLayout.isVisible = App.instance.appConfig.esitoIntervento.orFalse()
        noteEsitoLayout.isVisible = App.instance.appConfig.esitoIntervento.orFalse()
        oraInizioFineLayout.isVisible = App.instance.appConfig.oraInizioFine.orFalse()
        materialeLayout.isVisible = App.instance.appConfig.materiali.orFalse()
        dirittoChiamataLayout.isVisible = App.instance.appConfig.dirittoChiamata.orFalse()
        manodoperaLayout.isVisible = App.instance.appConfig.manodopera.orFalse()
        speseViaggioLayout.isVisible = App.instance.appConfig.speseViaggio.orFalse()
        notePagamentoLayout.isVisible = App.instance.appConfig.notePagamento.orFalse()
        causaleLayout.isVisible = App.instance.appConfig.causale.orFalse()
        pagamentoLayout.isVisible = App.instance.appConfig.tipoPagamento.orFalse()
        // The payment title and total are shown on the same almenoUnPagamento condition that gates
        // updateTotale.
        pagamentoTitolo.isVisible = almenoUnPagamento()
        totaleLayout.isVisible = almenoUnPagamento()
        buttonArticoli.isVisible = App.instance.appConfig.composizioneImpianto.orFalse()
        // The date row appears only for CHIAMATE records, matching the check in updateUi that
        // defaults and formats the date.
        dataRapportinoLayout.isVisible = App.instance.appConfig.abilitaDataRappEdit.orFalse() &&
                modelData.edit.data.modelType == DataType.CHIAMATE
        // The list is filled from the input's closing codes resolved against `codiciChiusure`;
        // editChiusura resubmits it after each change.
        adapter.submitList(modelData.edit.input.chiusure(modelData.codiciChiusure))
        updateUi()
        calcolaManodopera()
    }

    /**
     * Does nothing unless start/end times are enabled; results are written to the labour field,
     * whose watcher then stores the value and updates the total.
     */
    fun calcolaManodopera() {
        with(binding) {
            if (App.instance.appConfig.oraInizioFine.orFalse()) {
                // `&&` binds tighter than `||`: it returns if the start hour or minute is blank,
                // or if an end part is blank while the end time is not automatic.
                if (modelData.edit.input.oraIniRapportino.isNullOrBlank() ||
                    modelData.edit.input.minIniRapportino.isNullOrBlank() ||
                    (modelData.edit.input.oraFinRapportino.isNullOrBlank() ||
                     modelData.edit.input.minFinRapportino.isNullOrBlank()) &&
                    (App.instance.appConfig.oraInizioFineAutomatica.orFalse()).not()) {
                    return
                } else {
                    // Times become minutes since midnight. Example: start 8:30 = 510 and end 10:00
                    // = 600 with `costoOrario` 40 gives 40 × 90/60 = 60; a null `costoOrario`
                    // counts as 0.
                    val minutiInizio = (modelData.edit.input.oraIniRapportino?.toLong() ?: 0L) * 60 +
                                (modelData.edit.input.minIniRapportino?.toLong() ?: 0L)
                    val minutiFineInseriti = (modelData.edit.input.oraFinRapportino?.toLongOrNull() ?: 0L) * 60 +
                                 (modelData.edit.input.minFinRapportino?.toLongOrNull() ?: 0L)
                    // In automatic mode the stored end is ignored and the current clock time is
                    // used instead, so the ticker keeps the cost growing.
                    val minutiFine = when(App.instance.appConfig.oraInizioFineAutomatica.orFalse()) {
                        true -> {
                            val dataFine = LocalDateTime.now()
                            (dataFine.hour * 60 + dataFine.minute).toLong()
                        }
                        else -> minutiFineInseriti
                    }
                    // When the end is not after the start, including a span past midnight, the
                    // field keeps its previous value.
                    if (minutiFine > minutiInizio) {
                        manodopera.setText(((App.instance.appConfig.costoOrario ?: 0.0) *
                                           ((minutiFine - minutiInizio) / 60.0))
                                               .formattedForInputText()
                        )
                    }
                }
            }
        }
    }

    /**
     * Redraws every derived label from the input, then recomputes the total; it is called after
     * each picker choice and each closing-code change.
     */
    fun updateUi() = with(binding) {
        if (App.instance.appConfig.statoFinale.orFalse())
            // The stored key is matched to its label by trimmed comparison; a missing or unknown
            // key shows an empty field.
            statoImpianto.setText(modelData.lista_statoimpianto.firstOrNull {
                it.chiave.trim() == modelData.edit.input.statoFinale?.trim()
            }?.valore ?: "")
        if (App.instance.appConfig.esitoIntervento.orFalse())
            esitoIntervento.setText(modelData.lista_esito.firstOrNull {
                it.chiave.trim() == modelData.edit.input.esitoIntervento?.trim()
            }?.valore ?: "")
        if (App.instance.appConfig.causale.orFalse())
            causale.setText(modelData.lista_cau_rapp.firstOrNull {
                it.chiave.trim() == modelData.edit.input.causale?.trim()
            }?.valore ?: "")
        if (App.instance.appConfig.tipoPagamento.orFalse())
            pagamento.setText(modelData.lista_cau_pag.firstOrNull {
                it.chiave.trim() == modelData.edit.input.pagamento?.trim()
            }?.valore ?: "")
        // The add button hides once the record holds 10 closing codes, which caps how many
        // editChiusura can append.
        buttonAddChiusura.isVisible = modelData.edit.input
            .chiusure(modelData.codiciChiusure).size < 10
        if (App.instance.appConfig.abilitaDataRappEdit.orFalse() &&
            modelData.edit.data.modelType == DataType.CHIAMATE) {
            // A missing date is set to now, so merely drawing the screen also writes a default
            // date into the input.
            if (modelData.edit.input.dataRapportino == null) {
                modelData.edit.input.dataRapportino = LocalDateTime.now()
            }
            dataRapportino.setText(modelData.edit.input.dataRapportino
                ?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) ?: "")
        }
        if (App.instance.appConfig.oraInizioFine.orFalse()) {
            if (modelData.edit.input.oraIniRapportino.isNullOrBlank() ||
                modelData.edit.input.minIniRapportino.isNullOrBlank()
            ) {
                oraInizio.setText("")
            } else {
                // Unpadded parts are shown padded, for example "8" and "5" become "08:05".
                oraInizio.setText("${modelData.edit.input.oraIniRapportino?.padStart(2, '0')}:" +
                                 modelData.edit.input.minIniRapportino?.padStart(2, '0'))
            }
            if (modelData.edit.input.oraFinRapportino.isNullOrBlank() ||
                modelData.edit.input.minFinRapportino.isNullOrBlank()
            ) {
                oraFine.setText("")
            } else {
                oraFine.setText("${modelData.edit.input.oraFinRapportino?.padStart(2, '0')}:" +
                               modelData.edit.input.minFinRapportino?.padStart(2, '0'))
            }
            val o: Int? = modelData.edit.input.oraIniRapportino?.toIntOrNull()
            val m: Int? = modelData.edit.input.minIniRapportino?.toIntOrNull()
            val of: Int? = modelData.edit.input.oraFinRapportino?.toIntOrNull()
            val mf: Int? = modelData.edit.input.minFinRapportino?.toIntOrNull()
            // Both times are placed on today's date in the device zone with zeroed seconds, so
            // only their clock times matter. Example: 8:30 to 10:00 shows "1:30:00".
            if (o != null && m != null && of != null && mf != null) {
                val dateStart = Instant.now().atZone(ZoneId.systemDefault())
                    .withMinute(m).withHour(o).withSecond(0)
                val dateFinish = Instant.now().atZone(ZoneId.systemDefault())
                    .withMinute(mf).withHour(of).withSecond(0)
                updateDuration(dateStart, dateFinish)
            }
        }
        if (App.instance.appConfig.composizioneImpianto.orFalse()) {
            // Quantities are summed per list, with null quantities counting as 0; a null list
            // shows "0", and the missing-composition marker shows only when `componenti` is null.
            composizioneNull.isVisible = modelData.edit.componenti == null
            countComposizione.text = modelData.edit.componenti?.sumOf { it.coqtaart ?: 0.0 }?.toFormattedDoubleByProductConfig() ?: "0"
            countNew.text = modelData.edit.input.compoAdd?.sumOf { it.slqtaper ?: 0.0 }?.toFormattedDoubleByProductConfig() ?: "0"
            countDel.text = modelData.edit.input.compoDel?.sumOf { it.coqtaart ?: 0.0 }?.toFormattedDoubleByProductConfig() ?: "0"
        }
        updateTotale()
    }

    /**
     * Shows the span as hours:minutes:seconds, with hours not wrapped at 24 (5400 s gives
     * "1:30:00"); a negative span shows "Errore".
     */
    fun updateDuration(
        from: Temporal,
        to: Temporal = Instant.now().atZone(ZoneId.systemDefault())
    ) {
        Duration.between(from, to).seconds.let { s ->
            if (s >= 0) {
                binding.oreTot.text = String.format("%d:%02d:%02d", s / 3600, (s % 3600) / 60, (s % 60))
            } else {
                binding.oreTot.text = "Errore"
            }
        }
    }

    /**
     * Sums only the fields enabled in config and writes each parsed value back into the input, so
     * disabled amounts are neither counted nor overwritten. The sum is stored in `totale` and
     * shown in the total field. Nothing happens when almenoUnPagamento is false.
     */
    fun updateTotale() = with(binding) {
        if (almenoUnPagamento()) {
            var total = 0.00
            if (App.instance.appConfig.materiali.orFalse()) {
                total += materiale.trim().toFormattedDouble()
                modelData.edit.input.materiale = materiale.trim().toFormattedDouble()
            }
            if (App.instance.appConfig.dirittoChiamata.orFalse()) {
                total += dirittoChiamata.trim().toFormattedDouble()
                modelData.edit.input.dirittoChiamata = dirittoChiamata.trim().toFormattedDouble()
            }
            if (App.instance.appConfig.manodopera.orFalse()) {
                total += manodopera.trim().toFormattedDouble()
                modelData.edit.input.manodopera = manodopera.trim().toFormattedDouble()
            }
            if (App.instance.appConfig.speseViaggio.orFalse()) {
                total += speseViaggio.trim().toFormattedDouble()
                modelData.edit.input.speseViaggio = speseViaggio.trim().toFormattedDouble()
            }
            modelData.edit.input.totale = total
            totale.setText(total.formattedForInputText())
        }
    }

    /**
     * A null position appends a new code; a position edits that slot, either replacing its code or
     * removing it.
     */
    fun editChiusura(oldPosition: Int? = null) {
        val chiusureSelected = modelData.edit.input.chiusure(modelData.codiciChiusure).map { it.cccodice }
        // For MANUTENZIONI records only codes with no `tipologieMan`, or whose `tipologieMan`
        // includes the record's `ctcodint`, are offered; other record types see every code.
        val codici = modelData.codiciChiusure.filter {
            modelData.edit.data.modelType != DataType.MANUTENZIONI || it.tipologieMan.isNullOrEmpty() ||
                it.tipologieMan?.contains(modelData.edit.data.manutenzione?.ctcodint) == true
        }
        .map { BottomSheetSelectItem(it.cccodice, title = "${it.cccodice?.trim() ?: ""} ${it.ccdescr?.trim() ?: ""}") }.filterNot { chiusureSelected.contains(it.id) && oldPosition?.let { o -> chiusureSelected[o] } != it.id }.toMutableList()
        // When editing, a remove entry with a null id is put first; it is the only item without an
        // id, which is how the callback recognises it.
        if (oldPosition != null) codici.add(0, BottomSheetSelectItem(null, iconRes = R.drawable.ic_baseline_close_24, title = getString(R.string.Rimuovi_codice_chiusura)))
        bottomSelectShow(getString(R.string.codice_chiusura), null, true, true, true, itemsList = codici) { _, item ->
            val tempList = modelData.edit.input.chiusure(modelData.codiciChiusure).toMutableList()
            val itemObj = modelData.codiciChiusure.firstOrNull { it.cccodice == item.id }
            when  {
                item.id == null && oldPosition != null -> tempList.removeAt(oldPosition)
                oldPosition == null -> tempList.add(itemObj!!)
                else -> {
                    tempList.removeAt(oldPosition)
                    tempList.add(oldPosition, itemObj!!)
                }
            }
            // The new list is written back to the input before the adapter is refreshed, and
            // updateUi then re-checks the 10-code limit.
            modelData.edit.input.chiusureReplace(tempList)
            adapter.submitList(tempList)
            updateUi()
        }
    }
}
