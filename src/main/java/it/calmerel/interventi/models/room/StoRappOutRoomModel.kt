/*
 * Holds one stored record of a report's outcome fields plus optional error title, detail and
 * status code, keyed by roomTableId, and turns it into the StoRappOut model.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.StoRappOut
import java.time.LocalDateTime

data class StoRappOutRoomModel(
    var roomTableId: Int,
    var tccodice: String? = null,
    var tcdescri: String? = null,
    var noteEsito: String? = null,
    var dataRapportino: LocalDateTime? = null,
    var dettaglio: Map<String, String>? = null,
    var errTitle: String? = null,
    var errDetail: String? = null,
    var errStatusCode: String? = null
) {
    /**
     * Copies every field except roomTableId, which exists only on this side; null fields stay
     * null.
     */
    fun toApiModel(): StoRappOut = StoRappOut(
        tccodice = tccodice,
        tcdescri = tcdescri,
        noteEsito = noteEsito,
        dataRapportino = dataRapportino,
        dettaglio = dettaglio,
        errTitle = errTitle,
        errDetail = errDetail,
        errStatusCode = errStatusCode
    )

    companion object
}
