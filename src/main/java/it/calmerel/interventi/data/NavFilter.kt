/*
 * Holds two boolean flags and an optional string used as a filter, and makes them Parcelable so
 * Android can pass them between components.
 */
package it.calmerel.interventi.data

import android.os.Parcel
import android.os.Parcelable

data class NavFilter(var chiamate: Boolean = false, var manutenzioni: Boolean = false, var impianto: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (chiamate) 1 else 0)
        parcel.writeInt(if (manutenzioni) 1 else 0)
        parcel.writeString(impianto)
    }

    companion object CREATOR : Parcelable.Creator<NavFilter> {
        override fun createFromParcel(parcel: Parcel): NavFilter {
            // Reads in write order: the first int becomes chiamate because arguments are evaluated
            // left to right, and any nonzero int becomes true.
            return NavFilter(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<NavFilter?> {
            return arrayOfNulls(size)
        }
    }
}
