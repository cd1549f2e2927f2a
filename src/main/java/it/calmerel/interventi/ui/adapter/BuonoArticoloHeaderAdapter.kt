/*
 * Supplies one fixed header row for the printed article table. Its only dynamic part is the price
 * column, which is shown or hidden from appConfig.prezziVisibili as the row adapter does.
 */
package it.calmerel.interventi.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.App
import it.calmerel.interventi.R

class BuonoArticoloHeaderAdapter() :
    RecyclerView.Adapter<BuonoArticoloHeaderAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Holds nothing because the layout is static
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.buono_layout_stampa_riga_articolo_header, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The view is looked up on each bind. The safe call skips hiding if the layout has no
        // prezzoCell.
        val prezzoCell = holder.itemView.findViewById<View>(R.id.prezzoCell)
        prezzoCell?.isVisible = App.instance.appConfig.prezziVisibili == true
    }

    override fun getItemCount(): Int {
        return 1 // Only one header
    }
}
