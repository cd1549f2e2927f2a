/*
 * Shows a searchable list of job orders and, when a row is tapped, asks whether travel hours are
 * needed, then records a start punch for that order and opens the detail screen with it. setupUI
 * hides the root view, requests the list from TimeSheetViewModel, attaches the adapter and the
 * search watcher. The observer in setupCreate reveals the view once a non-null list arrives.
 * filterList is shared by the observer and the search field, and all of these read the binding, so
 * they must run while the view exists.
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.R
import it.calmerel.interventi.data.TimbraturaItem
import it.calmerel.interventi.data.TimeSheetViewModel
import it.calmerel.interventi.databinding.ListaBinding
import it.calmerel.interventi.models.Commessa
import it.calmerel.interventi.models.Timbratura
import it.calmerel.interventi.ui.adapter.CommesseAdapter
import it.calmerel.interventi.util.writeTimbraturaOut
import kotlinx.coroutines.launch
import java.time.LocalDateTime

@AndroidEntryPoint
class TimeSheetListaCommesseFragment: Hilt_TimeSheetListaCommesseFragment() {

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: ListaBinding? = null

    /**
     * Throws if read outside the view's lifetime, because _binding is null then.
     */
    private val binding get() = _binding!!

    val modelTx: TimeSheetViewModel by viewModels()

    /**
     * Each row tap opens a yes/no dialog whose answer becomes the viaggio flag; only the two
     * buttons call next, so closing the dialog records nothing.
     */
    val adapter = CommesseAdapter { item, position ->
        showMessage(
            getString(R.string.Conferma),
            "Sono richieste le ore di viaggio?",
            titleButton1 = getString(R.string.Si),
            button1ClickListener = { next(item, true) },
            titleButton2 = getString(R.string.No),
            button2ClickListener = { next(item, false) },
            enableClose = true
        )
    }

    fun next(
        commessa: Commessa,
        viaggio: Boolean
    ) {
        // Runs in the fragment's lifecycle scope, so the work is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val data_inizio = LocalDateTime.now()
            // Hour and minute come from data_inizio, so all three name the same moment.
            val ora_inizio = data_inizio.hour
            val min_inizio = data_inizio.minute
            // Only the start fields are filled, and the order is stored by its lacodcom code.
            val timbratura = Timbratura(
                dataTimbratura = data_inizio,
                oraIni = ora_inizio,
                minIni = min_inizio,
                commessa = commessa.lacodcom
            )

            val item = TimbraturaItem(commessa = commessa, viaggio = viaggio, timbratura = timbratura)
            // If the context is null, the write is skipped but navigation still runs with the same
            // item.
            context?.writeTimbraturaOut(item)
            findNavController().navigate(
                TimeSheetListaCommesseFragmentDirections
                    .actionTimeSheetListaCommesseFragmentToTimeSheetDetFragment(item)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ListaBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {

        // Null values are ignored, so the root stays hidden until the first list arrives.
        modelTx.lista_commesse.observe(this) {
            if (it != null) {
                binding.root.isVisible = true
                filterList()
            }
        }
    }

    fun filterList() {
        // Case-insensitive substring match on ladeslav with a trimmed query; a null description
        // counts as empty, and an empty query matches every row. For example, " Pompa " matches
        // "Impianto pompa". A null list clears the adapter.
        val list = modelTx.lista_commesse.value?.filter {
            (it.ladeslav ?: "").lowercase().contains(binding.searchInput.text.toString().trim().lowercase())
        }
        adapter.submitList(list)
        // Posted so the scroll runs after pending layout and the top of the filtered list is
        // shown.
        binding.list.post {
            binding.list.scrollToPosition(0)
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        binding.root.isGone = true
        modelTx.listaCommesse()
        binding.list.adapter = adapter
        binding.list.itemAnimator = null
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Refilters on every keystroke; filterList reads the field itself rather than s.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // filter your list from your input
                filterList()
            }
        })
        binding.buttonScan.isVisible = false
        binding.searchLayout.isVisible = true
        binding.filterCheckLayout.isVisible = false
    }

}
