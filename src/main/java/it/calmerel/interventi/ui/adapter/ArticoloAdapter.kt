/*
 * Renders UiArt items as cards in a RecyclerView, and a tap on a card hands its item to
 * editAction. Each bind fills code, name, optional lot/serial and the quantities, then picks the
 * card colour and visible quantity rows by the first matching case: cerca, isNuovo, hasDeleted,
 * otherwise neutral. DiffUtil compares items by full equality, so any changed field makes an item
 * count as a different one.
 */
package it.calmerel.interventi.ui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.UiArt
import it.calmerel.interventi.databinding.ItemArticoloBinding
import it.calmerel.interventi.util.formattedForLabel
import it.calmerel.interventi.util.toFormattedDoubleByProductConfig

class ArticoloAdapter(private val editAction: (UiArt) -> Unit) :
    ListAdapter<UiArt, ArticoloAdapter.ViewHolder>(object : DiffUtil.ItemCallback<UiArt>() {
        /**
         * Because identity is whole-value equality, an edited item is removed and reinserted
         * rather than updated in place, and areContentsTheSame, reached only after a match, always
         * returns true.
         */
        override fun areItemsTheSame(oldItem: UiArt, newItem: UiArt) = oldItem == newItem
        override fun areContentsTheSame(oldItem: UiArt, newItem: UiArt) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemArticoloBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemArticoloBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener reads currentItem at click time, so it follows rebinds of a recycled
            // holder; before the first bind it is null and the click is ignored.
            itemView.setOnClickListener { currentItem?.apply { editAction(this) } }
        }

        var currentItem: UiArt? = null
        // Colours are resolved once per holder from the application context.
        val color_nuovo = App.instance.getColor(R.color.correct).let { ColorStateList.valueOf(it) }
        val color_modificato = App.instance.getColor(R.color.colorSecondary).let { ColorStateList.valueOf(it) }
        val color_neutro = App.instance.getColor(R.color.white).let { ColorStateList.valueOf(it) }

        fun bind(item: UiArt) {
            currentItem = item
            binding.codice.text = item.codice()
            binding.descrizione.text = item.nome()
            // A non-blank value is shown; a blank one hides the view without clearing its text,
            // which may still hold the previous item's value.
            item.lottoMatricola()?.apply {
                if (this.isNotBlank()) {
                    binding.lottoMatricola.text = this
                    binding.lottoMatricola.visibility = View.VISIBLE
                } else binding.lottoMatricola.visibility = View.GONE
            } ?: binding.lottoMatricola.run {
                binding.lottoMatricola.visibility = View.GONE
            }
            // Both the existing and added fields take qta(); a null quantity leaves the field
            // empty.
            binding.qtaEsistente.setText(item.qta()?.toFormattedDoubleByProductConfig() ?: "")
            binding.qtaAdd.setText(item.qta()?.toFormattedDoubleByProductConfig() ?: "")
            binding.qtaDel.setText(item.eliminati?.toFormattedDoubleByProductConfig() ?: "")
            // Order matters: an item with both cerca and isNuovo set gets the neutral card with
            // only the existing quantity.
            when {
                item.cerca -> {
                    binding.cardLayout.setCardBackgroundColor(color_neutro)
                    binding.qtaEliminatiLayout.visibility = View.GONE
                    binding.qtaAggiuntiLayout.visibility = View.GONE
                    binding.qtaEsistenteLayout.visibility = View.VISIBLE
                }

                item.isNuovo -> {
                    binding.cardLayout.setCardBackgroundColor(color_nuovo)
                    binding.qtaEliminatiLayout.visibility = View.GONE
                    binding.qtaAggiuntiLayout.visibility = View.VISIBLE
                    binding.qtaEsistenteLayout.visibility = View.GONE
                }

                // Reached only for items that are neither searched nor new, so the deleted and
                // existing rows show together.
                item.hasDeleted() -> {
                    binding.cardLayout.setCardBackgroundColor(color_modificato)
                    binding.qtaEliminatiLayout.visibility = View.VISIBLE
                    binding.qtaAggiuntiLayout.visibility = View.GONE
                    binding.qtaEsistenteLayout.visibility = View.VISIBLE
                }

                else -> {
                    binding.cardLayout.setCardBackgroundColor(color_neutro)
                    binding.qtaEliminatiLayout.visibility = View.GONE
                    binding.qtaAggiuntiLayout.visibility = View.GONE
                    binding.qtaEsistenteLayout.visibility = View.VISIBLE
                }
            }
            // Depends on isNuovo alone, so a searched new item shows the price on a neutral card.
            binding.prezzoLayout.visibility = if (item.isNuovo) View.VISIBLE else View.GONE
            // The text is null when nuovo or its liprezzo is null, and is set even while the row
            // is hidden.
            binding.prezzo.text = item.nuovo?.liprezzo?.formattedForLabel()
        }

    }

}
