/*
 * Stores one movement for an article on a report date, its type, a string detail map and any error
 * title, detail and status code; toApiModel copies all of it except roomTableId into a StoImpOut.
 */
package it.calmerel.interventi.models.room

import androidx.room.PrimaryKey
import it.calmerel.interventi.models.StoImpOut
import java.time.LocalDateTime

data class StoImpOutRoomModel(
    @PrimaryKey var roomTableId: Int,
    var dataRapportino: LocalDateTime? = null,
    var articolo: String? = null,
    var tipoMovimento: String? = null, // amount -> Quantità impegnata - value -> Quantità usata
    var dettaglio: Map<String, String>? = null,
    var errTitle: String? = null,
    var errDetail: String? = null,
    var errStatusCode: String? = null
) {
    fun toApiModel(): StoImpOut {
        return StoImpOut(
            dataRapportino = dataRapportino,
            articolo = articolo,
            tipoMovimento = tipoMovimento,
            dettaglio = dettaglio,
            errTitle = errTitle,
            errDetail = errDetail,
            errStatusCode = errStatusCode
        )
    }

    /**
     * Has no members; it only provides a Companion that extensions can target.
     */
    companion object
}
