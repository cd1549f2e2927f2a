/*
 * Lets the user search plants by code and address, lists the results and opens a plant's history
 * or its interventions from a row action. The search button sends the trimmed field texts to
 * modelImpianti.impianti, and the observer registered in setupCreate reacts to impiantiResult by
 * showing or dismissing the loader, reporting errors or filling the adapter. Barcode scanning,
 * when enabled in the app config, fills the code field and reuses the same search button path.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.data.AppAction
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.ImpiantiViewModel
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.databinding.ListaImpiantiBinding
import it.calmerel.interventi.ui.adapter.ImpiantiAdapter
import it.calmerel.interventi.ui.widget.CameraBottomSheet
import it.calmerel.interventi.util.orFalse

@AndroidEntryPoint
class ListaImpiantiFragment : Hilt_ListaImpiantiFragment() {
    private var _binding: ListaImpiantiBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    val model: ChiamateViewModel by viewModels()
    val args: ListaStoricoImpiantoFragmentArgs by navArgs()
    val modelImpianti: ImpiantiViewModel by viewModels()
    /**
     * Created with the fragment, not the view, so it survives view recreation. Row actions become
     * navigation calls, a null codimp is passed as an empty string, and any other action is
     * ignored.
     */
    val adapter = ImpiantiAdapter { item, action ->
        when (action) {
            AppAction.STORICO_IMPIANTO -> findNavController().navigate(
                ListaImpiantiFragmentDirections.actionListaImpiantiFragmentToListaStoricoImpiantoFragment(
                    item.codimp ?: ""
                )
            )
            AppAction.STORICO_INTERVENTI -> findNavController().navigate(
                ListaImpiantiFragmentDirections.actionListaImpiantiFragmentToListaStoricoInterventiFragment(
                    item.codimp ?: ""
                )
            )
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ListaImpiantiBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so the fragment does not hold it.
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
        // LOADING only shows the loader. ERROR and SUCCESS both make the root visible and dismiss
        // the loader before handling the result.
        modelImpianti.impiantiResult.observe(this) {
            it?.let {
                when (it.status) {
                    Status.ERROR -> {
                        binding.root.visibility = View.VISIBLE
                        myActivity?.loading?.dismiss()
                        myActivity?.catchApiException(it.error)
                    }
                    Status.LOADING -> {
                        myActivity?.loading?.show()
                    }
                    Status.SUCCESS -> {
                        binding.root.visibility = View.VISIBLE
                        myActivity?.loading?.dismiss()
                        // Null data submits an empty list, so earlier results are cleared, and the
                        // toast below fires for both null and empty data.
                        adapter.submitList(it.data?.toMutableList() ?: mutableListOf())
                        if (it.data.isNullOrEmpty()) {
                            myActivity?.toast("Nessun impianto torvato")
                        }
                    }
                }
            }
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        // Reads the binding once, so the click listeners capture this view's binding.
        val binding = binding
        binding.list.adapter = adapter
        binding.list.itemAnimator = null
        binding.buttonScan.visibility = View.VISIBLE
        binding.searchLayout.visibility = View.VISIBLE
        binding.buttonCerca.setOnClickListener {
            hideKeyboard()
            modelImpianti.impianti(
                binding.searchCodiceImpianto.text.toString().trim(),
                binding.searchIndirizzo.text.toString().trim()
            )
        }
        binding.buttonScan.setOnClickListener {
            openScan()
        }
        // Overrides the visibility set above: the scan button is hidden unless abilitaBarcode is
        // true, and a null flag counts as false.
        binding.buttonScan.visibility =
            if (!App.instance.appConfig.abilitaBarcode.orFalse()) View.GONE else View.VISIBLE
    }

    fun openScan() {
        val missing = missingPermissions()
        // With every needed permission granted, the scanner opens. Otherwise the missing
        // permissions are requested, and the scanner is not opened on this call.
        if (missing.isEmpty()) {
            // On a non-blank scanned code, search by plant code only
            CameraBottomSheet(free = true) { value ->
                if (value.isNotBlank()) {
                    // Clearing the address makes the search filter by the scanned code alone.
                    // performClick then reuses the search path, including trimming and hiding the
                    // keyboard.
                    binding.searchIndirizzo.setText("")
                    binding.searchCodiceImpianto.setText(value)
                    binding.buttonCerca.performClick()
                }
            }.apply { isCancelable = true }
                .show(childFragmentManager, "dialog")
        } else {
            if (shouldRationalePermissions()) {
                requestPermissionCameraLauncher.launch(missing.toTypedArray())
            } else {
                requestPermissionCameraLauncher.launch(missing.toTypedArray())
            }
        }
    }
}
