/*
 * Holds a key and value pair of strings mapped from JSON through the Gson names. It converts to a
 * Room model for storage and is passed as a Parcelable.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.ComboItemRoomModel

data class ComboItem(
    @SerializedName("chiave")
    var chiave: String? = null,

    @SerializedName("valore")
    var valore: String? = null,
) : Parcelable, ITransformForStorage<ComboItemRoomModel>
{
    /**
     * Copies both strings by name, always with 0 as the leading argument.
     */
    override fun toRoomModel(): ComboItemRoomModel {
        return ComboItemRoomModel(
            0,
            chiave = chiave,
            valore = valore
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the key and then the value, and createFromParcel reads them in that order, so
     * swapping either side swaps the pair.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chiave)
        dest.writeString(valore)
    }

    companion object CREATOR : Parcelable.Creator<ComboItem> {
        override fun createFromParcel(parcel: Parcel): ComboItem {
            return ComboItem(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ComboItem?> {
            return arrayOfNulls(size)
        }
    }
}
