/*
 * Shows a read-only list of key/value pairs received as a navigation argument. The args delegate
 * decodes ListaGenericaFragmentArgs from the fragment arguments. setupUI then hides the scan
 * button and search box and hands the pairs to AltroAdapter. The binding exists only between
 * onCreateView and onDestroyView.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.databinding.ListaBinding
import it.calmerel.interventi.ui.adapter.AltroAdapter

@AndroidEntryPoint
class ListaGenericaFragment : Hilt_ListaGenericaFragment() {
    private var _binding: ListaBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    val args: ListaGenericaFragmentArgs by navArgs()
    val adapter = AltroAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ListaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        binding.root.visibility = View.VISIBLE
        binding.list.adapter = adapter
        // A null item animator turns off change animations for the list.
        binding.list.itemAnimator = null
        binding.buttonScan.visibility = View.GONE
        binding.searchLayout.visibility = View.GONE
        // A null key or value becomes an empty string. For example, an item with key null and
        // value "3" is shown as Pair("", "3").
        adapter.submitList(args.values.map { Pair(it.key ?: "", it.value ?: "") })
    }
}
