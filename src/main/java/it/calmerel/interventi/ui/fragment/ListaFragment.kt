/*
 * Shows one searchable, status-filtered list that mixes maintenance jobs and service calls, and
 * runs the actions the user picks on each row. If the navigation filter carries a plant code, the
 * list holds that plant's items; otherwise it holds the full lists that the filter's flags turn
 * on. Each ChiamateViewModel flow replaces one of the two backing lists and then calls filterList,
 * as do search keystrokes and status checkbox changes; filterList merges both lists, filters them,
 * sorts them by date and submits the result to the adapter. Row actions come through the adapter
 * callback, and the accept, refuse and close flows can require a camera scan first, depending on
 * app config. The ViewModel's result LiveData drive the activity's loading dialog and error
 * handling.
 */
package it.calmerel.interventi.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.AppAction
import it.calmerel.interventi.data.BottomSheetSelectItem
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.DataType
import it.calmerel.interventi.data.FilterViewModel
import it.calmerel.interventi.data.ItemStatus
import it.calmerel.interventi.data.NavFilter
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.databinding.ListaBinding
import it.calmerel.interventi.models.Input
import it.calmerel.interventi.ui.adapter.UiDataModelAdapter
import it.calmerel.interventi.ui.widget.CameraBottomSheet
import it.calmerel.interventi.util.orFalse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ListaFragment : Hilt_ListaFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter uses !! and throws
     * if read outside that window.
     */
    private var _binding: ListaBinding? = null
    /**
     * Scoped to this fragment instance, so each list screen gets its own ViewModel and flows.
     */
    val model by viewModels<ChiamateViewModel>()
    /**
     * Scoped to the activity, so the status checkbox state is shared with every ListaFragment in
     * the same activity, including the new instance opened by actionListaToSelf after a scan.
     */
    val modelFilter by activityViewModels<FilterViewModel>()

    private val binding get() = _binding!!

    /**
     * navFilter decides which flows setupCreate collects and whether the add-call menu appears.
     */
    val args by navArgs<ListaFragmentArgs>()

    /**
     * Lazy, so a single adapter is built on first use (in setupUI or filterList) and is reused
     * when the view is recreated; the callback gets the tapped row and the chosen action.
     */
    val adapter by lazy {
        UiDataModelAdapter(App.instance.appConfig) { item, action ->
            when(action) {
                AppAction.TELEFONO -> {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:"+item.telefono())
                    }

                    startActivity(intent)
                }
                AppAction.MAPPA -> {
                    // The 0,0 coordinates with a q parameter make the map app search for the
                    // address text rather than a point.
                    val geoIntent =
                        Intent(
                            Intent.ACTION_VIEW,
                            "geo:0,0?q=${item.indirizzo()}".toUri()
                        )
                    // A chooser makes the user pick a navigation app each time, even if a default
                    // app is set.
                    val chooser = Intent.createChooser(
                        geoIntent,
                        getString(R.string.seleziona_navigatore)
                    )

                    startActivity(chooser)
                }
                // Print and close share one path; stampaChiudi decides from the item's state
                // whether a scan is needed.
                AppAction.STAMPA, AppAction.CHIUDI -> {
                    stampaChiudi(item)
                }
                AppAction.ALTRO -> altro(item)
                AppAction.ANAGRAFICA -> {
                    // The navigation actions pass only a key taken from the row: the client code
                    // for the customer record, and the plant code for both history screens.
                    findNavController().navigate(ListaFragmentDirections.goAnagrafica(item.codcli()))
                }
                AppAction.STORICO_INTERVENTI -> findNavController().navigate(
                    ListaFragmentDirections.goStoricoInterventi(item.codiceImpianto())
                )
                AppAction.STORICO_IMPIANTO -> {
                    findNavController().navigate(
                        ListaFragmentDirections.goStoricoImpianto(item.codiceImpianto())
                    )
                }
                AppAction.RILASCIA -> rilascia(item)
                AppAction.ACCETTATA -> {
                    accetta(item)
                }

                AppAction.RIFUITA -> {
                    rifiuta(item)
                }
            }
        }
    }

    /**
     * Holds the latest full emission of calls, unfiltered; it is cleared and refilled on each
     * emission, and filterList reads it.
     */
    val itemsChiamate = arrayListOf<UiDataModel>()

    /**
     * Holds the latest full emission of maintenance jobs, kept the same way as itemsChiamate.
     */
    val itemsManutenzioni = arrayListOf<UiDataModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ListaBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // lives on.
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
        // A non-blank plant code takes precedence, and the manutenzioni and chiamate flags are
        // then ignored.
        val codiceImpianto = args.navFilter.impianto

        if (!codiceImpianto.isNullOrBlank()) {
            // The plant flows already emit UiDataModel, so their items are added as is.
            // flowWithLifecycle stops collecting below STARTED and starts again on return, so each
            // return re-runs the query flow.
            model
                .observeManutenzioniByImpianto(codiceImpianto)
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { items ->
                    itemsManutenzioni.clear()
                    itemsManutenzioni.addAll(items)
                    // Each flow calls filterList on its own, so the list can show one kind of item
                    // before the other flow has emitted anything.
                    filterList()
                }
                .launchIn(lifecycleScope)

            model
                .observeChiamateByImpianto(codiceImpianto)
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { items ->
                    itemsChiamate.clear()
                    itemsChiamate.addAll(items)
                    filterList()
                }
                .launchIn(lifecycleScope)

        } else {
            // Both flags may be on, giving a mixed list; if neither is on, nothing is collected
            // and the list stays empty.
            if (args.navFilter.manutenzioni) {
                model
                    .listaManutenzioni()
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .onEach { items ->
                        itemsManutenzioni.clear()
                        // The full-list flows emit raw entities, which are wrapped here so the
                        // adapter and filter can treat both kinds the same way.
                        itemsManutenzioni.addAll(items.map {
                            UiDataModel(
                                manutenzione = it
                            )
                        })
                        filterList()
                    }
                    .launchIn(lifecycleScope)
            }

            if (args.navFilter.chiamate) {
                model
                    .listaChiamate()
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .onEach { items ->
                        itemsChiamate.clear()
                        itemsChiamate.addAll(items.map { UiDataModel(chiamata = it) })
                        filterList()
                    }
                    .launchIn(lifecycleScope)
            }

        }

        // Each result LiveData below follows one pattern: null values are skipped, LOADING shows
        // the activity's loading dialog, SUCCESS hides it, and ERROR hides it and passes the error
        // to the activity's handler. The list itself refreshes through the flows, not here.
        model.chiamataAccettaResult.observe(this) {
            it ?: return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    myActivity?.loading?.dismiss()
                }

                Status.ERROR -> {
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                }

                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
            }
        }

        // Tracks the refuse request sent by rifiutaImpl.
        model.chiamataRifiutaResult.observe(this) {
            it ?: return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    myActivity?.loading?.dismiss()
                }

                Status.ERROR -> {
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                }

                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
            }
        }

        // Tracks maintenance acceptance, whether sent from the confirmation dialog or from the
        // multi-selection sheet below.
        model.manutenzioneAccettaResult.observe(this) {
            it ?: return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    myActivity?.loading?.dismiss()
                }

                Status.ERROR -> {
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                }

                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
            }
        }

        // Tracks the call release sent by rilascia.
        model.chiamataRilasciaResult.observe(this) {
            it ?: return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    myActivity?.loading?.dismiss()
                }

                Status.ERROR -> {
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                }

                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
            }
        }

        // Tracks the maintenance release sent by rilascia.
        model.manutenzioneRilasciaResult.observe(this) {
            it ?: return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    myActivity?.loading?.dismiss()
                }

                Status.ERROR -> {
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                }

                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
            }
        }

        // Answer to accettaImpl's query for the maintenance jobs still waiting for acceptance on
        // the same plant.
        model.altreManDaAccetareResult.observe(this) { resource ->
            resource ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    myActivity?.loading?.dismiss()

                    // With exactly one result, the normal confirmation dialog appears. With more
                    // than one, a selection sheet opens. With an empty or null list, the loading
                    // dialog is only hidden and nothing else happens.
                    if (resource.data?.size == 1) {
                        accettaImplSolo(resource.data[0])
                    } else if ((resource.data?.size ?: 0) > 1) {
                        // listItems keeps the same order as resource.data, and button1Action
                        // relies on that to map each selected position back to its maintenance; a
                        // null type shows as an empty title. Every item starts out selected.
                        val listItems = resource.data?.map {
                            BottomSheetSelectItem(
                                title = it.tipoManutenzione() ?: "",
                                selected = true
                            )
                        } ?: emptyList()
                        bottomSelectShow(
                            title = "Su questo impianto sono presenti più manutenzioni",
                            description = "Seleziona quelle che deideri accettare",
                            enableClose = true,
                            button1Action = {
                                listItems.forEachIndexed { index, item ->
                                    if (item.selected) {
                                        // For example, with three results and the second one
                                        // unselected, indices 0 and 2 are fetched and two separate
                                        // accept requests are sent, with no further confirmation.
                                        val manutenzione = resource.data?.get(index)
                                        if (manutenzione != null) {
                                            model.manutenzioneAccetta(manutenzione.baseInput())
                                        }
                                    }
                                }
                            },
                            itemsList = listItems
                        )
                    }
                }

                Status.ERROR -> {
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(resource.error)
                }

                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
            }
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        // The options menu is turned on only for call lists when abilitaInserimentoChiamate is
        // above zero (a null value counts as 0). onCreateOptionsMenu checks the same condition
        // before inflating the add item.
        if (args.navFilter.chiamate == true) {
            val abilita = App.instance.appConfig.abilitaInserimentoChiamate ?: 0
            if (abilita > 0) {
                setHasOptionsMenu(true)
            }
        }

        binding.apply {
            filterCheckLayout.isVisible = true
            list.adapter = adapter
            // With no item animator, rows are not animated when they change on each filter pass.
            list.itemAnimator = null
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Refilters on every keystroke; filterList reads the search text from the
                    // field directly instead of using the argument s.
                    filterList()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // The scan button is shown only when abilitaBarcode, passed through orFalse, is true.
            buttonScan.isVisible = App.instance.appConfig.abilitaBarcode.orFalse()
            buttonScan.setOnClickListener {
                openScan()
            }
        }
        // Checkboxes are restored before their listeners are attached, so restoring them does not
        // trigger filterList. If the filter value is null, they keep their layout state.
        modelFilter.statusFilter.value?.let {
            binding.filterCheckDaAccettare.isChecked = it.DA_ACCETTARE
            binding.filterCheckAccettate.isChecked = it.ACCETTATA
            binding.filterCheckCompletate.isChecked = it.CHIUSO
            binding.filterCheckRifiutate.isChecked = it.RIFUITATA
        }

        // Each listener writes the flag into the current filter object in place (no new value is
        // set), so it must call filterList itself to refresh.
        binding.filterCheckDaAccettare.setOnCheckedChangeListener { buttonView, isChecked ->
            modelFilter.statusFilter.value?.DA_ACCETTARE = isChecked
            filterList()
        }
        binding.filterCheckAccettate.setOnCheckedChangeListener { buttonView, isChecked ->
            modelFilter.statusFilter.value?.ACCETTATA = isChecked
            filterList()
        }
        binding.filterCheckCompletate.setOnCheckedChangeListener { buttonView, isChecked ->
            modelFilter.statusFilter.value?.CHIUSO = isChecked
            filterList()
        }
        binding.filterCheckRifiutate.setOnCheckedChangeListener { buttonView, isChecked ->
            modelFilter.statusFilter.value?.RIFUITATA = isChecked
            filterList()
        }

    }

    /**
     * A scanned code opens this same screen again, titled with the Impianto label and the code,
     * with a NavFilter holding only that plant code, so the new instance takes the plant branch of
     * setupCreate. Without camera permissions, the permission request is launched instead and no
     * scan starts.
     */
    fun openScan() {
        val missingPermissions = missingPermissions()
        if (missingPermissions.isEmpty()) {
            CameraBottomSheet(
                action = { codice ->
                    findNavController().navigate(
                        ListaFragmentDirections.actionListaToSelf(
                            "${getString(R.string.Impianto)} $codice",
                            NavFilter(
                                impianto = codice
                            )
                        )
                    )
                }
            ).apply {
                isCancelable = true
            }.show(childFragmentManager, "dialog")
        } else if (shouldRationalePermissions()) {
            requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
        } else {
            requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
        }
    }

    fun filterList() {
        // Collects the allowed statuses. For example, with only Accettate checked it holds just
        // ACCETTATA. If the filter value is null it stays empty, and then every item is filtered
        // out.
        val consentiti = arrayListOf<ItemStatus>()
        modelFilter.statusFilter.value?.let {

            // no filter checked means every status is shown
            val mostraTutte = !it.DA_ACCETTARE && !it.ACCETTATA && !it.CHIUSO && !it.RIFUITATA

            if (it.DA_ACCETTARE || mostraTutte) consentiti.add(ItemStatus.DA_ACCETTARE)
            if (it.ACCETTATA || mostraTutte) consentiti.add(ItemStatus.ACCETTATA)
            if (it.CHIUSO || mostraTutte) consentiti.add(ItemStatus.CHIUSO)
            if (it.RIFUITATA || mostraTutte) consentiti.add(ItemStatus.RIFUITATA)
        }

        // Case-insensitive substring match on searchFields with the trimmed query; a blank query
        // matches every item, because every string contains the empty string.
        val listaManutenzioni = itemsManutenzioni.filter {
            return@filter it.searchFields().lowercase().contains(
                binding.searchInput.text.toString().trim().lowercase()
            ) && consentiti.contains(it.stato())
        }

        val listaChiamate = itemsChiamate.filter {
            return@filter it.searchFields().lowercase().contains(
                binding.searchInput.text.toString().trim().lowercase()
            ) && consentiti.contains(it.stato())
        }
        // Maintenance jobs come first, and sortedBy keeps ties in order, so items with the same
        // date show jobs before calls.
        val list = listaManutenzioni + listaChiamate
        adapter.submitList(list.sortedBy { it.data() })
    }

    private fun accetta(data: UiDataModel) {
        // Only calls and maintenance jobs have a scan-before-accept switch in config; any other
        // type skips the scan.
        val accettaConBarcode = if (data.modelType == DataType.CHIAMATE) {
            App.instance.appConfig.chiamateAccettaBarcode.orFalse()
        } else if (data.modelType == DataType.MANUTENZIONI) {
            App.instance.appConfig.manutenzioniAccettaBarcode.orFalse()
        } else {
            false
        }
        if (accettaConBarcode) {
            val missingPermissions = missingPermissions()
            if (missingPermissions.isEmpty()) {
                // The sheet receives the item's plant code along with the action to run, and
                // accettaImpl runs only through that action.
                CameraBottomSheet(
                    data.codiceImpianto(),
                    action = {
                        accettaImpl(data)
                    }
                ).apply {
                    isCancelable = true
                }.show(childFragmentManager, "dialog")
            } else if (shouldRationalePermissions()) {
                // Both branches launch the same permission request; the accept flow is not resumed
                // from here.
                requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
            } else {
                requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
            }
        } else {
            accettaImpl(data)
        }
    }

    private fun accettaImpl(data: UiDataModel) {

        // Maintenance jobs with a real plant code (not "-" and not blank) first ask the ViewModel
        // for every pending job on that plant. The altreManDaAccetareResult observer then either
        // shows this dialog or the multi-selection sheet. Calls and jobs without a plant go
        // straight to confirmation.
        if (data.modelType == DataType.MANUTENZIONI && data.codiceImpianto() != "-" && data.codiceImpianto()
                .trim() != ""
        ) {
            model.altreManDaAccetare(data.codiceImpianto())
        } else {
            accettaImplSolo(data)
        }
    }

    private fun accettaImplSolo(data: UiDataModel) {
        // Any type that is not CHIAMATE is treated as maintenance, both in the message text and in
        // the request sent after "Yes".
        showMessage(
            getString(R.string.Conferma),
            getString(if (data.modelType == DataType.CHIAMATE) R.string.conferma_accetta_chiamata else R.string.conferma_accetta_manutenzione),
            getString(R.string.Si),
            {
                if (data.modelType == DataType.CHIAMATE) {
                    model.chiamataAccetta(
                        data.baseInput()
                    )
                } else {
                    model.manutenzioneAccetta(
                        data.baseInput()
                    )
                }
            },
            getString(R.string.No),
            enableClose = true
        )
    }

    private fun rifiuta(data: UiDataModel) {

        // Same scan gating as accetta, using the refuse switches in config.
        val rifiutaConBarcode = if (data.modelType == DataType.CHIAMATE) {
            App.instance.appConfig.chiamateRifiutaBarcode.orFalse()
        } else if (data.modelType == DataType.MANUTENZIONI) {
            App.instance.appConfig.manutenzioniRifiutaBarcode.orFalse()
        } else {
            false
        }
        if (rifiutaConBarcode) {
            val missingPermissions = missingPermissions()
            if (missingPermissions.isEmpty()) {
                CameraBottomSheet(
                    data.codiceImpianto(),
                    action = {
                        rifiutaImpl(data)
                    }
                ).apply {
                    isCancelable = true
                }.show(childFragmentManager, "dialog")
            } else if (shouldRationalePermissions()) {
                requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
            } else {
                requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
            }
        } else {
            rifiutaImpl(data)
        }
    }

    private fun rifiutaImpl(data: UiDataModel) {
        // The message is always the call-refusal text, and confirming sends a request only for
        // calls.
        showMessage(
            getString(R.string.Conferma),
            getString(R.string.conferma_rifiuta_chiamata),
            getString(R.string.Si),
            {
                if (data.modelType == DataType.CHIAMATE) {
                    model.chiamataRifiuta(
                        data.baseInput()
                    )
                }
            },
            getString(R.string.No),
            enableClose = true
        )
    }

    private fun altro(data: UiDataModel) {
        // The other-actions screen is opened with only the item's serial.
        findNavController().navigate(ListaFragmentDirections.actionListaToAltro(data.seriale()))
    }

    private fun stampaChiudi(data: UiDataModel) {
        val chiudiBarcode = if (data.modelType == DataType.CHIAMATE) {
            App.instance.appConfig.chiamateChiudiBarcode.orFalse()
        } else if (data.modelType == DataType.MANUTENZIONI) {
            App.instance.appConfig.manutenzioniChiudiBarcode.orFalse()
        } else {
            false
        }

        // A scan is required only when the config switch is on and the item is not yet closed, so
        // closed items always go straight to stampaChiudiImpl.
        if (chiudiBarcode && data.stato() != ItemStatus.CHIUSO) {
            val missingPermissions = missingPermissions()
            if (missingPermissions.isEmpty()) {
                CameraBottomSheet(
                    data.codiceImpianto(),
                    action = {
                        stampaChiudiImpl(data)
                    }
                ).apply {
                    isCancelable = true
                }.show(childFragmentManager, "dialog")
            } else if (shouldRationalePermissions()) {
                requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
            } else {
                requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
            }
        } else {
            stampaChiudiImpl(data)
        }
    }

    private fun stampaChiudiImpl(data: UiDataModel) {
        // The DPI confirmation appears only when dpiCheckbox is on and the item is open; "No" just
        // closes the dialog without navigating.
        if (App.instance.appConfig.dpiCheckbox.orFalse() && data.stato() != ItemStatus.CHIUSO) {
            showMessage(
                getString(R.string.Conferma),
                getString(R.string.message_dpi),
                getString(R.string.Si),
                {
                    // In this branch the item is not closed, so the second argument is always
                    // false.
                    findNavController().navigate(
                        ListaFragmentDirections.actionListaToDet(
                            data.seriale(),
                            data.stato() == ItemStatus.CHIUSO
                        )
                    )
                },
                getString(R.string.No)
            )
        } else {
            // Here the flag is true exactly when the item is CHIUSO, which is the only case that
            // reaches this branch when dpiCheckbox is on.
            findNavController().navigate(
                ListaFragmentDirections.actionListaToDet(
                    data.seriale(),
                    data.stato() == ItemStatus.CHIUSO
                )
            )
        }
    }

    private fun rilascia(data: UiDataModel) {
        showMessage(
            getString(R.string.Conferma),
            "Sei sciuro?",
            getString(R.string.Si),
            {
                // A call is released by its report serial (serRappIc) plus its serial. Any other
                // type is released as maintenance, using its serial plus the plant, intervention
                // code and date fields. If the underlying chiamata or manutenzione is null, those
                // fields are sent as null.
                if (data.modelType == DataType.CHIAMATE) {
                    model.chiamataRilascia(
                        Input(
                            serialeRapportino = data.chiamata?.serRappIc,
                            serialeChiamata = data.seriale()
                        )
                    )
                } else {
                    model.manutenzioneRilascia(
                        Input(
                            serialeChiamata = data.seriale(),
                            pimpianto = data.manutenzione?.pimpianto,
                            picodint = data.manutenzione?.picodint,
                            pidatman = data.manutenzione?.pidatman,
                        )
                    )
                }
            },
            getString(R.string.No)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // Repeats the check in setupUI, so the add item is inflated only where the menu was turned
        // on.
        if (args.navFilter.chiamate == true) {
            val abilita = App.instance.appConfig.abilitaInserimentoChiamate ?: 0
            if (abilita > 0) {
                inflater.inflate(R.menu.menu_aggiungi, menu)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returns true to mark the add item as handled; any other item returns false without
            // being handled here.
            R.id.menu_id_add -> {
                findNavController().navigate(ListaFragmentDirections.goInserimento())
                return true
            }
        }
        return false
    }
}
