/*
 * Holds one record decoded by Gson from the annotated JSON keys. The record travels as a
 * Parcelable and converts to a Room model for storage. Parcel strings carry their own nulls, but
 * the nullable Int and Double do not, so each is written behind an Int presence flag. The
 * constructor reads that flag before deciding whether to read the value.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.CompoImpiaRoomModel

data class CompoImpia (

    @SerializedName("cocodimp")
    var cocodimp: String? = null,
    @SerializedName("cocodazi")
    var cocodazi: String? = null,
    @SerializedName("cprownum")
    var cprownum: Int? = null,
    @SerializedName("coqtaart")
    var coqtaart: Double? = null,
    @SerializedName("cocodart")
    var cocodart: String? = null,
    @SerializedName("co__note")
    var coNote: String? = null,
    @SerializedName("lotto")
    var lotto: String? = null,
    @SerializedName("matricola")
    var matricola: String? = null,
    @SerializedName("ardesart")
    var ardesart: String? = null,
    @SerializedName("desc_sup")
    var descSup: String? = null

) : Parcelable, ITransformForStorage<CompoImpiaRoomModel>{
    /**
     * The leading 0 is followed by the ten fields in declaration order, which must match the Room
     * model's parameter order.
     */
    override fun toRoomModel() = CompoImpiaRoomModel(
        0,
        cocodimp,cocodazi,cprownum,coqtaart,cocodart,coNote,lotto,matricola,ardesart,descSup
    )

    companion object {
        // @JvmField makes CREATOR a static field, which is where Android looks it up when
        // unparcelling.
        @JvmField val CREATOR: Parcelable.Creator<CompoImpia> = object : Parcelable.Creator<CompoImpia> {
            override fun createFromParcel(source: Parcel): CompoImpia = CompoImpia(source)
            override fun newArray(size: Int): Array<CompoImpia?> = arrayOfNulls(size)
        }
    }

    // nullable numbers are preceded by a presence flag (0 = null)
    constructor(source: Parcel) : this(
    source.readString(),
    source.readString(),
    if (source.readInt() == 0) null else source.readInt(),
    if (source.readInt() == 0) null else source.readDouble(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cocodimp)
        writeString(cocodazi)
        // Copying the property to a local lets the null check smart-cast the mutable var. For
        // example, cprownum = 5 writes 1 then 5, while null writes only 0, and the constructor
        // then skips the value read.
        val rowNum = cprownum
        if (rowNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(rowNum)
        }
        // Same flag scheme for the quantity: coqtaart = 2.5 writes 1 then 2.5 as a double, while
        // null writes only 0.
        val quantity = coqtaart
        if (quantity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(quantity)
        }
        // The remaining strings must stay in this order to line up with the six readString calls
        // at the end of the constructor.
        writeString(cocodart)
        writeString(coNote)
        writeString(lotto)
        writeString(matricola)
        writeString(ardesart)
        writeString(descSup)
    }
}
