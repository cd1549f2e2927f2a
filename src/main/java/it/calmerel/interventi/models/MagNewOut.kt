/*
 * Holds a record of eighteen nullable fields whose JSON keys Gson maps through the SerializedName
 * annotations, so the Kotlin names can differ from the snake_case keys. Instances move between
 * Android components as Parcels: writeToParcel flattens the fields in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. toRoomModel
 * copies every field into a MagNewOutRoomModel for local storage.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.MagNewOutRoomModel

/**
 * Every property defaults to null, so a key missing from the JSON simply leaves its field null.
 */
data class MagNewOut(@SerializedName("seriale_rapportino") var serialeRapportino: String? = null,
                     @SerializedName("riga") var riga: Int? = null,
                     @SerializedName("magazzino") var magazzino: String? = null,
                     @SerializedName("articolo") var articolo: String? = null,
                     @SerializedName("tipo_movimento") var tipoMovimento: String? = null,
                     @SerializedName("quantita") var quantita: Double? = null,
                     @SerializedName("prezzo") var prezzo: Double? = null,
                     @SerializedName("codice_tecnico") var codiceTecnico: String? = null,
                     @SerializedName("generato") var generato: String? = null,
                     @SerializedName("codlotto") var codlotto: String? = null,
                     @SerializedName("matricola") var matricola: String? = null,
                     @SerializedName("desc_art") var descArt: String? = null,
                     @SerializedName("cprownum") var cprownum: Int? = null,
                     @SerializedName("codimp") var codimp: String? = null,
                     @SerializedName("note") var note: String? = null,
                     @SerializedName("err_title") var errTitle: String? = null,
                     @SerializedName("err_detail") var errDetail: String? = null,
                     @SerializedName("err_status_code") var errStatusCode: String? = null) : Parcelable, ITransformForStorage<MagNewOutRoomModel> {
    // Must read values in exactly the order writeToParcel writes them; a nullable Int or Double is
    // stored as an int flag, followed by the value only when the flag is nonzero.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            when (parcel.readInt()) {
                // Flag 0 means riga was null and no value follows; any other flag means the next
                // int is riga.
                0 -> null
                else -> parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            when (parcel.readInt()) {
                // Same flag scheme for quantita and then prezzo, each followed by a double only
                // when present.
                0 -> null
                else -> parcel.readDouble()
            },
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readDouble()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            when (parcel.readInt()) {
                // Flag for cprownum, which comes after the five strings from codiceTecnico to
                // descArt.
                0 -> null
                else -> parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    // Any field added, removed or reordered here must change the same way in the Parcel
    // constructor, or every later read shifts onto the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialeRapportino)
        // For example, riga = 5 writes 1 then 5, while riga = null writes only 0; the non-null
        // assertion is needed because a var property is not smart-cast.
        when (riga) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(riga!!)
            }
        }
        parcel.writeString(magazzino)
        parcel.writeString(articolo)
        parcel.writeString(tipoMovimento)
        when (quantita) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(quantita!!)
            }
        }
        when (prezzo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(prezzo!!)
            }
        }
        parcel.writeString(codiceTecnico)
        parcel.writeString(generato)
        parcel.writeString(codlotto)
        parcel.writeString(matricola)
        parcel.writeString(descArt)
        when (cprownum) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(cprownum!!)
            }
        }
        parcel.writeString(codimp)
        parcel.writeString(note)
        parcel.writeString(errTitle)
        parcel.writeString(errDetail)
        parcel.writeString(errStatusCode)
    }

    // Returns 0 because no file descriptors are written into the Parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static field Android looks up to rebuild
    // instances.
    companion object CREATOR : Parcelable.Creator<MagNewOut> {
        override fun createFromParcel(parcel: Parcel): MagNewOut {
            return MagNewOut(parcel)
        }

        override fun newArray(size: Int): Array<MagNewOut?> {
            return arrayOfNulls(size)
        }
    }

    // Passes 0 first, then each field in declaration order; the arguments are positional, so both
    // classes must keep matching order.
    override fun toRoomModel(): MagNewOutRoomModel {
        return MagNewOutRoomModel(
                0,
                this.serialeRapportino,
                this.riga,
                this.magazzino,
                this.articolo,
                this.tipoMovimento,
                this.quantita,
                this.prezzo,
                this.codiceTecnico,
                this.generato,
                this.codlotto,
                this.matricola,
                this.descArt,
                this.cprownum,
                this.codimp,
                this.note,
                this.errTitle,
                this.errDetail,
                this.errStatusCode)
    }
}
