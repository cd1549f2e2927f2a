/*
 * Stores one record as a mutable data class and turns it into a RappNew via toApiModel, which
 * passes every property except roomTableId into RappNew's constructor by position. Callers set the
 * properties they have, leave the rest null, and convert when a RappNew is needed.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.RappNew
import java.time.LocalDateTime

/**
 * roomTableId is the only property that is non-null and has no default, so every construction must
 * supply it; all other properties default to null. Because this is a data class, equals, hashCode
 * and copy cover every constructor property, roomTableId included. Since the properties are vars,
 * changing one alters the hashCode, so an instance kept in a hash-based set or map should not be
 * changed.
 */
data class RappNewRoomModel(

    var roomTableId: Int,

    var serialeRapportino: String? = null,
    var tipoRapportino: String? = null,
    var aziendaImpianto: String? = null,
    var codiceImpianto: String? = null,
    var aziendaChiamata: String? = null,
    var serialeChiamata: String? = null,
    var serialeCommessa: String? = null,
    var dataRapportino: LocalDateTime? = null,
    var oraIniRapportino: String? = null,
    var minIniRapportino: String? = null,
    var oraFinRapportino: String? = null,
    var minFinRapportino: String? = null,
    var codiceChiusura1: String? = null,
    var codiceChiusura2: String? = null,
    var codiceChiusura3: String? = null,
    var codiceChiusura4: String? = null,
    var codiceChiusura5: String? = null,
    var codiceChiusura6: String? = null,
    var codiceChiusura7: String? = null,
    var codiceChiusura8: String? = null,
    var codiceChiusura9: String? = null,
    var codiceChiusura10: String? = null,
    var descrizioneIntervento: String? = null,
    var statoFinale: String? = null,
    var generato: String? = null,
    var aziendaTecnico: String? = null,
    var codiceTecnico: String? = null,
    var rifiutata: String? = null,
    var firma: String? = null,
    var incarico: String? = null,
    var dataValidita: LocalDateTime? = null,
    var immagine: String? = null,
    var serBuono: String? = null,
    var dataEffettiva: LocalDateTime? = null,
    var codiceIntervento: String? = null,
    var difettiRiscontrati: String? = null,
    var lavoroEseguito: String? = null,
    var esitoIntervento: String? = null,
    var noteIntervento: String? = null,
    var noteEsito: String? = null,
    var nuovoContratto: String? = null,
    var oreLavoro: Double? = null,
    var causale: String? = null,
    var materiale: Double? = null,
    var dirittoChiamata: Double? = null,
    var manodopera: Double? = null,
    var speseViaggio: Double? = null,
    var pagamento: String? = null,
    var anticipo: Double? = null,
    var totale: Double? = null,
    var notePagamento: String? = null,
    var tipoIntervento: String? = null,
    var rafoto1: String? = null,
    var rafoto2: String? = null,
    var rafoto3: String? = null,
    var rafoto4: String? = null,
    var rafoto5: String? = null,
    var rafoto6: String? = null,
    var rafoto7: String? = null,
    var rafoto8: String? = null,
    var rafoto9: String? = null,
    var rafoto10: String? = null

) {
    // roomTableId is not passed on, so it never appears in the result. For example,
    // RappNewRoomModel(5).toApiModel() yields a RappNew whose arguments are all null.
    fun toApiModel(): RappNew {
        // Arguments are positional, so their order must match RappNew's constructor exactly.
        // Swapping two neighbouring arguments of the same type, such as two Strings or two
        // Doubles, still compiles but puts values into the wrong fields.
        return RappNew(
            serialeRapportino, tipoRapportino, aziendaImpianto, codiceImpianto, aziendaChiamata,
            serialeChiamata, serialeCommessa, dataRapportino, oraIniRapportino, minIniRapportino,
            oraFinRapportino, minFinRapportino, codiceChiusura1, codiceChiusura2, codiceChiusura3,
            codiceChiusura4, codiceChiusura5, codiceChiusura6, codiceChiusura7, codiceChiusura8,
            codiceChiusura9, codiceChiusura10, descrizioneIntervento, statoFinale, generato,
            aziendaTecnico, codiceTecnico, rifiutata, firma, incarico, dataValidita, immagine,
            serBuono, dataEffettiva, codiceIntervento, difettiRiscontrati, lavoroEseguito,
            esitoIntervento, noteIntervento, noteEsito, nuovoContratto, oreLavoro, causale,
            materiale, dirittoChiamata, manodopera, speseViaggio, pagamento, anticipo, totale,
            notePagamento, tipoIntervento, rafoto1, rafoto2, rafoto3, rafoto4, rafoto5,
            rafoto6, rafoto7, rafoto8, rafoto9, rafoto10
        )
    }

    companion object {

    }
}
