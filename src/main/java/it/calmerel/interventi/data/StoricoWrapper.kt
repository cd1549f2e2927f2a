/*
 * Wraps either a StoRappOut or a StoImpOut so both can be shown through the same fields and passed
 * between screens as a Parcelable. Each display field prefers stoRapp and falls back to rappmast,
 * ending as a trimmed string that is empty when neither has a value.
 */
package it.calmerel.interventi.data

import android.os.Parcel
import android.os.Parcelable
import it.calmerel.interventi.App
import it.calmerel.interventi.models.StoImpOut
import it.calmerel.interventi.models.StoRappOut
import kotlinx.parcelize.parcelableCreator

data class StoricoWrapper(val stoRapp: StoRappOut? = null, val rappmast: StoImpOut? = null) :
    Parcelable {

    /**
     * Computed once at construction, unlike the getters below, and an empty map when neither
     * record has a dettaglio.
     */
    val dettaglio: Map<String, String?> =
        stoRapp?.dettaglio ?: rappmast?.dettaglio ?: mapOf()

    val label1: String
        get() = (stoRapp?.tccodice ?: rappmast?.articolo).orEmpty().trim()

    val label2: String
        get() = (stoRapp?.tcdescri
            ?: rappmast?.let { it.decodeTipoMovimento() }).orEmpty().trim()

    val note: String
        get() = (stoRapp?.noteEsito).orEmpty().trim()

    val data: String
        get() {
            with(App.instance.formatterDate) {
                // Both records' dates go through the formatter held by App.instance, so that
                // instance must exist whenever this getter runs.
                return (stoRapp?.dataRapportino?.let { format(it) }
                    ?: rappmast?.dataRapportino?.let { format(it) }
                    ?: "").trim()
            }
        }

    /** PARCELABLE implementation */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each record is preceded by a presence flag, 0 for null and 1 when present, which
        // createFromParcel reads back in the same order.
        if (stoRapp == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            stoRapp.writeToParcel(parcel, flags)
        }
        if (rappmast == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            rappmast.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoricoWrapper> {
        override fun createFromParcel(parcel: Parcel): StoricoWrapper {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // record, as writeToParcel wrote them; two null records travel as the ints 0, 0.
            return StoricoWrapper(
                if (parcel.readInt() == 0) null else StoRappOut.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<StoImpOut>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoricoWrapper?> {
            return arrayOfNulls(size)
        }
    }
    /** END */
}
