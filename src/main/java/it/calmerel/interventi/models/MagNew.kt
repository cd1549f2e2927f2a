/*
 * Holds one JSON record whose keys are mapped by the @SerializedName annotations, can be passed
 * between Android components as a Parcelable, and converts itself into a MagNewRoomModel through
 * toRoomModel for storage. Every property is nullable and mutable, so a partly filled record can
 * be built, changed and then stored.
 */
package it.calmerel.interventi.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.MagNewRoomModel
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can then build the object, and keys missing from the JSON stay null.
 */
@Parcelize
data class MagNew(
        @SerializedName("seriale_rapportino") var serialeRapportino: String? = null,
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
        @SerializedName("cpccchk") var cpccchk: String? = null,
        @SerializedName("desc_sup") var descSup: String? = null
) : Parcelable, ITransformForStorage<MagNewRoomModel> {
    /**
     * Copies each property unchanged, nulls included, so the Room model mirrors this object field
     * for field.
     */
    override fun toRoomModel(): MagNewRoomModel {
        // The first argument is a literal 0 rather than a value taken from this object; a property
        // added to MagNew must also be passed here by name or it will not be stored.
        return MagNewRoomModel(
                0,
                serialeRapportino = serialeRapportino,
                riga= riga,
                magazzino= magazzino,
                articolo = articolo,
                tipoMovimento = tipoMovimento,
                quantita= quantita,
                prezzo = prezzo,
                codiceTecnico= codiceTecnico,
                generato= generato,
                codlotto= codlotto,
                matricola= matricola,
                descArt= descArt,
                cprownum= cprownum,
                codimp= codimp,
                note= note,
                cpccchk= cpccchk,
                descSup= descSup
        )
    }

    /**
     * An empty companion object lets extension functions be declared on MagNew.Companion and
     * called as MagNew.name().
     */
    companion object
}
