/*
 * Shows the entries loaded for the serial passed in the navigation arguments, keeping the layout
 * hidden until loading ends. setupUI hides the root view and the scan and search controls,
 * attaches the adapter and starts loading. setupCreate observes the load result: it shows the
 * activity's loading dialog while pending, then reveals the view and either fills the adapter or
 * passes the error to the activity. The binding exists only between onCreateView and
 * onDestroyView.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.data.AltroDataViewModel
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.databinding.ListaBinding
import it.calmerel.interventi.ui.adapter.AltroAdapter

@AndroidEntryPoint
class ListaAltroFragment : Hilt_ListaAltroFragment() {

    private var _binding: ListaBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    val model: ChiamateViewModel by viewModels()
    val args: ListaAltroFragmentArgs by navArgs()
    val modelAltro by viewModels<AltroDataViewModel>()
    val adapter = AltroAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ListaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which the fragment can outlive.
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
        //Osservo il caricamento del modello
        modelAltro.initModelResult.observe(this){
            // A null result is ignored, so the view keeps its current state.
            if(it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.root.visibility = View.VISIBLE
                        myActivity?.loading?.dismiss()
                        // toList hands the adapter its own list instance.
                        adapter.submitList(modelAltro.edit.data.altri().toList())
                    }
                    Status.ERROR -> {
                        // On error the view is still revealed, with whatever list the adapter
                        // holds.
                        binding.root.visibility = View.VISIBLE
                        myActivity?.loading?.dismiss()
                        myActivity?.catchApiException(it.error)
                    }
                    Status.LOADING -> myActivity?.loading?.show()
                }
            }
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        //Nascondo la vista fino al caricamento
        binding.root.visibility = View.GONE
        //Salvo il seriale nel viewmodel
        modelAltro.initModel(args.seriale)
        binding.list.adapter = adapter
        // Disables change animations for list updates.
        binding.list.itemAnimator = null
        binding.buttonScan.visibility = View.GONE
        binding.searchLayout.visibility = View.GONE
    }
}
