/*
 * Shows search results as rows of HTML-formatted text and reports a tapped row, with its position,
 * to editAction. ListAdapter diffs each submitted list. onBindViewHolder passes the item to
 * ViewHolder.bind, which stores it in currentItem. The click listener is set once per holder and
 * reads currentItem, so a recycled row reports the item it now shows.
 */
package it.calmerel.interventi.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.databinding.ItemActionBinding
import it.calmerel.interventi.models.OutputRicerca

class OutputRicercaAdapter(
    private val editAction: (item: OutputRicerca, position: Int) -> Unit,
) : ListAdapter<OutputRicerca, OutputRicercaAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<OutputRicerca>() {
    /**
     * Both checks use equals, so an item whose equals result changes is treated as removed and
     * reinserted. areContentsTheSame is reached only for items that are already equal.
     */
    override fun areItemsTheSame(oldItem: OutputRicerca, newItem: OutputRicerca): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OutputRicerca, newItem: OutputRicerca): Boolean {
        return oldItem == newItem
    }
}
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemActionBinding) : RecyclerView.ViewHolder(binding.root) {

        var currentItem: OutputRicerca? = null

        init {
            binding.root.setOnClickListener {
                currentItem?.let {
                    // bindingAdapterPosition is read at click time and can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    editAction(it, bindingAdapterPosition)
                }
            }
        }

        fun bind(item: OutputRicerca) {
            currentItem = item
            // The shared row layout's checkbox and icon are hidden on every bind, since these rows
            // show text only.
            binding.checkbox.visibility = View.GONE
            binding.icon.visibility = View.GONE
            // Escaped "\\n" sequences in the text become line breaks (<br>) before HTML parsing;
            // with FROM_HTML_MODE_COMPACT a null itemList shows as empty text.
            binding.text.text = Html.fromHtml(
                currentItem?.itemList.orEmpty().replace("\\n", "<br>"),
                Html.FROM_HTML_MODE_COMPACT
            )
        }
    }
}
