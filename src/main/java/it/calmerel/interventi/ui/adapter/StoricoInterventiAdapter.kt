/*
 * Lists StoRappOut records in the item_storico layout, showing code, description, date and an
 * optional outcome note, and calls editAction on tap. ListAdapter diffs submitted lists. bind
 * stores each item in currentItem, which the click listener set up once in init reads, so recycled
 * holders report the record they currently display.
 */
package it.calmerel.interventi.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.data.dataUi
import it.calmerel.interventi.databinding.ItemStoricoBinding
import it.calmerel.interventi.models.StoRappOut

class StoricoInterventiAdapter(
    private val editAction: (item: StoRappOut) -> Unit,
) : ListAdapter<StoRappOut, StoricoInterventiAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<StoRappOut>() {
        /**
         * Both checks use equals, so an edited record shows as a removal plus an insertion rather
         * than an in-place update.
         */
        override fun areItemsTheSame(oldItem: StoRappOut, newItem: StoRappOut): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: StoRappOut, newItem: StoRappOut): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStoricoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemStoricoBinding) : RecyclerView.ViewHolder(binding.root) {

        var currentItem: StoRappOut? = null

        init {
            itemView.setOnClickListener {
                currentItem?.let {
                    editAction(it)
                }
            }
        }

        fun bind(item: StoRappOut) {
            currentItem = item

            // A null tccodice or tcdescri shows as empty text, and both values are trimmed.
            binding.label1.text = currentItem?.tccodice.orEmpty().trim()
            binding.label2.text = currentItem?.tcdescri.orEmpty().trim()
            binding.data.text = item.dataUi()
            binding.note.text = currentItem?.noteEsito.orEmpty().trim()
            // Visibility is set on every bind because a recycled holder may still be GONE from an
            // earlier row. A note made only of spaces counts as blank and is hidden.
            binding.note.visibility = if (item.noteEsito.isNullOrBlank()) View.GONE else View.VISIBLE

        }
    }
}
