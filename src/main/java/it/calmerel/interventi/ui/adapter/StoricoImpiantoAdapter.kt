/*
 * Lists StoImpOut history entries in the item_storico row layout and calls editAction with the
 * entry when a row is tapped. ListAdapter diffs submitted lists, and onBindViewHolder hands each
 * item to ViewHolder.bind. The holder stores the item in currentItem, so the click listener
 * registered once in init acts on whatever was bound last.
 */
package it.calmerel.interventi.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.data.dataUi
import it.calmerel.interventi.data.decodeTipoMovimento
import it.calmerel.interventi.databinding.ItemStoricoBinding
import it.calmerel.interventi.models.StoImpOut

class StoricoImpiantoAdapter(
    private val editAction: (item: StoImpOut) -> Unit,
) : ListAdapter<StoImpOut, StoricoImpiantoAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<StoImpOut>() {
        /**
         * Identity and content both use equals, so any change to an entry appears as a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(oldItem: StoImpOut, newItem: StoImpOut): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: StoImpOut, newItem: StoImpOut): Boolean {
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

        var currentItem: StoImpOut? = null

        init {
            itemView.setOnClickListener {
                currentItem?.let {
                    editAction(it)
                }
            }
        }

        fun bind(item: StoImpOut) {
            currentItem = item

            // A null articolo shows as empty text, and surrounding spaces are trimmed, so "  A12 "
            // becomes "A12".
            binding.label1.text = currentItem?.articolo.orEmpty().trim()
            binding.label2.text = item.decodeTipoMovimento().trim()
            binding.data.text = item.dataUi()
            // The note line is hidden on every bind, because this history has no note to show.
            binding.note.visibility = View.GONE

        }
    }
}
