/*
 * Shows the report's articles in one list built from the shared edit in ChiamateDataViewModel. On
 * a visit where the edit holds no plant components yet, setupUI hides the view and asks
 * ArticoliDataViewModel for them. The observer in setupCreate then stores the answer in the edit
 * and calls refresh. Visits that find componenti set refresh straight away. A tap or the add menu
 * leaves through navigation actions.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.R
import it.calmerel.interventi.data.ArticoliDataViewModel
import it.calmerel.interventi.data.ChiamateDataViewModel
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.data.UiArt
import it.calmerel.interventi.databinding.ListaBinding
import it.calmerel.interventi.ui.adapter.ArticoloAdapter

/**
 * Articles of the report: the ones added (input.compoAdd) and the plant's components, each with
 * the quantity marked for removal (input.compoDel). A tap edits the row, the add menu opens the
 * warehouse search.
 */
@AndroidEntryPoint
class ListaArticoliFragment : Hilt_ListaArticoliFragment() {

    private var _binding: ListaBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the components request lives only as long as the screen.
     */
    val modelArt by viewModels<ArticoliDataViewModel>()
    /**
     * Scoped to det_nav, so the edit is the one loaded by the detail screen.
     */
    val modelData by hiltNavGraphViewModels<ChiamateDataViewModel>(R.id.det_nav)

    /**
     * Rows flagged isNuovo open the shared destination titled Modifica, and plant components open
     * it titled Elimina. The tapped row travels as the argument.
     */
    val adapter = ArticoloAdapter { articolo ->
        findNavController().navigate(
            ListaArticoliFragmentDirections.goElimina(
                if (articolo.isNuovo) "Modifica" else "Elimina",
                articolo
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ListaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
        modelArt.composizioneImpianto.observe(this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    binding.root.visibility = View.VISIBLE
                    myActivity?.loading?.dismiss()
                    // The plant's components are kept in the edit, so they are loaded once.
                    modelData.edit.componenti = resource.data.orEmpty().toMutableList()
                    refresh()
                }

                Status.ERROR -> {
                    binding.root.visibility = View.VISIBLE
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(resource.error)
                    // componenti stays null on error, so refresh lists only the added articles and
                    // a later visit requests the components again.
                    refresh()
                }

                Status.LOADING -> myActivity?.loading?.show()

                else -> {}
            }
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        // Needed for the framework to call onCreateOptionsMenu below.
        setHasOptionsMenu(true)
        with(binding) {
            list.adapter = adapter
            list.itemAnimator = null
            // The shared list layout's scan button and search field have no use on this screen.
            buttonScan.visibility = View.GONE
            searchLayout.visibility = View.GONE
        }
        // Null means not loaded yet. An empty list counts as loaded and triggers no new request.
        if (modelData.edit.componenti == null) {
            // Hidden until the plant's components arrive.
            binding.root.visibility = View.GONE
            modelArt.composizioneImpianto(modelData.edit.data.codiceImpianto())
        } else {
            refresh()
        }
    }

    /**
     * Added articles come first, then one row per component carrying the coqtaart of the compoDel
     * entry with the same cprownum, or null if none. Example: compoAdd [X], componenti [r1, r2],
     * compoDel [r2 with 3] gives X, r1 (null), r2 (3).
     */
    fun refresh() {
        val input = modelData.edit.input
        val list = ArrayList<UiArt>()
        input.compoAdd?.forEach { list.add(UiArt(it)) }
        modelData.edit.componenti?.forEach { compo ->
            list.add(UiArt(compo, input.compoDel?.find { it.cprownum == compo.cprownum }?.coqtaart))
        }
        adapter.submitList(list)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_aggiungi, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_id_add -> {
                findNavController().navigate(ListaArticoliFragmentDirections.goCerca())
                return true
            }
        }
        // Other items are left to the host.
        return false
    }
}
