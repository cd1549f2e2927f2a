/*
 * Shows the report history for `args.codimp` as a list, newest first by `dataRapportino`.
 * `setupUI` hides the root view and sets up the shared list layout with only the "Solo interventi
 * miei" checkbox. It then reuses data the view model already holds or starts a search.
 * `setupCreate` observes the result to drive the loading dialog, fill the list or report errors.
 * Tapping an item with detail entries opens a generic key/value list.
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
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.KeyValueItem
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.data.StoricoDataViewModel
import it.calmerel.interventi.databinding.ListaBinding
import it.calmerel.interventi.models.StoRappOut
import it.calmerel.interventi.ui.adapter.StoricoInterventiAdapter

@AndroidEntryPoint
class ListaStoricoInterventiFragment : Hilt_ListaStoricoInterventiFragment() {

    private var _binding: ListaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the non-null assertion throws
     * outside that window.
     */
    private val binding get() = _binding!!

    val model: ChiamateViewModel by viewModels()
    val args: ListaStoricoInterventiFragmentArgs by navArgs()
    val modelStorico: StoricoDataViewModel by viewModels()
    val adapter =
        StoricoInterventiAdapter {
            // Turns the tapped item's `dettaglio` into a KeyValueItem array. A null or empty
            // detail makes the tap do nothing.
            val items = it.dettaglio?.map { KeyValueItem(it.key, it.value) }?.toTypedArray()
            if (items != null && items.isNotEmpty()) {
                findNavController().navigate(
                    ListaStoricoInterventiFragmentDirections.toListagenerica(
                        items
                    )
                )
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ListaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {

        modelStorico.storicoInterventiResult.observe(this) {
            it?.let {
                // LOADING only shows the dialog. SUCCESS and ERROR both reveal the hidden root and
                // dismiss the dialog first.
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.root.visible()
                        myActivity?.loading?.dismiss()
                        // Null data becomes an empty list. Sorting descending puts the latest
                        // `dataRapportino` first.
                        val list = it.data.orEmpty().sortedByDescending { it.dataRapportino }
                        adapter.submitList(list)
                    }
                    Status.ERROR -> {
                        binding.root.visible()
                        myActivity?.loading?.dismiss()
                        myActivity?.catchApiException(it.error)
                    }
                    Status.LOADING -> {
                        myActivity?.loading?.show()
                    }
                }
            }
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        binding.root.gone()

        with(binding) {
            list.adapter = adapter
            list.itemAnimator = null
            buttonScan.gone()
            searchLayout.visible()
            filterCheck.visible()
            searchInputLayout.gone()
            filterCheckLayout.gone()

            filterCheck.text = "Solo interventi miei"
            // Each toggle reruns the search with the new checkbox state.
            filterCheck.setOnClickListener { doSearch() }
        }

        // An empty earlier result also counts as missing, so it triggers a fresh search. Non-empty
        // data kept by the view model is shown without refetching.
        if (modelStorico.storicoInterventiResult.value?.data.isNullOrEmpty()) {
            doSearch()
        } else {
            binding.root.visible()
            val list: List<StoRappOut> =
                modelStorico.storicoInterventiResult.value?.data.orEmpty().sortedByDescending { it.dataRapportino }
                    .toMutableList()
            adapter.submitList(list)
        }
    }

    fun doSearch() {
        // The checkbox state is passed as the second argument.
        modelStorico.storicoInterventi(args.codimp, binding.filterCheck.isChecked)
    }
}
