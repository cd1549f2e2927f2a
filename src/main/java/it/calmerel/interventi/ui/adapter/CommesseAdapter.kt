/*
 * Shows each Commessa as a plain clickable text row. It reuses the generic ItemActionBinding
 * layout and hides that layout's checkbox and icon. A click anywhere on the row calls editAction
 * with the bound item and its binding position.
 */
package it.calmerel.interventi.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.databinding.ItemActionBinding
import it.calmerel.interventi.models.Commessa

class CommesseAdapter(private val editAction: (item: Commessa, position: Int) -> Unit):
    ListAdapter<Commessa, CommesseAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<Commessa>() {
            override fun areItemsTheSame(oldItem: Commessa, newItem: Commessa) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Commessa, newItem: Commessa) =
                oldItem == newItem
        }
    )  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommesseAdapter.ViewHolder {
        val binding = ItemActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommesseAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemActionBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * The root listener is installed once, so it reads the bound item from this field at click
         * time.
         */
        var currentItem: Commessa? = null

        init {
            binding.root.setOnClickListener {
                currentItem?.let {
                    // bindingAdapterPosition is the position within this adapter, even if the
                    // adapter is nested in a ConcatAdapter.
                    editAction(it, bindingAdapterPosition)
                }
            }
        }


        fun bind(item: Commessa) {
            currentItem = item
            binding.apply {
                // Both views are hidden on every bind because the shared layout may show them by
                // default.
                checkbox.visibility = View.GONE
                icon.visibility = View.GONE
                text.text = item.ladeslav.orEmpty()
            }
        }
    }

}
