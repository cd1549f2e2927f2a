/*
 * Holds one component row read from JSON through Gson, including optional error title, detail and
 * status code fields. It crosses Android component boundaries as a Parcelable and is turned into a
 * Room model through toRoomModel. writeToParcel and the Parcel constructor must handle the eleven
 * fields in exactly the same order, because a Parcel stores values by position and not by name.
 * Android rebuilds instances through CREATOR, which delegates to that constructor.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.CompoImpiaOutRoomModel

/**
 * Questo modello contiene i dati di un componente
 */
data class CompoImpiaOut(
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
    @SerializedName("err_title")
    var errTitle: String? = null,
    @SerializedName("err_detail")
    var errDetail: String? = null,
    @SerializedName("err_status_code")
    var errStatusCode: String? = null,
) : Parcelable, ITransformForStorage<CompoImpiaOutRoomModel> {

    /**
     * Kotlin evaluates these arguments left to right, so each read takes the next value written by
     * writeToParcel. For cprownum and coqtaart, the first readInt is the presence flag, and the
     * value is read only when that flag is nonzero. For example, a flag of 0 yields null and
     * leaves the Parcel positioned at cocodart.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cocodimp)
        parcel.writeString(cocodazi)
        // Nullable numbers are written as a presence flag followed by the value
        val cprownum = cprownum
        if (cprownum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cprownum)
        }
        val coqtaart = coqtaart
        if (coqtaart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(coqtaart)
        }
        parcel.writeString(cocodart)
        parcel.writeString(coNote)
        parcel.writeString(lotto)
        parcel.writeString(matricola)
        parcel.writeString(errTitle)
        parcel.writeString(errDetail)
        parcel.writeString(errStatusCode)
    }

    /**
     * Returning 0 reports that no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Copies every field into the Room model under the same name, alongside the fixed leading
     * argument.
     */
    override fun toRoomModel(): CompoImpiaOutRoomModel = CompoImpiaOutRoomModel(0,
        cocodimp = cocodimp,
        cocodazi = cocodazi,
        cprownum = cprownum,
        coqtaart = coqtaart,
        cocodart = cocodart,
        coNote = coNote,
        lotto = lotto,
        matricola = matricola,
        errTitle = errTitle,
        errDetail = errDetail,
        errStatusCode = errStatusCode,
    )

    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is where Android looks for it
        // when unparcelling.
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompoImpiaOut> {
            override fun createFromParcel(parcel: Parcel): CompoImpiaOut {
                return CompoImpiaOut(parcel)
            }

            override fun newArray(size: Int): Array<CompoImpiaOut?> {
                return arrayOfNulls(size)
            }
        }
    }
}
