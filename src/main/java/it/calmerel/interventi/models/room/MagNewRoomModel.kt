/*
 * Defines the Room entity for the "mag_news" table, with nullable columns filled by Room, and
 * converts each stored row to a MagNew through toApiModel.
 */
package it.calmerel.interventi.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.MagNew

/**
 * roomTableId is generated by Room, so a row inserted with id 0 gets the next free key; every
 * other column may stay null.
 */
@Entity(tableName = "mag_news")
data class MagNewRoomModel(
        @PrimaryKey(autoGenerate = true)
        var roomTableId: Int,

        var serialeRapportino:String? = null,
        var riga:  Int? = null,
        var magazzino:  String? = null,
        var articolo:  String? = null,
        var tipoMovimento:  String? = null,
        var quantita: Double? = null,
        var prezzo: Double? = null,
        var codiceTecnico: String? = null,
        var generato: String? = null,
        var codlotto: String? = null,
        var matricola: String? = null,
        var descArt:  String? = null,
        var cprownum:  Int? = null,
        var codimp: String? = null,
        var note: String? = null,
        var cpccchk: String? = null,
        var descSup: String? = null
) {
    fun toApiModel(): MagNew {
        // Arguments are passed by position, so their order must match MagNew's constructor;
        // roomTableId is left out of the API model.
        return MagNew(
                serialeRapportino, riga, magazzino, articolo, tipoMovimento, quantita, prezzo,
                codiceTecnico, generato, codlotto, matricola, descArt, cprownum, codimp, note, cpccchk, descSup
        )
    }
    companion object
}
