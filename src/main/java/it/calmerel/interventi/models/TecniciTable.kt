/*
 * Carries one record between Gson-named JSON fields, Android parcels and a Room entity.
 * writeToParcel and Creator.createFromParcel share one fixed layout: six strings, then four
 * doubles each preceded by a presence int, then the date written as a Serializable. Adding or
 * reordering a field means changing both methods and toRoomModel together.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.TecniciTableRoomModel
import java.time.LocalDateTime

/**
 * Campi della tabella con le informazioni sugli utenti
 */
data class TecniciTable (
    @SerializedName("tccodazi")
    var tccodazi: String? = null,

    @SerializedName("tccodice")
    var tccodice: String? = null,

    @SerializedName("tcdescri")
    var tcdescri: String? = null,

    @SerializedName("tctelef1")
    var tctelef1: String? = null,

    @SerializedName("tcuser")
    var tcuser: String? = null,

    @SerializedName("tcpwd")
    var tcpwd: String? = null,

    @SerializedName("tccoor")
    var tccoor: Double? = null,

    @SerializedName("tccono")
    var tccono: Double? = null,

    @SerializedName("tccost")
    var tccost: Double? = null,

    @SerializedName("tccofe")
    var tccofe: Double? = null,

    @SerializedName("tcdatobs")
    var tcdatobs: LocalDateTime? = null,

): Parcelable, ITransformForStorage<TecniciTableRoomModel> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TecniciTable> = Creator()
    }

    class Creator : Parcelable.Creator<TecniciTable> {
        /**
         * Reads happen in exactly the order writeToParcel writes. A single mismatch shifts every
         * later value.
         */
        override fun createFromParcel(parcel: Parcel): TecniciTable {
            // I campi Double sono preceduti da un flag di presenza (0 = null)
            return TecniciTable(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (if(parcel.readInt() == 0) null else parcel.readDouble()),
                (if(parcel.readInt() == 0) null else parcel.readDouble()),
                (if(parcel.readInt() == 0) null else parcel.readDouble()),
                (if(parcel.readInt() == 0) null else parcel.readDouble()),
                parcel.readSerializable() as LocalDateTime?)
        }

        /**
         * The framework uses this when it unparcels arrays. Slots start as null.
         */
        override fun newArray(size: Int): Array<TecniciTable?> {
            return arrayOfNulls(size)
        }
    }

    override fun toRoomModel(): TecniciTableRoomModel {
        // Arguments are positional, so their order must match the Room model's constructor.
        return TecniciTableRoomModel(
            0,
            tccodazi,
            tccodice,
            tcdescri,
            tctelef1,
            tcuser,
            tcpwd,
            tccoor,
            tccono,
            tccost,
            tccofe,
            tcdatobs
            )
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tccodazi)
        dest.writeString(tccodice)
        dest.writeString(tcdescri)
        dest.writeString(tctelef1)
        dest.writeString(tcuser)
        dest.writeString(tcpwd)
        // For example, tccoor = 2.5 writes 1 and then 2.5, while null writes only 0, so the reader
        // reads no double.
        if(tccoor==null)
            dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable class property after the
            // null check.
            dest.writeDouble(tccoor!!)
        }
        if(tccono==null)
            dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            dest.writeDouble(tccono!!)
        }
        if(tccost==null)
            dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            dest.writeDouble(tccost!!)
        }
        if(tccofe==null)
            dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            dest.writeDouble(tccofe!!)
        }
        // LocalDateTime is Serializable. A null date round-trips through the nullable cast in
        // createFromParcel.
        dest.writeSerializable(tcdatobs)
    }

}
