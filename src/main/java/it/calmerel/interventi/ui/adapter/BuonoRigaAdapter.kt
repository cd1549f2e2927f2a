package it.calmerel.interventi.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.databinding.BuonoLayoutStampaRigaBinding

/**
 * One line of text per row on the printable voucher (e.g. the closing codes).
 */
class BuonoRigaAdapter : ListAdapter<String, BuonoRigaAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<String>() {
        // Reference identity: equal texts in two slots stay two rows.
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem === newItem

        /**
         * Whenever areItemsTheSame holds, both texts are the same object, so this is always true
         * there and matched rows are never rebound.
         */
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        return ViewHolder(BuonoLayoutStampaRigaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.testo.text = getItem(position)
    }

    // The binding is public so onBindViewHolder can set the text directly.
    class ViewHolder(val binding: BuonoLayoutStampaRigaBinding) : RecyclerView.ViewHolder(binding.root)
}
