/*
 * Stores each record of the table named by Consts.Moduli.ANAG as a Room row whose data columns are
 * all nullable, with toApiModel turning a row back into AnagTable.
 */
package it.calmerel.interventi.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.AnagTable
import java.time.LocalDateTime

@Entity(Consts.Moduli.ANAG)
data class AnagTableRoomModel(
    @PrimaryKey(autoGenerate = true) var roomTableId: Int,
    var antipcon: String? = null,
    var ancodice: String? = null,
    var ancodazi: String? = null,
    var anEmail: String? = null,
    var ancodfis: String? = null,
    var anpariva: String? = null,
    var anindiri: String? = null,
    var antelefo: String? = null,
    var annumcel: String? = null,
    var anEmpec: String? = null,
    var andescri: String? = null,
    var annumlis: String? = null,
    var andtobso: LocalDateTime? = null
) {
    /**
     * Arguments are positional, so their order must match AnagTable's constructor; roomTableId is
     * not passed on.
     */
    fun toApiModel() = AnagTable(
        antipcon, ancodice, ancodazi, anEmail, ancodfis, anpariva, anindiri, antelefo, annumcel, anEmpec, andescri, annumlis, andtobso
    )
    companion object
}
