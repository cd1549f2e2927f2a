/*
 * A fragment where the user picks one of three search modes, fills the fields that mode shows and
 * runs a search through ChiamateViewModel, whose results fill a list. Tapping a result asks for
 * confirmation and then posts an insert for it; a successful insert that returns data navigates to
 * another destination. setupUI wires the views and the Cerca button, and setupCreate observes the
 * two LiveData sources that drive the loading dialog, the list and the navigation. The model, the
 * adapter and the view binding are shared between these steps, and the binding is valid only
 * between onCreateView and onDestroyView.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.databinding.InserimentoBinding
import it.calmerel.interventi.ui.adapter.OutputRicercaAdapter
import it.calmerel.interventi.util.emptyToNull

@AndroidEntryPoint
class InserimentoFragment : Hilt_InserimentoFragment() {
    /**
     * Holds the view binding only while the view exists; the binding getter throws if it is read
     * while this is null.
     */
    private var _binding: InserimentoBinding? = null
    private val binding get() = _binding!!

    val model: ChiamateViewModel by viewModels()
    /**
     * Built once with the fragment. The click handler ignores its second argument and opens a
     * confirmation dialog; the insert is posted only if the item has a codiceImpianto, and
     * codiceCommessa is passed as it stands.
     */
    val adapter = OutputRicercaAdapter { item, _ ->
        myActivity?.showMessage(
            title = "Conferma",
            description = "Confermi che vuoi inserire una nuova chiamata?",
            titleButton1 = "OK",
            button1ClickListener = {
                val codiceImpianto = item.codiceImpianto
                if (codiceImpianto != null)
                    model.apiPoloChiamataInserisciPost(codiceImpianto, item.codiceCommessa)
                else
                    myActivity?.toast("Dati senza codice impianto")
            },
            titleButton2 = "Annulla",
            button2ClickListener = {},
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InserimentoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
        // LOADING shows the dialog, SUCCESS and ERROR make the root visible and dismiss the
        // dialog, and a null resource is ignored.
        model.apiPoloRicercaCommessaImpiantoGet.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding.root.visibility = View.VISIBLE
                    myActivity?.loading?.dismiss()
                    // Null data is treated as an empty list, so the list is cleared and the "no
                    // data" toast still shows.
                    val list = it.data ?: emptyList()

                    adapter.submitList(list.toMutableList())

                    if (list.isEmpty()) {
                        myActivity?.toast("Nessun dato torvato")
                    }
                }
                Status.ERROR -> {
                    binding.root.visibility = View.VISIBLE
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                }
                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
                null -> {}
            }
        }
        model.apiPoloChiamataInserisciPost.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // Navigation happens only when the insert returns data; the loading dialog is
                    // dismissed either way.
                    myActivity?.loading?.dismiss()
                    // The returned data is wrapped in UiDataModel, and the result of seriale() is
                    // passed, together with false, as the action's arguments.
                    it.data?.let {
                        findNavController().navigate(
                            InserimentoFragmentDirections.actionListaToDet(
                                UiDataModel(
                                    it
                                ).seriale(), false
                            )
                        )
                    }
                }
                Status.ERROR -> {
                    binding.root.visibility = View.VISIBLE
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                }
                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
                null -> {}
            }
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        binding.apply {
            list.adapter = adapter
            // Disables item change animations on the results list.
            list.itemAnimator = null

            // The config value checks at most one mode; for example, 2 checks only tipo2. A value
            // outside 1..3 checks none, so updateVisibility changes nothing and Cerca sends no
            // request.
            tipo1.isChecked = App.instance.appConfig.abilitaInserimentoChiamate == 1
            tipo2.isChecked = App.instance.appConfig.abilitaInserimentoChiamate == 2
            tipo3.isChecked = App.instance.appConfig.abilitaInserimentoChiamate == 3

            // Called once for the initial mode and then again on every change in the group.
            updateVisibility()
            tipoGroup.setOnCheckedChangeListener { _, _ ->
                updateVisibility()
            }

            searchLayout.visibility = View.VISIBLE

            // Each mode sends only the fields it shows, each passed through emptyToNull.
            buttonCerca.setOnClickListener {
                hideKeyboard()

                if (tipo1.isChecked) {
                    model.apiPoloRicercaCommessaImpiantoGet(
                        tipo = 1,
                        cli = searchCliente.text.toString().emptyToNull(),
                        comm = searchCommessa.text.toString().emptyToNull()
                    )
                } else if (tipo2.isChecked) {
                    model.apiPoloRicercaCommessaImpiantoGet(
                        tipo = 2,
                        cli = searchCliente.text.toString().emptyToNull(),
                    )
                } else if (tipo3.isChecked) {
                    model.apiPoloRicercaCommessaImpiantoGet(
                        tipo = 3,
                        codimp = searchCodiceImpianto.text.toString().emptyToNull(),
                        indirizzoImp = searchIndirizzo.text.toString().emptyToNull(),
                    )
                }
            }
        }
    }

    /**
     * Shows the fields that Cerca reads for the checked mode: tipo1 uses cliente and commessa,
     * tipo2 uses cliente, and tipo3 uses codice impianto and indirizzo. If no mode is checked,
     * visibility is left as it was.
     */
    fun updateVisibility() {
        binding.apply {
            if (tipo1.isChecked) {
                searchClienteLayout.visibility = View.VISIBLE
                searchCommessaLayout.visibility = View.VISIBLE
                searchCodiceImpiantoLayout.visibility = View.GONE
                searchIndirizzoLayout.visibility = View.GONE
            } else if (tipo2.isChecked) {
                searchClienteLayout.visibility = View.VISIBLE
                searchCommessaLayout.visibility = View.GONE
                searchCodiceImpiantoLayout.visibility = View.GONE
                searchIndirizzoLayout.visibility = View.GONE
            } else if (tipo3.isChecked) {
                searchClienteLayout.visibility = View.GONE
                searchCommessaLayout.visibility = View.GONE
                searchCodiceImpiantoLayout.visibility = View.VISIBLE
                searchIndirizzoLayout.visibility = View.VISIBLE
            }
        }
    }
}
