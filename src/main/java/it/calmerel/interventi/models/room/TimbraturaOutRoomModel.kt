/*
 * Holds one record as a required integer key plus nullable fields, including a timestamp, start
 * and end hour and minute pairs and three error fields, and turns it into a TimbraturaOut through
 * toApiModel.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.TimbraturaOut
import java.time.LocalDateTime

data class TimbraturaOutRoomModel(
    var roomTableId: Int,
    var id: Int? = null,
    var dataTimbratura: LocalDateTime? = null,
    var oraIni: Int? = null,
    var minIni: Int? = null,
    var oraFin: Int? = null,
    var minFin: Int? = null,
    var commessa: String? = null,
    var oreViaggio: Double? = null,
    var giorno: Int? = null,
    var azienda: String? = null,
    var tecnico: String? = null,
    var errTitle: String? = null,
    var errDetail: String? = null,
    var errStatusCode: String? = null,
    var note: String? = null,
) {
    /**
     * Every field except roomTableId is passed by position in declared order, so reordering
     * properties here or in TimbraturaOut silently swaps values of matching type.
     */
    fun toApiModel(): TimbraturaOut {
        return TimbraturaOut(
            id, dataTimbratura, oraIni, minIni, oraFin, minFin, commessa, oreViaggio, giorno, azienda, tecnico,
            errTitle, errDetail, errStatusCode, note
        )
    }

    companion object
}
