/*
 * Shows one customer record as a list of label/value rows. setupUI hides the screen, asks
 * AnagraficaDataViewModel for the record named by the navigation argument codcli and attaches the
 * adapter to the list. setupCreate observes the result. Loading shows the activity's dialog, and
 * an error reports the exception and leaves the screen. Success turns the record's non-blank
 * fields into pairs for AltroAdapter.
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
import it.calmerel.interventi.data.AnagraficaDataViewModel
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.Resource
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.databinding.ListaBinding
import it.calmerel.interventi.models.Anag
import it.calmerel.interventi.ui.adapter.AltroAdapter

@AndroidEntryPoint
class AnagraficaFragment : Hilt_AnagraficaFragment() {

    private var _binding: ListaBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    val model: ChiamateViewModel by viewModels()
    val args: AnagraficaFragmentArgs by navArgs()
    val modelAna: AnagraficaDataViewModel by viewModels()
    /**
     * Built once per fragment instance, so it outlives view recreation and is reattached to each
     * new list in setupUI.
     */
    val adapter: AltroAdapter

    init {

        adapter = AltroAdapter()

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
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {

        // Null resources are ignored, leaving the UI as it was.
        modelAna.anagraficaResult.observe(this) { resource: Resource<Anag>? ->
            if (resource != null) {
                when (resource.status) {
                    Status.LOADING -> {
                        myActivity?.loading?.show()
                    }
                    // The root is made visible and the dialog dismissed before the error is handed
                    // to the activity and the screen is popped.
                    Status.ERROR -> {
                        binding.root.visibility = View.VISIBLE
                        myActivity?.loading?.dismiss()
                        myActivity?.catchApiException(resource.error)
                        findNavController().popBackStack()
                    }
                    Status.SUCCESS -> {
                        binding.root.visibility = View.VISIBLE
                        myActivity?.loading?.dismiss()
                        // Only non-blank fields become rows, always in this fixed order; a record
                        // with just andescri and antelefo yields two rows, CLIENTE then TEL. A
                        // null record submits an empty list.
                        val lista = ArrayList<Pair<String, String>>()
                        val record = resource.data
                        if (record != null) {
                            if(!record.andescri.isNullOrBlank()) lista.add(Pair("CLIENTE", record.andescri ?: ""))
                            if(!record.ancodice.isNullOrBlank()) lista.add(Pair("CODICE", record.ancodice ?: ""))
                            if(!record.ancodfis.isNullOrBlank()) lista.add(Pair("COD.FISC.", record.ancodfis ?: ""))
                            if(!record.anEmail.isNullOrBlank()) lista.add(Pair("EMAIL", record.anEmail ?: ""))
                            if(!record.anEmpec.isNullOrBlank()) lista.add(Pair("PEC", record.anEmpec ?: ""))
                            if(!record.anindiri.isNullOrBlank()) lista.add(Pair("IND.", record.anindiri ?: ""))
                            if(!record.antelefo.isNullOrBlank()) lista.add(Pair("TEL.", record.antelefo ?: ""))
                            if(!record.annumcel.isNullOrBlank()) lista.add(Pair("CEL", record.annumcel ?: ""))
                            if(!record.anpariva.isNullOrBlank()) lista.add(Pair("P.IVA", record.anpariva ?: ""))
                        }
                        adapter.submitList(lista)

                    }
                }
            }
        }

    }

    override fun setupUI(savedInstanceState: Bundle?) {

        // hidden until the record has loaded
        binding.root.visibility = View.GONE
        // The record is requested with the codcli passed in the navigation arguments.
        modelAna.anagrafica(args.codcli)

        binding.list.run {
            adapter = this@AnagraficaFragment.adapter
            // With no item animator, replacing the list does not animate the rows.
            itemAnimator = null
        }

        // The scan button and search field of the shared list layout are hidden, so this screen
        // only displays data.
        binding.buttonScan.visibility = View.GONE
        binding.searchLayout.visibility = View.GONE

    }

}
