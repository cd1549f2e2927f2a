/*
 * Holds a stored stock-balance row for one article: its warehouse and stocked quantity, unit of
 * measure, last supplier, a price-list line with activation date, quantity, price and four
 * discounts, and the gestMatr and gestLotti handling types. toApiModel copies every field except
 * roomTableId into a Saldiart, so the key stays on this side only.
 */
package it.calmerel.interventi.models.room

import androidx.room.PrimaryKey
import it.calmerel.interventi.models.Saldiart
import java.time.LocalDateTime

/**
 * Every field except roomTableId is nullable and defaults to null, so a row can be built from the
 * primary key alone.
 */
data class SaldiartRoomModel(
    @PrimaryKey var roomTableId: Int,
    var slcodice: String? = null, // Articolo
    var ardesart: String? = null, // Descrizione articolo magazzino
    var slcodmag: String? = null, // Codice magazzino
    var slqtaper: Double? = null, // Quantità in magazzino
    var amcodice: String? = null, // UM da magazzino
    var locodice: String? = null, // Ultimo fornitore
    var licodlis: String? = null, // Listino
    var licodart: String? = null, // Articolo riga listino
    var lidatatt: LocalDateTime? = null, // Data attivazione
    var liquanti: Double? = null,  // Quantità
    var liprezzo: Double? = null, // Importo
    var liscont1: Double? = null, // Sconto 1
    var liscont2: Double? = null, // Sconto 2
    var liscont3: Double? = null, // Sconto 3
    var liscont4: Double? = null, // Sconto 4
    var gestMatr: String? = null, // Tipologia gestione magazzino
    var gestLotti: String? = null, // Tipologia gestione lotti
    var descSup: String? = null,
) {
    /**
     * Fields are passed by name one by one, so a field added to the class must also be added here
     * or it never reaches Saldiart.
     */
    fun toApiModel(): Saldiart {
        return Saldiart(
            slcodice = slcodice,
            ardesart = ardesart,
            slcodmag = slcodmag,
            slqtaper = slqtaper,
            amcodice = amcodice,
            locodice = locodice,
            licodlis = licodlis,
            licodart = licodart,
            lidatatt = lidatatt,
            liquanti = liquanti,
            liprezzo = liprezzo,
            liscont1 = liscont1,
            liscont2 = liscont2,
            liscont3 = liscont3,
            liscont4 = liscont4,
            gestMatr = gestMatr,
            gestLotti = gestLotti,
            descSup = descSup
        )
    }

    /**
     * Has no members; it gives the class a Companion on which extension functions can be declared.
     */
    companion object
}
