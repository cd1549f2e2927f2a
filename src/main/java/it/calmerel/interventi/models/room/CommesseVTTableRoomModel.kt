/*
 * Mutable data holder keyed by roomTableId with nine nullable fields; toApiModel turns it into a
 * CommesseVTTable carrying those fields but not the id.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.CommesseVTTable
import java.time.LocalDateTime

data class CommesseVTTableRoomModel (
    var roomTableId: Int,
    var laserial:String?=null,
    var lacodazi:String?=null,
    var lacodcom:String?=null,
    var ladeslav:String?=null,
    var ladatchi: LocalDateTime? = null,
    var latipcli:String?=null,
    var lacodcli:String?=null,
    var lacodimp:String?=null,
    var lacomgen:String?=null
){
    /**
     * Arguments go by position, so the order here must match CommesseVTTable's parameters;
     * swapping two adjacent String fields in either class would still compile.
     */
    fun toApiModel(): CommesseVTTable {
        return CommesseVTTable(
            laserial, lacodazi, lacodcom, ladeslav, ladatchi, latipcli, lacodcli, lacodimp, lacomgen
        )
    }

    companion object
}
