/*
 * Each submitted list is diffed against the previous one with the callback below, and each row's
 * holder rebinds both texts from its pair.
 */
package it.calmerel.interventi.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.databinding.ItemAltroBinding

/**
 * Read-only key/value rows: the key as a small caption above its value.
 */
class AltroAdapter : ListAdapter<Pair<String, String>, AltroAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Pair<String, String>>() {
        /**
         * Rows are matched by key alone. For example, ("Tel", "1") replaced by ("Tel", "2") counts
         * as the same row with changed content, so it is rebound in place rather than removed and
         * inserted.
         */
        override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) =
            oldItem.first == newItem.first

        /**
         * Pair equality compares both key and value.
         */
        override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) =
            oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAltroBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemAltroBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<String, String>) {
            binding.chiave.text = item.first
            binding.valore.text = item.second
        }
    }
}
