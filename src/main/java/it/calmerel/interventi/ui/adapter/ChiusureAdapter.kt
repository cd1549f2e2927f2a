/*
 * Lists Chiusure entries as tappable descriptions. A tap passes the entry and its position to the
 * editAction callback that the adapter was built with.
 */
package it.calmerel.interventi.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.data.descrizione
import it.calmerel.interventi.databinding.ItemCodiceChiusuraBinding
import it.calmerel.interventi.models.Chiusure

class ChiusureAdapter(private val editAction: (item: Chiusure, position: Int) -> Unit) : ListAdapter<Chiusure, ChiusureAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Chiusure>() {
    override fun areContentsTheSame(
        oldItem: Chiusure,
        newItem: Chiusure
    ) = oldItem == newItem

    /**
     * Rows are matched by reference, so an equal but newly created Chiusure counts as a different
     * row and is animated as remove plus insert.
     */
    override fun areItemsTheSame(
        oldItem: Chiusure,
        newItem: Chiusure
    ) = oldItem === newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        return ViewHolder(ItemCodiceChiusuraBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemCodiceChiusuraBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the item last bound here. The click listener, set once in init, reads this field
         * so a recycled holder reports its current item, not the first one.
         */
        var currentItem: Chiusure? = null

        init {
            binding.codChiusura.setOnClickListener {
                currentItem?.let {
                    // adapterPosition is taken when the click happens. It can be
                    // RecyclerView.NO_POSITION if the row is being removed or rebound.
                    editAction(it, adapterPosition)
                }
            }
        }

        fun bind(item: Chiusure) {
            // This must be set before any click can refer to it. Until the first bind it is null
            // and taps do nothing.
            currentItem = item
            binding.codChiusura.setText(item.descrizione())
        }
    }

}
