/*
 * Edits the quantity and supplementary description of one article in the call currently being
 * edited, and keeps that edit in a ViewModel shared across the det_nav graph. setupUI fills the
 * fields from the navigation argument. For an existing component it takes a pending quantity from
 * compoDel; for a new stock article it takes one from compoAdd. On save, the entered value is
 * checked against the available quantity and written back into the matching list. For new articles
 * the material total is recalculated. The edit is then persisted and the screen pops back to the
 * article list.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.ChiamateDataViewModel
import it.calmerel.interventi.data.calcolaPrezzoArticoliInseriti
import it.calmerel.interventi.databinding.ArticoloBinding
import it.calmerel.interventi.models.CompoImpia
import it.calmerel.interventi.models.Saldiart
import it.calmerel.interventi.util.DecimalDigitsInputFilter
import it.calmerel.interventi.util.roundToByProductConfig
import it.calmerel.interventi.util.toFormattedDoubleByProductConfig
import it.calmerel.interventi.util.trim

@AndroidEntryPoint
class ArticoloFragment : Hilt_ArticoloFragment() {
    /**
     * Set only between onCreateView and onDestroyView; the binding accessor throws if it is read
     * outside that window.
     */
    private var _binding: ArticoloBinding? = null

    private val binding get() = _binding!!
    /**
     * Scoped to the det_nav graph, so every fragment in that graph shares this edit state and it
     * outlives this screen.
     */
    private val modelData: ChiamateDataViewModel by hiltNavGraphViewModels(R.id.det_nav)
    private val args: ArticoloFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ArticoloBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {

    }

    override fun setupUI(savedInstanceState: Bundle?) {
        val item = args.item
        // Only an explicit true shows the field; null or false hide it.
        binding.descSuppLayout.visibility =
            if (App.instance.appConfig.descSuppProdottiVisibile == true) View.VISIBLE else View.GONE
        binding.codice.setText(item.codice())
        binding.descrizione.setText(item.nome())
        if (item.lottoMatricola().isNullOrBlank()) {
            binding.lottoMatricola.visibility = View.GONE
        } else {
            binding.lottoMatricola.setText(item.lottoMatricola())
            binding.lottoMatricola.visibility = View.VISIBLE
        }
        // Left blank when the item reports no quantity.
        binding.qtaEsistente.setText(item.qta()?.toFormattedDoubleByProductConfig() ?: "")

        // An existing component's pending edit is matched on article code, lot and serial, and
        // defaults to 0 when absent. A new article is matched on slcodice, locodice and amcodice,
        // and defaults to 1.
        if (!item.isNuovo) {
            val art = modelData.edit.input.compoDel?.find {
                it.cocodart == item.esistente?.cocodart
                        && it.lotto == item.esistente?.lotto
                        && it.matricola == item.esistente?.matricola
            }
            binding.qta.setText(art?.coqtaart?.toFormattedDoubleByProductConfig() ?: "0")
            binding.descSupp.setText(art?.descSup ?: "")
        } else {
            val art = modelData.edit.input.compoAdd?.find {
                it.slcodice == item.nuovo?.slcodice
                        && it.locodice == item.nuovo?.locodice
                        && it.amcodice == item.nuovo?.amcodice
            }
            binding.qta.setText(art?.slqtaper?.toFormattedDoubleByProductConfig() ?: "1")
            binding.descSupp.setText(art?.descSup ?: "")
        }
        // The entered quantity may not exceed the available one
        val max = item.qta() ?: 0.0
        // Passes 9 and the configured decimal count, which is 0 when unset, to the input filter.
        binding.qta.filters = arrayOf(
            DecimalDigitsInputFilter(
                9,
                App.instance.appConfig.numeriDecimali ?: 0
            )
        )
        binding.buttonSave.setOnClickListener {
            // An empty quantity saves nothing and leaves the screen open.
            val new = binding.qta.trim().toDoubleOrNull() ?: return@setOnClickListener
            // The comparison uses the parsed value before rounding.
            if (new > max) {
                Toast.makeText(requireContext(), "Quantità troppo alta", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!item.isNuovo) {
                // The mutable copy is stored back into the input before it is changed, so the
                // removal and addition below act on the stored list.
                val list = (modelData.edit.input.compoDel?.toMutableList()
                    ?: mutableListOf<CompoImpia>()).also { modelData.edit.input.compoDel = it }
                // Replacement is keyed on cprownum, whereas the pre-fill lookup above matches on
                // code, lot and serial.
                list.removeIf { it.cprownum == item.esistente?.cprownum }
                list.add(
                    item.esistente!!.copy(
                        coqtaart = binding.qta.trim().toDouble().roundToByProductConfig(),
                        descSup = binding.descSupp.trim()
                    )
                )
            } else {
                val list = (modelData.edit.input.compoAdd?.toMutableList()
                    ?: mutableListOf<Saldiart>()).also { modelData.edit.input.compoAdd = it }
                // Uses the same three-key match as the pre-fill, so saving the same article twice
                // replaces its entry instead of adding a duplicate.
                list.removeIf {
                    it.slcodice == item.nuovo?.slcodice
                            && it.locodice == item.nuovo?.locodice
                            && it.amcodice == item.nuovo?.amcodice
                }
                list.add(
                    item.nuovo!!.copy(
                        slqtaper = binding.qta.trim().toDouble().roundToByProductConfig(),
                        descSup = binding.descSupp.trim()
                    )
                )
                // Recomputed only for new articles, after the list holds the updated entry; edits
                // to existing components leave materiale as it was.
                modelData.edit.input.materiale = modelData.edit.input.calcolaPrezzoArticoliInseriti()
            }
            modelData.saveChiamataEdit()
            // Passing false keeps the article list itself on the back stack and shows it.
            findNavController().popBackStack(R.id.listaArticoliFragment, false)
        }
    }
}
