/*
 * Holds a report outcome that Gson maps from JSON, including optional error fields. The object can
 * be passed between Android components as a Parcelable or converted into a Room entity.
 * writeToParcel and Creator.createFromParcel must agree on field order: three strings, then the
 * date as a Serializable, then the detail map as a presence flag, a count and key/value pairs,
 * then the three error strings.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.StoRappOutRoomModel

import java.time.LocalDateTime

data class StoRappOut(
    @SerializedName("tccodice")
    var tccodice: String? = null,
    @SerializedName("tcdescri")
    var tcdescri: String? = null,
    @SerializedName("note_esito")
    var noteEsito: String? = null,
    @SerializedName("data_rapportino")
    var dataRapportino: LocalDateTime? = null,
    @SerializedName("dettaglio")
    var dettaglio: Map<String, String>? = null,
    // error
    @SerializedName("err_title")
    var errTitle: String? = null,
    @SerializedName("err_detail")
    var errDetail: String? = null,
    @SerializedName("err_status_code")
    var errStatusCode: String? = null,
):Parcelable, ITransformForStorage<StoRappOutRoomModel> {
    /**
     * Passes 0 as the first argument and then every field in declaration order, so the Room model
     * constructor must keep that same parameter order.
     */
    override fun toRoomModel(): StoRappOutRoomModel = StoRappOutRoomModel(
        0,
        this.tccodice,
        this.tcdescri,
        this.noteEsito,
        this.dataRapportino,
        this.dettaglio,
        this.errTitle,
        this.errDetail,
        this.errStatusCode,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tccodice)
        parcel.writeString(tcdescri)
        parcel.writeString(noteEsito)
        // The date goes in as a Serializable, so the reader has to cast readSerializable's result
        // back to LocalDateTime, and a null date comes back as null.
        parcel.writeSerializable(dataRapportino)
        // A 0 flag marks a null map. Otherwise the flag is 1, followed by the size and each key
        // then its value, so {"a":"1"} writes 1, 1, "a", "1".
        if(dettaglio == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(dettaglio!!.size)
            dettaglio!!.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        parcel.writeString(errTitle)
        parcel.writeString(errDetail)
        parcel.writeString(errStatusCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoRappOut> = Creator()
    }

    class Creator : Parcelable.Creator<StoRappOut> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): StoRappOut = StoRappOut(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as LocalDateTime?,
            if(parcel.readInt() == 0) null
            else parcel.readInt().let { size ->
                LinkedHashMap<String?,String?>(size).also { m ->
                    repeat(size) {
                        // Key and value are read in the order they were written, and the
                        // LinkedHashMap keeps the entries in their original order.
                        m.put(parcel.readString(), parcel.readString())
                    }
                }
            } as Map<String, String>?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<StoRappOut?> = arrayOfNulls(size)
    }
}
