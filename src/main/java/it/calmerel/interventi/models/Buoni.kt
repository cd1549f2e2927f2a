/*
 * Holds a company, a serial, an image as bytes and an insertion time, mapped from JSON through the
 * Gson names. It converts to a Room model for storage and is passed between Android components as
 * a Parcelable, with writeToParcel and CREATOR sharing one field order.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.BuoniRoomModel
import java.time.LocalDateTime

data class Buoni(
    @SerializedName("azienda")
    var azienda: String? = null,

    @SerializedName("ser_buono")
    var serBuono: String? = null,

    @SerializedName("immagine")
    var immagine: ByteArray? = null,

    @SerializedName("dt_ins")
    var dtIns: LocalDateTime? = null,
) : Parcelable, ITransformForStorage<BuoniRoomModel>
{
    /**
     * Passes each field by name into the Room model, always with 0 as the leading argument.
     */
    override fun toRoomModel(): BuoniRoomModel {
        return BuoniRoomModel(
            0,
            azienda = azienda,
            serBuono = serBuono,
            immagine = immagine,
            dtIns = dtIns
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (string, string, byte array, serializable) is what createFromParcel reads
     * back by position, so reordering either side scrambles the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(azienda)
        dest.writeString(serBuono)
        dest.writeByteArray(immagine)
        // LocalDateTime implements Serializable, so it is written as it is. A null dtIns is
        // written as null and read back as null.
        dest.writeSerializable(dtIns)
    }

    companion object CREATOR : Parcelable.Creator<Buoni> {
        override fun createFromParcel(parcel: Parcel): Buoni {
            // createByteArray gives back null for an image that was written as null.
            return Buoni(
                parcel.readString(),
                parcel.readString(),
                parcel.createByteArray(),
                parcel.readSerializable() as LocalDateTime?
            )
        }

        override fun newArray(size: Int): Array<Buoni?> {
            return arrayOfNulls(size)
        }
    }
}
