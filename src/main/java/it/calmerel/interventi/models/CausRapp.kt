/*
 * Holds three string fields mapped from JSON through the Gson names. It converts to a Room model
 * for storage and is passed as a Parcelable, whose write and read order must agree.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.CausRappRoomModel

data class CausRapp(
    @SerializedName("crcodice")
    var crcodice: String? = null,

    @SerializedName("crdescri")
    var crdescri: String? = null,

    @SerializedName("crrifatt")
    var crrifatt: String? = null,
) : Parcelable, ITransformForStorage<CausRappRoomModel>
{
    /**
     * Passes each field by name into the Room model, always with 0 as the leading argument.
     */
    override fun toRoomModel(): CausRappRoomModel {
        return CausRappRoomModel(
            0,
            crcodice = crcodice,
            crdescri = crdescri,
            crrifatt = crrifatt
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three strings in a fixed order, and createFromParcel reads them back by position, so
     * any change here must be matched there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(crcodice)
        dest.writeString(crdescri)
        dest.writeString(crrifatt)
    }

    companion object CREATOR : Parcelable.Creator<CausRapp> {
        override fun createFromParcel(parcel: Parcel): CausRapp {
            return CausRapp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CausRapp?> {
            return arrayOfNulls(size)
        }
    }
}
