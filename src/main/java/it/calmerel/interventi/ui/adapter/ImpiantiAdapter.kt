/*
 * Lists ImpiantoOut records with code, address lines and description. Each row has two buttons
 * that send the record to editAction, tagged with STORICO_IMPIANTO or STORICO_INTERVENTI. The
 * visibility of both buttons comes from appConfig flags, which are read once when the adapter is
 * created and then applied to every row.
 */
package it.calmerel.interventi.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.App
import it.calmerel.interventi.data.AppAction
import it.calmerel.interventi.databinding.ItemImpiantiBinding
import it.calmerel.interventi.models.ImpiantoOut
import it.calmerel.interventi.util.orFalse

class ImpiantiAdapter(private val editAction: (item: ImpiantoOut, action: AppAction) -> Unit) :
    ListAdapter<ImpiantoOut, ImpiantiAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<ImpiantoOut>() {
        override fun areItemsTheSame(oldItem: ImpiantoOut, newItem: ImpiantoOut): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ImpiantoOut, newItem: ImpiantoOut): Boolean {
            return oldItem == newItem
        }
    }) {

    // The flags are captured at construction, so later config changes affect only new adapter
    // instances.
    val visualizzaStoricoImpianto = App.instance.appConfig.storicoImpianto.orFalse()
    val visualizzaStoricoInterventi = App.instance.appConfig.storicoInterventi.orFalse()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemImpiantiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemImpiantiBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var currentItem: ImpiantoOut? = null

        init {
            // Each button maps to a fixed AppAction, so the callback can tell the two buttons
            // apart with one lambda.
            binding.storicoImpianto.setOnClickListener {
                currentItem?.let {
                    editAction(it, AppAction.STORICO_IMPIANTO)
                }
            }
            binding.storicoInterventi.setOnClickListener {
                currentItem?.let {
                    editAction(it, AppAction.STORICO_INTERVENTI)
                }
            }
        }

        fun bind(item: ImpiantoOut) {
            currentItem = item
            binding.apply {
                impianto.text = item.codimp.orEmpty().trim()
                indirizzo.text = item.indiri.orEmpty().trim()
                // Four trimmed fields are joined with single spaces, and a missing field leaves
                // its separators behind. For example, cap "20100", comune "Milano", localita null
                // and provin "MI" give "20100 Milano  MI".
                indirizzo2.text =
                    "${item.cap.orEmpty().trim()} ${item.comune.orEmpty().trim()} ${
                        item.localita.orEmpty().trim()
                    } ${item.provin.orEmpty().trim()}"

                descimp.text = item.descimp.orEmpty().trim()

                // Both visibilities are set on every bind so a recycled row never keeps a stale
                // state.
                storicoImpianto.isVisible = visualizzaStoricoImpianto
                storicoInterventi.isVisible = visualizzaStoricoInterventi
            }
        }
    }
}
