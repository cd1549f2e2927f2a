/*
 * Holds a pair of nullable strings, mgcodmag and mgdesmag, that Gson reads from JSON. They are
 * written to and read from a Parcel in that order, and toRoomModel copies them into a
 * MagazziniRoomModel.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.MagazziniRoomModel

data class Magazzini(@SerializedName("mgcodmag") var mgcodmag: String? = null, @SerializedName("mgdesmag") var mgdesmag: String? = null) : Parcelable, ITransformForStorage<MagazziniRoomModel> {
    /**
     * Reads mgcodmag before mgdesmag, matching the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mgcodmag)
        parcel.writeString(mgdesmag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Magazzini> {
        override fun createFromParcel(parcel: Parcel): Magazzini {
            return Magazzini(parcel)
        }

        override fun newArray(size: Int): Array<Magazzini?> {
            return arrayOfNulls(size)
        }
    }

    override fun toRoomModel(): MagazziniRoomModel {
        // The leading 0 is passed ahead of both fields, the same pattern MagNewOut.toRoomModel
        // uses.
        return MagazziniRoomModel(0, this.mgcodmag, this.mgdesmag)
    }
}
