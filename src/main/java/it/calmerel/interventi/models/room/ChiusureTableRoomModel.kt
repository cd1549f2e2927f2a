/*
 * Maps one row of the Room table chiusure_table to a Kotlin data class and turns it into a
 * ChiusureTable. Every column except the integer key room_id is nullable, so a row needs only its
 * id. Room has no built-in mapping for LocalDateTime, so a registered type converter must handle
 * codtobso.
 */
package it.calmerel.interventi.models.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.ChiusureTable
import java.time.LocalDateTime

/**
 * The key is not autoGenerate, so each inserted row must bring its own distinct roomTableId; a
 * duplicate id fails or replaces according to the insert's conflict strategy.
 */
@Entity(tableName = "chiusure_table")
data class ChiusureTableRoomModel(
    @PrimaryKey
    @ColumnInfo(name = "room_id")
    var roomTableId: Int,

    @ColumnInfo(name = "cccodazi")
    var cccodazi: String? = null,

    @ColumnInfo(name = "cccodice")
    var cccodice: String? = null,

    @ColumnInfo(name = "ccdescr")
    var ccdescr: String? = null,

    @ColumnInfo(name = "ccflfatt")
    var ccflfatt: String? = null,

    @ColumnInfo(name = "ccflrep")
    var ccflrep: String? = null,

    @ColumnInfo(name = "ccdessup")
    var ccdessup: String? = null,

    @ColumnInfo(name = "cctipcod")
    var cctipcod: String? = null,

    @ColumnInfo(name = "ccgruppo")
    var ccgruppo: String? = null,

    @ColumnInfo(name = "ccimpint")
    var ccimpint: Double? = null,

    @ColumnInfo(name = "ccimpman")
    var ccimpman: Double? = null,

    @ColumnInfo(name = "ccserint")
    var ccserint: String? = null,

    @ColumnInfo(name = "ccserman")
    var ccserman: String? = null,
    @ColumnInfo(name = "ccnumore")
    var ccnumore: Double? = null,
    @ColumnInfo(name = "ccperman")
    var ccperman: Double? = null,
    @ColumnInfo(name = "corecom")
    var corecom: Double? = null,
    @ColumnInfo(name = "codtobso")
    var codtobso: LocalDateTime? = null,
    @ColumnInfo(name = "ccrapabi")
    var ccrapabi: Int? = null,
    @ColumnInfo(name = "ccrapobb")
    var ccrapobb: Int? = null,
    @ColumnInfo(name = "ccriapre")
    var ccriapre: String? = null,
    @ColumnInfo(name = "ccchiint")
    var ccchiint: String? = null) {
    // Having no members, the companion still gives other code a ChiusureTableRoomModel.Companion
    // receiver for extension functions.
    companion object

    // Copies each column by named argument, passing nulls through unchanged; ChiusureTable gets no
    // roomTableId, so the local key is lost and converting back needs a new id.
    fun toApiModel(): ChiusureTable {
        return ChiusureTable(
            cccodazi = cccodazi,
            cccodice = cccodice,
            ccdescr = ccdescr,
            ccflfatt = ccflfatt,
            ccflrep = ccflrep,
            ccdessup = ccdessup,
            cctipcod = cctipcod,
            ccgruppo = ccgruppo,
            ccimpint = ccimpint,
            ccimpman = ccimpman,
            ccserint = ccserint,
            ccserman = ccserman,
            ccnumore = ccnumore,
            ccperman = ccperman,
            corecom = corecom,
            codtobso = codtobso,
            ccrapabi = ccrapabi,
            ccrapobb = ccrapobb,
            ccriapre = ccriapre,
            ccchiint = ccchiint
        )
    }
}
