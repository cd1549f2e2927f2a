/*
 * Holds one record whose fields Gson fills from the JSON keys named in the annotations. The record
 * is passed between Android components as a Parcelable and turned into a Room model for local
 * storage. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so the two must always change together.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.CommesseVTTableRoomModel
import java.time.LocalDateTime

data class CommesseVTTable (
    @SerializedName("laserial")
    var laserial: String? = null,
    @SerializedName("lacodazi")
    var lacodazi: String? = null,
    @SerializedName("lacodcom")
    var lacodcom: String? = null,
    @SerializedName("ladeslav")
    var ladeslav: String? = null,
    @SerializedName("ladatchi")
    var ladatchi: LocalDateTime? = null,
    @SerializedName("latipcli")
    var latipcli: String? = null,
    @SerializedName("lacodcli")
    var lacodcli: String? = null,
    @SerializedName("lacodimp")
    var lacodimp: String? = null,
    @SerializedName("lacomgen")
    var lacomgen: String? = null
) : Parcelable, ITransformForStorage<CommesseVTTableRoomModel> {
    /**
     * Passes 0 as the first argument, then every field in declaration order, so a change to the
     * Room model's parameter order must be mirrored here.
     */
    override fun toRoomModel() = CommesseVTTableRoomModel(
        0,
        laserial,
        lacodazi,
        lacodcom,
        ladeslav,
        ladatchi,
        latipcli,
        lacodcli,
        lacodimp,
        lacomgen,
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which is the name Android's Parcelable
        // mechanism looks up to rebuild instances.
        @JvmField
        val CREATOR: Parcelable.Creator<CommesseVTTable> = object : Parcelable.Creator<CommesseVTTable> {
            override fun createFromParcel(source: Parcel): CommesseVTTable = CommesseVTTable(source)
            override fun newArray(size: Int): Array<CommesseVTTable?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the values in the same sequence writeToParcel wrote them, so a mismatch would shift
     * every later field into the wrong property.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as LocalDateTime?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(laserial)
        writeString(lacodazi)
        writeString(lacodcom)
        writeString(ladeslav)
        // The date is not a string, so it goes through Serializable and is read back with
        // readSerializable and a nullable cast to LocalDateTime.
        writeSerializable(ladatchi)
        writeString(latipcli)
        writeString(lacodcli)
        writeString(lacodimp)
        writeString(lacomgen)
    }
}
