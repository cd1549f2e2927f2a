/*
 * Shows queued CodaRoom entries with their sync state and server error, and passes an entry to
 * editAction on a long press. An entry that holds a timbratura record is drawn as its time range,
 * date, commessa description and travel hours. Otherwise chiamate and manprog are wrapped in
 * UiDataModel, which supplies the type, date, address and plant code.
 */
package it.calmerel.interventi.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.CodaRoom
import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.data.description
import it.calmerel.interventi.databinding.ItemSyncBinding

class SyncAdapter(
    private val editAction: (item: CodaRoom) -> Unit,
) : ListAdapter<CodaRoom, SyncAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<CodaRoom>() {
        override fun areItemsTheSame(oldItem: CodaRoom, newItem: CodaRoom): Boolean {
            // Rows are matched by id, so an entry edited in place is redrawn rather than removed
            // and reinserted. Contents are compared with equals.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CodaRoom, newItem: CodaRoom): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSyncBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemSyncBinding) : RecyclerView.ViewHolder(binding.root) {

        var currentItem: CodaRoom? = null

        init {
            // Returning true consumes the long press. Short taps have no handler.
            itemView.setOnLongClickListener {
                currentItem?.let {
                    editAction(it)
                }
                true
            }
        }

        fun bind(item: CodaRoom) {
            currentItem = item

            if (currentItem?.timbratura?.timbratura != null) {
                // Hours and minutes are zero-padded to two digits, so oraIni 8, minIni 5, oraFin
                // 17 and minFin 30 give "08:05 - 17:30".
                binding.tipologia.text = "${currentItem?.timbratura?.timbratura?.oraIni.toString().padStart(2, '0')}:${currentItem?.timbratura?.timbratura?.minIni.toString().padStart(2, '0')} - ${currentItem?.timbratura?.timbratura?.oraFin.toString().padStart(2, '0')}:${currentItem?.timbratura?.timbratura?.minFin.toString().padStart(2, '0')}"
                // dataTimbratura must be non-null here, because the !! throws otherwise.
                binding.dataAppuntamento.text = App.instance.formatterDate.format(currentItem?.timbratura?.timbratura?.dataTimbratura!!)
                binding.impianto.text = currentItem?.timbratura?.commessa?.ladeslav?.trim()
                // Without travel hours, the address line gets a single space instead of a label.
                binding.indirizzo.text = if (currentItem?.timbratura?.timbratura?.oreViaggio == null) " " else "Ore di viaggio: ${currentItem?.timbratura?.timbratura?.oreViaggio}"
            } else {
                val uiData = UiDataModel(currentItem?.chiamate, currentItem?.manprog)
                binding.tipologia.text = uiData.tipologia()
                binding.dataAppuntamento.text = uiData.dataOra()
                binding.indirizzo.text = uiData.indirizzo()
                // The plant code is prefixed with the localized R.string.Impianto label and a
                // colon.
                binding.impianto.text = "${App.instance.getString(R.string.Impianto)}: ${uiData.codiceImpianto()}"
            }

            binding.statoLabel.text = currentItem?.cosa?.description()
            // server_error is shown as is. When it is null the text view is cleared, so a recycled
            // row keeps no earlier error.
            binding.errore.text = currentItem?.server_error

        }
    }
}
