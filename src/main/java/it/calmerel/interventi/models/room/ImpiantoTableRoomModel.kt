/*
 * Holds one row of ImpiantoTable data under an integer roomTableId, with fourteen nullable fields
 * whose null defaults let a row be built from the id alone; toApiModel turns it back into an
 * ImpiantoTable.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.ImpiantoTable
import java.time.LocalDateTime

data class ImpiantoTableRoomModel(
    var roomTableId: Int,
    var imcodimp: String? = null,
    var imcodazi: String? = null,
    var imdescri: String? = null,
    var imindiri1: String? = null,
    var imindiri2: String? = null,
    var imindiri3: Int? = null,
    var imindiri4: String? = null,
    var imindiri5: String? = null,
    var imlocali: String? = null,
    var imcodcap: String? = null,
    var imcomune: String? = null,
    var improvin: String? = null,
    var imultcli: String? = null,
    var imfinatt: LocalDateTime? = null
) {
    /**
     * Copies each field by name, nulls included, and drops roomTableId, so the result cannot be
     * traced back to this row.
     */
    fun toApiModel(): ImpiantoTable {
        return ImpiantoTable(
            imcodimp = imcodimp,
            imcodazi = imcodazi,
            imdescri = imdescri,
            imindiri1 = imindiri1,
            imindiri2 = imindiri2,
            imindiri3 = imindiri3,
            imindiri4 = imindiri4,
            imindiri5 = imindiri5,
            imlocali = imlocali,
            imcodcap = imcodcap,
            imcomune = imcomune,
            improvin = improvin,
            imultcli = imultcli,
            imfinatt = imfinatt
        )
    }

    companion object
}
