/*
 * Lets the user search articles by code, description or serial number and pick one to go on to the
 * quantity screen. Typing (debounced), changing the search type, choosing a warehouse and scanning
 * a code all end in loadData. loadData reads the input and the shared nav-graph data and asks the
 * article view model to fetch balances. Results arrive through the LiveData observed in
 * setupCreate, which drives the loading dialog, the root visibility and the adapter. The binding
 * may only be used between onCreateView and onDestroyView.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.ArticoliDataViewModel
import it.calmerel.interventi.data.BottomSheetSelectItem
import it.calmerel.interventi.data.ChiamateDataViewModel
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.data.UiArt
import it.calmerel.interventi.data.USER_MAGA
import it.calmerel.interventi.data.dataStore
import it.calmerel.interventi.databinding.ArticoloCercaBinding
import it.calmerel.interventi.ui.BaseFragment
import it.calmerel.interventi.ui.adapter.ArticoloAdapter
import it.calmerel.interventi.ui.widget.CameraBottomSheet
import it.calmerel.interventi.util.debouncingTextListener
import it.calmerel.interventi.util.orFalse
import it.calmerel.interventi.util.toJson
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListaCercaArticoliFragment : Hilt_ListaCercaArticoliFragment() {

    val model by viewModels<ChiamateViewModel>()
    val modelArt by viewModels<ArticoliDataViewModel>()
    /**
     * Scoped to the det_nav graph, so the edited call, the warehouse list and the selected
     * warehouse are shared with the other screens of that graph.
     */
    val modelData by hiltNavGraphViewModels<ChiamateDataViewModel>(R.id.det_nav)

    private var _binding: ArticoloCercaBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Tapping an article opens the quantity screen with the "Inserisci" label and the chosen item.
     */
    val adapter = ArticoloAdapter { articolo ->
        findNavController().navigate(
            ListaCercaArticoliFragmentDirections.goQta(
                "Inserisci",
                articolo
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ArticoloCercaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
        // Each status update from the balance search drives the UI: LOADING shows the shared
        // loading dialog, while SUCCESS and ERROR dismiss it.
        modelArt.apiPoloSaldiArticoloGet.observe(this) { resource ->
            modelArt.composizioneImpianto.value = null
            when (resource?.status) {
                Status.SUCCESS -> {
                    // The root is made visible again here because setupUI may hide it before the
                    // first search completes.
                    binding.root.visibility = View.VISIBLE
                    myActivity?.loading?.dismiss()
                    // Every result is wrapped as a search-mode UiArt; null data submits an empty
                    // list, clearing earlier results.
                    adapter.submitList(resource.data?.map { UiArt(it, ricerca = true) } ?: emptyList())
                }

                Status.ERROR -> {
                    binding.root.visibility = View.VISIBLE
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(resource.error)
                }

                Status.LOADING -> {
                    myActivity?.loading?.show()
                }

                else -> {

                }
            }
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        // When the call has no components yet, the screen stays hidden and the plant composition
        // is requested. It reappears when the search started by the loadData call below reports
        // SUCCESS or ERROR.
        if (modelData.edit.componenti == null) {
            binding.root.visibility = View.GONE
            modelArt.composizioneImpianto(modelData.edit.data.codiceImpianto())
        }

        binding.apply {
            list.adapter = adapter
            // No item animator, so replacing the whole list on each search runs no change
            // animations.
            list.itemAnimator = null

            // Searches only 1500 ms after typing stops, not on every keystroke.
            searchInput.debouncingTextListener(lifecycle, 1500L) {
                loadData()
            }
            // A missing barcode setting counts as disabled, hiding the scan button.
            buttonScan.visibility = if (App.instance.appConfig.abilitaBarcode.orFalse()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            buttonScan.setOnClickListener {
                openScan()
            }

            maga.setText(modelData.maga?.mgdesmag?.trim() ?: "")
            maga.setOnClickListener {
                // Items are built in the same order as lista_maga, so the index returned by the
                // sheet maps back to the same warehouse.
                val items = modelData.lista_maga.map {
                    BottomSheetSelectItem(it.mgcodmag, title = it.mgdesmag?.trim() ?: "")
                }
                bottomSelectShow(
                    title = getString(R.string.Magazzino),
                    itemsList = items
                ) { index, item ->
                    val magazzino = modelData.lista_maga[index]
                    // The choice is saved as JSON under USER_MAGA in the background. The in-memory
                    // warehouse is set right away, so the following loadData already uses it.
                    lifecycleScope.launch {
                        App.instance.dataStore.edit { preferences ->
                            preferences[USER_MAGA] = magazzino.toJson()
                        }
                    }
                    modelData.maga = magazzino
                    maga.setText(modelData.maga?.mgdesmag?.trim() ?: "")
                    loadData()
                }
            }
            tipoGroup.setOnCheckedChangeListener { _, _ ->
                loadData()
            }

            loadData()
        }
    }

    fun loadData() {
        // Only the parameter of the checked search type gets the trimmed text; the others are
        // null. For example, with description checked and " pompa " typed, desart is "pompa" while
        // art and matric are null. No warehouse is sent as an empty string.
        val search = binding.searchInput.text.toString().trim()

        modelArt.apiPoloSaldiArticoloGet(
            codcli = modelData.edit.data.codcli(),
            maga = modelData.maga?.mgcodmag ?: "",
            art = if (binding.tipoCodice.isChecked) {
                search
            } else {
                null
            },
            desart = if (binding.tipoDescrizione.isChecked) {
                search
            } else {
                null
            },
            matric = if (binding.tipoMatricola.isChecked) {
                search
            } else {
                null
            }
        )
    }

    fun openScan() {
        val missingPermissions = missingPermissions()
        // With every camera permission granted, the scanner sheet opens. A scanned value fills the
        // search box and starts a search at once. Otherwise the missing permissions are requested
        // and no scanner opens on this tap.
        if (missingPermissions.isEmpty()) {
            val dialog = CameraBottomSheet(action = {
                binding.searchInput.setText(it)
                loadData()
            }, free = true)
            dialog.isCancelable = true
            dialog.show(childFragmentManager, "dialog")
        } else {
            if (shouldRationalePermissions()) {
                requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
            } else {
                requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
            }
        }
    }

    fun addArt() {

    }
}
