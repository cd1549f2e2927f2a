/*
 * Carries one time-entry record whose properties map to snake_case JSON keys through Gson, and
 * moves it between Android components as a Parcel or into local storage. writeToParcel and
 * Creator.createFromParcel must stay in lockstep: both walk the fifteen properties in the same
 * order, with matching read and write calls. Adding, removing or reordering a property in one
 * therefore needs the same change in the other. toRoomModel hands every property, after a leading
 * 0, to TimbraturaOutRoomModel.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.TimbraturaOutRoomModel

import java.time.LocalDateTime

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and any property not supplied stays null.
 */
data class TimbraturaOut(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("data_timbratura")
    var dataTimbratura: LocalDateTime? = null,
    @SerializedName("ora_ini")
    var oraIni: Int? = null,
    @SerializedName("min_ini")
    var minIni: Int? = null,
    @SerializedName("ora_fin")
    var oraFin: Int? = null,
    @SerializedName("min_fin")
    var minFin: Int? = null,
    @SerializedName("commessa")
    var commessa: String? = null,
    @SerializedName("ore_viaggio")
    var oreViaggio: Double? = null,
    @SerializedName("giorno")
    var giorno: Int? = null,
    @SerializedName("azienda")
    var azienda: String? = null,
    @SerializedName("tecnico")
    var tecnico: String? = null,
    @SerializedName("err_title")
    var errTitle: String? = null,
    @SerializedName("err_detail")
    var errDetail: String? = null,
    @SerializedName("err_status_code")
    var errStatusCode: String? = null,
    @SerializedName("note")
    var note: String? = null
) : Parcelable, ITransformForStorage<TimbraturaOutRoomModel> {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the compiler smart-cast it to a non-null
        // Int; for example, a null id writes just 0, while an id of 42 writes 1 then 42.
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // LocalDateTime is Serializable and writeSerializable records null itself, so no presence
        // flag is needed here.
        dest.writeSerializable(dataTimbratura)
        val oraIni = this.oraIni
        if (oraIni == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(oraIni)
        }
        val minIni = this.minIni
        if (minIni == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minIni)
        }
        val oraFin = this.oraFin
        if (oraFin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(oraFin)
        }
        val minFin = this.minFin
        if (minFin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minFin)
        }
        dest.writeString(commessa)
        val oreViaggio = this.oreViaggio
        if (oreViaggio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // This value is a double, so the reader must use readDouble after the flag; a readInt
            // there would shift every later field.
            dest.writeDouble(oreViaggio)
        }
        val giorno = this.giorno
        if (giorno == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(giorno)
        }
        // writeString encodes null on its own, so the string properties need no separate flag.
        dest.writeString(azienda)
        dest.writeString(tecnico)
        dest.writeString(errTitle)
        dest.writeString(errDetail)
        dest.writeString(errStatusCode)
        dest.writeString(note)
    }

    /**
     * Properties are passed by position, so their order must match the TimbraturaOutRoomModel
     * constructor parameters.
     */
    override fun toRoomModel(): TimbraturaOutRoomModel {
        return TimbraturaOutRoomModel(
            0,
            id,
            dataTimbratura,
            oraIni,
            minIni,
            oraFin,
            minFin,
            commessa,
            oreViaggio,
            giorno,
            azienda,
            tecnico,
            errTitle,
            errDetail,
            errStatusCode,
            note
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimbraturaOut> = Creator()
    }

    class Creator : Parcelable.Creator<TimbraturaOut> {
        override fun createFromParcel(parcel: Parcel): TimbraturaOut {
            // Kotlin evaluates named arguments in the order written, so the reads below follow the
            // write order; when a flag reads 0, the value read is skipped because that value was
            // never written.
            return TimbraturaOut(
                 id = if (parcel.readInt() == 0) null else parcel.readInt(),
                 dataTimbratura = parcel.readSerializable() as LocalDateTime?,
                 oraIni = if (parcel.readInt() == 0) null else parcel.readInt(),
                 minIni = if (parcel.readInt() == 0) null else parcel.readInt(),
                 oraFin = if (parcel.readInt() == 0) null else parcel.readInt(),
                 minFin = if (parcel.readInt() == 0) null else parcel.readInt(),
                 commessa = parcel.readString(),
                 oreViaggio = if (parcel.readInt() == 0) null else parcel.readDouble(),
                 giorno = if (parcel.readInt() == 0) null else parcel.readInt(),
                 azienda = parcel.readString(),
                 tecnico = parcel.readString(),
                 errTitle = parcel.readString(),
                 errDetail = parcel.readString(),
                 errStatusCode = parcel.readString(),
                 note = parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<TimbraturaOut?> {
            return arrayOfNulls(size)
        }
    }

}
