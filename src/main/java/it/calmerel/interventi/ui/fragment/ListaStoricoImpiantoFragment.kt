/*
 * Shows the history of the plant named by the `codimp` argument, newest report first, and opens a
 * key-value detail list when an entry is tapped. `setupUI` hides the layout and either asks
 * `StoricoDataViewModel` to load the history or reuses a non-empty result it already holds.
 * `setupCreate` watches that result, showing the activity's loading dialog while it loads and
 * revealing the list on success or error.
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
import it.calmerel.interventi.ui.adapter.StoricoImpiantoAdapter

@AndroidEntryPoint
class ListaStoricoImpiantoFragment : Hilt_ListaStoricoImpiantoFragment() {
    private var _binding: ListaBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; any other access throws.
     */
    private val binding get() = _binding!!
    val model: ChiamateViewModel by viewModels()
    val args: ListaStoricoImpiantoFragmentArgs by navArgs()
    val modelStorico: StoricoDataViewModel by viewModels()
    // Opens the generic list with the item's details, when there are any
    val adapter = StoricoImpiantoAdapter{ item ->
        val items = item.dettaglio?.map { KeyValueItem(it.key, it.value) }?.toTypedArray()
        // `items` is null when `dettaglio` is null, so entries without details do nothing on tap.
        if (!items.isNullOrEmpty())
            findNavController().navigate(ListaStoricoImpiantoFragmentDirections.toListagenerica(items))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ListaBinding.inflate(inflater, container, false);
        return binding.root;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views once its view is destroyed.
        _binding = null;
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
        modelStorico.storicoImpiantoResult.observe(this) {
            // A null result is ignored.
            if (it == null) return@observe
            when (it.status) {
                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
                Status.ERROR -> {
                    // The layout is revealed even on error, while the error goes to
                    // `catchApiException`.
                    binding.root.visibility = View.VISIBLE
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                }
                Status.SUCCESS -> {
                    binding.root.visibility = View.VISIBLE
                    myActivity?.loading?.dismiss()
                    val data = it.data ?: emptyList()
                    // A missing list shows as empty. Sorting by `dataRapportino` descending puts
                    // the latest report at the top.
                    adapter.submitList(data.sortedByDescending { storico -> storico.dataRapportino }.toMutableList())
                }
            }
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        // Stays hidden until a result arrives, or until cached data is shown below.
        binding.root.visibility = View.GONE
        binding.list.adapter = adapter
        binding.list.itemAnimator = null
        binding.buttonScan.visibility = View.GONE
        binding.searchLayout.visibility = View.GONE
        val oldData = modelStorico.storicoImpiantoResult.value?.data
        if (oldData.isNullOrEmpty()){
            // A missing or empty result triggers a new request, so an empty history is fetched
            // again each time.
            modelStorico.storicoImpianto(args.codimp)
        }else{
            binding.root.visibility = View.VISIBLE
            val data = oldData ?: emptyList()
            adapter.submitList(data.sortedByDescending { storico -> storico.dataRapportino }.toMutableList())
        }
    }
}
