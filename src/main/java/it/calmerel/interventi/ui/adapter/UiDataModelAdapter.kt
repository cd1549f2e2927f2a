/*
 * Shows a list of UiDataModel items in a RecyclerView, one card per item, and turns each button or
 * link tap into a call of the editAction callback with that card's item and an AppAction.
 * ListAdapter compares submitted lists on a background thread, using seriale() as the row identity
 * and equals for content. Each ViewHolder sets its click listeners once, when created, and they
 * read the item last stored by bind, so taps do nothing until bind has run. bind first hides the
 * state buttons, then shows those allowed by the item's stato() and the Conf flags.
 */
package it.calmerel.interventi.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.AppAction
import it.calmerel.interventi.data.DataType
import it.calmerel.interventi.data.ItemStatus
import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.databinding.ItemChiamataBinding
import it.calmerel.interventi.models.Conf
import it.calmerel.interventi.util.orFalse
import it.calmerel.interventi.util.underline

class UiDataModelAdapter(
    private val appConfig: Conf,
    private val editAction: (UiDataModel, AppAction) -> Unit
)
    : ListAdapter<UiDataModel, UiDataModelAdapter.ViewHolder>(object : DiffUtil.ItemCallback<UiDataModel>() {
        /**
         * Two items with the same seriale() count as the same row, so a changed item keeps its row
         * and is rebound instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: UiDataModel, newItem: UiDataModel): Boolean {
            return oldItem.seriale() == newItem.seriale()
        }

        /**
         * Any difference reported by UiDataModel's equals makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: UiDataModel, newItem: UiDataModel): Boolean {
            return oldItem == newItem
        }
    }
) {
    // These three flags come from App.instance's config, not from the appConfig passed in, and are
    // read once when the adapter is built, so later config changes don't reach an existing
    // adapter.
    val visualizzaStoricoImpianto = App.instance.appConfig.storicoImpianto.orFalse()
    val visualizzaStoricoInterventi = App.instance.appConfig.storicoInterventi.orFalse()
    val visualizzaAnagrafica = App.instance.appConfig.anagrafica.orFalse()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChiamataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    // Declared inner so it can reach editAction, appConfig and the three adapter-level flags.
    inner class ViewHolder(private val binding: ItemChiamataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so this is replaced on every bind; the listeners read it at tap
         * time and so always act on the item currently shown.
         */
        var currentItem: UiDataModel? = null
        
        /**
         * The listeners are attached here once per holder rather than in bind, so scrolling does
         * not create new lambdas.
         */
        init {
            binding.buttonAccetta.setOnClickListener {
                currentItem?.let {
                    editAction(it, AppAction.ACCETTATA)
                }
            }

            binding.buttonRifiuta.setOnClickListener {
                currentItem?.let {
                    editAction(it, AppAction.RIFUITA)
                }
            }

            binding.buttonStampa.setOnClickListener {
                currentItem?.let {
                    editAction(it, AppAction.STAMPA)
                }
            }

            binding.buttonChudi.setOnClickListener {
                currentItem?.let {
                    editAction(it, AppAction.CHIUDI)
                }
            }

            binding.buttonCall.setOnClickListener {
                currentItem?.let {
                    editAction(it, AppAction.TELEFONO)
                }
            }

            binding.buttonMap.setOnClickListener {
                currentItem?.let {
                    editAction(it, AppAction.MAPPA)
                }
            }

            binding.buttonAltro.setOnClickListener {
                currentItem?.let {
                    editAction(it, AppAction.ALTRO)
                }
            }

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

            binding.anagrafica.setOnClickListener {
                currentItem?.let {
                    editAction(it, AppAction.ANAGRAFICA)
                }
            }

            binding.buttonRilascia.setOnClickListener {
                currentItem?.let {
                    editAction(it, AppAction.RILASCIA)
                }
            }
        }

        fun bind(item: UiDataModel) {
            currentItem = item

            binding.apply {
                tipologia.text = item.tipologia()
                dataAppuntamento.text = item.dataOra()
                note.text = item.note()
                statoLabel.text = item.statoLabel()

                // A reused holder may still show buttons from its last item; hiding all five first
                // means that a holder that showed Stampa for a CHIUSO item, when rebound to an
                // ACCETTATA item, shows only Chiudi and Rilascia.
                buttonAccetta.visibility = View.GONE
                buttonRifiuta.visibility = View.GONE
                buttonStampa.visibility = View.GONE
                buttonChudi.visibility = View.GONE
                buttonRilascia.visibility = View.GONE

                // INVISIBLE rather than GONE keeps the button's space in the row; the row itself
                // is dropped below when both buttons are hidden.
                buttonCall.visibility =
                    if (item.telefono().isNotBlank() && appConfig.abilitaTelefona.orFalse()) View.VISIBLE
                    else View.INVISIBLE

                buttonMap.visibility =
                    if (item.indirizzo().isNotBlank() && appConfig.abilitaNaviga.orFalse()) View.VISIBLE
                    else View.INVISIBLE

                // The container is removed only when all three links are disabled, so it leaves no
                // empty gap.
                storicoAnagraficaLayout.visibility =
                    if (
                        visualizzaAnagrafica
                        || visualizzaStoricoImpianto
                        || visualizzaStoricoInterventi
                    ) View.VISIBLE
                    else View.GONE

                storicoImpianto.visibility =
                    if (visualizzaStoricoImpianto) View.VISIBLE
                    else View.GONE

                storicoInterventi.visibility =
                    if (visualizzaStoricoInterventi) View.VISIBLE
                    else View.GONE

                anagrafica.visibility =
                    if (visualizzaAnagrafica) View.VISIBLE
                    else View.GONE

                // Runs on every bind, even for links that are hidden.
                storicoImpianto.underline()
                storicoInterventi.underline()
                anagrafica.underline()

                // Example: with a blank telefono() and abilitaNaviga off, both buttons are
                // INVISIBLE, so the whole row is GONE; if either is shown, the row stays.
                layoutChiamaMappa.visibility =
                    if (buttonCall.visibility == View.INVISIBLE && buttonMap.visibility == View.INVISIBLE) View.GONE
                    else View.VISIBLE

                buttonAltro.visibility =
                    if (item.altri().isNotEmpty()) View.VISIBLE
                    else View.GONE

                // The two-character sequence backslash then n in the text becomes an HTML line
                // break before the text is parsed.
                val impiantoText = item.impiantoList()
                impiantoList.text = Html.fromHtml(
                    impiantoText.replace("\\n", "<br>"),
                    Html.FROM_HTML_MODE_COMPACT
                )
                // Visibility checks the raw text, before the HTML is parsed.
                impiantoList.visibility =
                    if (impiantoText.isNotEmpty()) View.VISIBLE
                    else View.GONE

                // Each branch only turns buttons on; any state not listed keeps all five hidden.
                when (item.stato()) {
                    ItemStatus.DA_ACCETTARE -> {
                        // currentItem is the item just stored at the top of bind; any modelType
                        // other than CHIAMATE, null included, uses the manutenzioni flags.
                        val typeCheck = currentItem?.modelType
                        val accettaOn = (if (typeCheck == DataType.CHIAMATE) appConfig.chiamateAccetta else appConfig.manutenzioniAccetta).orFalse()
                        val rifiutaOn = (if (typeCheck == DataType.CHIAMATE) appConfig.chiamateRifiuta else appConfig.manutenzioniRifiuta).orFalse()

                        // Example: an unaccepted CHIAMATE item with chiamateAccetta off gets a
                        // colorPrimary label and Chiudi in place of Accetta.
                        if (accettaOn) {
                            statoLabel.setTextColor(itemView.context.getColor(R.color.black))
                            buttonAccetta.visibility = View.VISIBLE
                        } else {
                            statoLabel.setTextColor(itemView.context.getColor(R.color.colorPrimary))
                            buttonChudi.visibility = View.VISIBLE
                        }

                        // Independent of the accept flag, so Rifiuta can show next to either
                        // Accetta or Chiudi.
                        if (rifiutaOn)
                            buttonRifiuta.visibility = View.VISIBLE
                    }

                    // An accepted item can be closed or released.
                    ItemStatus.ACCETTATA -> {
                        statoLabel.setTextColor(itemView.context.getColor(R.color.colorPrimary))
                        buttonChudi.visibility = View.VISIBLE
                        buttonRilascia.visibility = View.VISIBLE
                    }

                    // A closed item can only be printed.
                    ItemStatus.CHIUSO -> {
                        statoLabel.setTextColor(itemView.context.getColor(R.color.correct))
                        buttonStampa.visibility = View.VISIBLE
                    }

                    // A refused item gets only the error colour and no action buttons.
                    ItemStatus.RIFUITATA -> {
                        statoLabel.setTextColor(itemView.context.getColor(R.color.error))
                    }
                }
            }
        }
    }
}
