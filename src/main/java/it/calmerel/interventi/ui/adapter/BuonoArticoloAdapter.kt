/*
 * Renders each Saldiart as one row of the printed article table, with quantity, description and
 * price columns. A ListAdapter takes a submitted list, diffs it on a background thread and binds
 * each row through ViewHolder.bind. The price column and the extra description line follow the
 * global App.instance.appConfig flags, which are read on every bind.
 */
package it.calmerel.interventi.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.App
import it.calmerel.interventi.databinding.BuonoLayoutStampaRigaArticoloBinding
import it.calmerel.interventi.models.Saldiart
import it.calmerel.interventi.util.formattedForLabel
import it.calmerel.interventi.util.toFormattedDoubleByProductConfig

class BuonoArticoloAdapter() :
    ListAdapter<Saldiart, BuonoArticoloAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<Saldiart>() {
        /**
         * Identity and content both use equals, so an edited article is seen as a removed row plus
         * an inserted one rather than a changed row.
         */
        override fun areItemsTheSame(oldItem: Saldiart, newItem: Saldiart): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Saldiart, newItem: Saldiart): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            BuonoLayoutStampaRigaArticoloBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: BuonoLayoutStampaRigaArticoloBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Saldiart) {
            binding.apply {
                // A null slqtaper gives an empty cell instead of a formatted zero.
                qta.text =
                    item.slqtaper?.toFormattedDoubleByProductConfig()
                        .orEmpty()
                // The trimmed article name may be followed by descSup on a new line. For example,
                // ardesart "  Vite " with descSup "M6" and the flag set gives "Vite\nM6". descSup
                // is added untrimmed.
                descrizione.text = item.ardesart?.trim()
                    .orEmpty() + when {
                    // A null flag counts as off, just like false.
                    App.instance.appConfig.descSuppProdottiVisibile == true && !item.descSup.isNullOrBlank() -> {
                        "\n${item.descSup}"
                    }

                    else -> {
                        ""
                    }
                }
                // A null liprezzo sets null text, which a TextView shows as empty.
                prezzo.text = item.liprezzo?.formattedForLabel()
                // The header adapter hides its price cell under the same condition, so the columns
                // stay aligned.
                prezzo.isVisible = App.instance.appConfig.prezziVisibili == true
            }
        }
    }
}
