/*
 * Bundles a Commessa, the viaggio flag and a Timbratura into one Parcelable, so the three travel
 * together between screens.
 */
package it.calmerel.interventi.data

import android.os.Parcel
import android.os.Parcelable
import it.calmerel.interventi.models.Commessa
import it.calmerel.interventi.models.Timbratura

data class TimbraturaItem(val commessa: Commessa, val viaggio: Boolean, var timbratura: Timbratura) :
    Parcelable {
    /** PARCELABLE implementation */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        commessa.writeToParcel(parcel, flags)
        // The Boolean is stored as an int, 1 for true, and createFromParcel treats any non-zero
        // value as true.
        parcel.writeInt(if (viaggio) 1 else 0)
        timbratura.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TimbraturaItem> {
        override fun createFromParcel(parcel: Parcel): TimbraturaItem {
            // Reads must follow the write order Commessa, flag, Timbratura; a mismatch would
            // misread every later field.
            return TimbraturaItem(
                Commessa.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                Timbratura.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TimbraturaItem?> {
            return arrayOfNulls(size)
        }
    }
    /** END */
}
