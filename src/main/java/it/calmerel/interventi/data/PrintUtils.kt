/*
 * Renders an item into a JPEG file. It inflates a layout off-screen, fills it through
 * BuonoFragment.bindBuono, and lays it out at its natural size. It then turns the view into a
 * bitmap and writes that bitmap to the file given by the item's data.
 */
package it.calmerel.interventi.data

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.databinding.BuonoLayoutStampaBinding
import it.calmerel.interventi.models.Chiusure
import it.calmerel.interventi.ui.fragment.BuonoFragment
import it.calmerel.interventi.util.asBitmap
import java.io.File
import java.io.FileOutputStream

class PrintUtils {
    companion object {

        fun printChiamata(edit: EditItem, codiciChiusure: List<Chiusure>, lista_cau_pag: ArrayList<DomainRoom>, lista_esito: ArrayList<DomainRoom>): File? {
            val inf = LayoutInflater.from(App.instance)
            val view = inf.inflate(R.layout.buono_layout_stampa, null)
            val bind = BuonoLayoutStampaBinding.bind(view)
            BuonoFragment.bindBuono(bind, edit, codiciChiusure, lista_cau_pag, lista_esito)
            // UNSPECIFIED specs let the detached view take whatever size its content needs;
            // without measure and layout its measured width and height would stay zero.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.requestLayout()
            // If asBitmap yields null, no file is written and null is returned; otherwise the
            // fileBuono file is returned after JPEG compression at quality 90.
            return view.asBitmap()?.run {
                edit.data.fileBuono().also {
                    val op = FileOutputStream(it)
                    this@run.compress(Bitmap.CompressFormat.JPEG, 90, op)
                    op.close()
                }
            }
        }

    }
}
