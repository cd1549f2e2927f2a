/*
 * Holds one work report as kept in local storage, as a mutable data class, and maps it to the API
 * Rapportino model. All fields except roomTableId are nullable and default to null, so a partly
 * filled report can exist. toApiModel copies the fields across one by one.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.Rapportino
import java.time.LocalDateTime

/**
 * roomTableId is the only argument the constructor requires, so a row can be created from an id
 * alone and its var fields set later.
 */
data class RapportinoRoomModel(
    var roomTableId: Int,
    var serialeRapportino: String? = null,
    var aziendaImpianto: String? = null,
    var codiceImpianto: String? = null,
    var serialeChiamata: String? = null,
    var serialeCommessa: String? = null,
    var dataRapportino: LocalDateTime? = null,
    var ancodice: String? = null,
    var andescri: String? = null,
    var oraIniRapportino: String? = null,
    var oraFinRapportino: String? = null,
    var minIniRapportino: String? = null,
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
    var codiceTecnico: String? = null,
    var firma: String? = null,
    var codiceIntervento: String? = null,
    var noteIntervento: String? = null,
    var oreLavoro: Double? = null,
    var materiale: Double? = null,
    var dirittoChiamata: Double? = null,
    var manodopera: Double? = null,
    var speseViaggio: Double? = null,
    var anticipo: Double? = null,
    var totale: Double? = null
) {
    /**
     * Though empty, the companion object lets extension functions be declared on
     * RapportinoRoomModel.Companion and called through the class name.
     */
    companion object {}

    /**
     * This method transform the room rapportino model into api rapportino model
     */
    fun toApiModel(): Rapportino {
        // Arguments are passed by position, so their order must match the Rapportino constructor.
        // Most are String?, so a swap would still compile but put values in the wrong fields.
        // roomTableId is not passed, so the local id does not reach the API model.
        return Rapportino(
            serialeRapportino,
            aziendaImpianto,
            codiceImpianto,
            serialeChiamata,
            serialeCommessa,
            dataRapportino,
            ancodice,
            andescri,
            oraIniRapportino,
            oraFinRapportino,
            minIniRapportino,
            minFinRapportino,
            codiceChiusura1,
            codiceChiusura2,
            codiceChiusura3,
            codiceChiusura4,
            codiceChiusura5,
            codiceChiusura6,
            codiceChiusura7,
            codiceChiusura8,
            codiceChiusura9,
            codiceChiusura10,
            descrizioneIntervento,
            codiceTecnico,
            firma,
            codiceIntervento,
            noteIntervento,
            oreLavoro,
            materiale,
            dirittoChiamata,
            manodopera,
            speseViaggio,
            anticipo,
            totale
        )
    }
}
