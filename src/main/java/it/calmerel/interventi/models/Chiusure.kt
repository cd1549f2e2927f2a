/*
 * Holds string codes and descriptions, two optional integers and a list of strings, mapped from
 * JSON through the Gson names. It converts to a Room model for storage and is passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must agree on the field
 * order and on the flag-then-value layout used for the nullable integers.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.ChiusureRoomModel

data class Chiusure(
    @SerializedName("cccodice")
    var cccodice: String? = null,

    @SerializedName("ccdescr")
    var ccdescr: String? = null,

    @SerializedName("ccrapabi")
    var ccrapabi: Int? = null,

    @SerializedName("ccrapobb")
    var ccrapobb: Int? = null,

    @SerializedName("ccchiint")
    var ccchiint: String? = null,

    @SerializedName("cccodazi")
    var cccodazi: String? = null,

    @SerializedName("ccdessup")
    var ccdessup: String? = null,

    @SerializedName("tipologieMan")
    var tipologieMan: List<String>? = null,
) : Parcelable, ITransformForStorage<ChiusureRoomModel>
{
    /**
     * Maps every field by name, including the list, always with 0 as the leading argument.
     */
    override fun toRoomModel(): ChiusureRoomModel {
        return ChiusureRoomModel(
            0,
            tipologieMan = tipologieMan,
            cccodice = cccodice,
            ccdescr = ccdescr,
            ccrapabi = ccrapabi,
            ccrapobb = ccrapobb,
            ccchiint = ccchiint,
            cccodazi = cccodazi,
            ccdessup = ccdessup
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cccodice)
        dest.writeString(ccdescr)
        // Nullable ints are written as a presence flag followed by the value
        if (ccrapabi == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(ccrapabi!!)
        }
        if (ccrapobb == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(ccrapobb!!)
        }
        dest.writeString(ccchiint)
        dest.writeString(cccodazi)
        dest.writeString(ccdessup)
        // A null list comes back as null, because createStringArrayList returns null for what
        // writeStringList wrote from null.
        dest.writeStringList(tipologieMan)
    }

    companion object CREATOR : Parcelable.Creator<Chiusure> {
        override fun createFromParcel(parcel: Parcel): Chiusure {
            return Chiusure(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Chiusure?> {
            return arrayOfNulls(size)
        }
    }
}
