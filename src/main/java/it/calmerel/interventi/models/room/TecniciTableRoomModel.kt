/*
 * Holds one row as a required integer key plus nullable text, number and timestamp fields, and
 * turns it into a TecniciTable through toApiModel; every property is mutable.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.TecniciTable
import java.time.LocalDateTime

data class TecniciTableRoomModel(
        var roomTableId: Int,
        var tccodazi: String? = null,
        var tccodice: String? = null,
        var tcdescri: String? = null,
        var tctelef1: String? = null,
        var tcuser: String? = null,
        var tcpwd: String? = null,
        var tccoor: Double? = null,
        var tccono: Double? = null,
        var tccost: Double? = null,
        var tccofe: Double? = null,
        var tcdatobs: LocalDateTime? = null
) {
    /**
     * Passes every field except roomTableId by position, so this argument order alone decides
     * which TecniciTable parameter receives each value; nulls are passed through unchanged.
     */
    fun toApiModel(): TecniciTable{
        return TecniciTable(tccodazi, tccodice, tcdescri, tctelef1, tcuser, tcpwd, tccoor, tccono, tccost, tccofe, tcdatobs)
    }

    companion object
}
