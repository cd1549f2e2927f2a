package it.calmerel.interventi.models

import java.time.LocalDateTime

/**
 * A row of the closing codes table (ChiusureTableRoomModel's API side).
 */
data class ChiusureTable(
    var cccodazi: String? = null,
    var cccodice: String? = null,
    var ccdescr: String? = null,
    var ccflfatt: String? = null,
    var ccflrep: String? = null,
    var ccdessup: String? = null,
    var cctipcod: String? = null,
    var ccgruppo: String? = null,
    var ccimpint: Double? = null,
    var ccimpman: Double? = null,
    var ccserint: String? = null,
    var ccserman: String? = null,
    var ccnumore: Double? = null,
    var ccperman: Double? = null,
    var corecom: Double? = null,
    var codtobso: LocalDateTime? = null,
    var ccrapabi: Int? = null,
    var ccrapobb: Int? = null,
    var ccriapre: String? = null,
    var ccchiint: String? = null
)
