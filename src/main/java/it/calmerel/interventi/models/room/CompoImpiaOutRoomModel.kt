/*
 * Mutable data holder keyed by roomTableId with nullable fields, including errTitle, errDetail and
 * errStatusCode, which toApiModel copies into a CompoImpiaOut.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.CompoImpiaOut

data class CompoImpiaOutRoomModel (
    var roomTableId: Int,
    var cocodimp: String?=null,
    var cocodazi: String?=null,
    var cprownum: Int?=null,
    var coqtaart: Double?=null,
    var cocodart: String?=null,
    var coNote: String?=null,
    var lotto: String?=null,
    var matricola: String?=null,
    var errTitle: String? = null,
    var errDetail: String?=null,
    var errStatusCode: String?=null
) {

    /**
     * Copies the eleven fields by position and leaves out roomTableId; nine of them are nullable
     * Strings, so a change in CompoImpiaOut's parameter order could mix values without a compile
     * error.
     */
    fun toApiModel(): CompoImpiaOut {
        return CompoImpiaOut(
            cocodimp, cocodazi, cprownum, coqtaart, cocodart, coNote, lotto, matricola, errTitle, errDetail, errStatusCode
        )
    }

    companion object
}
