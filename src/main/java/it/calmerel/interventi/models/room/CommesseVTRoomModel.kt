/*
 * Holds one commessa row with a local roomTableId and nullable fields, and converts it to a
 * CommesseVT by copying those fields across, dropping the id.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.CommesseVT
import java.time.LocalDateTime

/**
 * Only roomTableId must be given; every other field defaults to null, so a row can be built from
 * partial data.
 */
data class CommesseVTRoomModel(
    var roomTableId: Int,
    var laserial: String? = null,
    var lacodazi: String? = null,
    var lacodcom: String? = null,
    var ladeslav: String? = null,
    var ladatchi: LocalDateTime? = null,
    var latipcli: String? = null,
    var lacodcli: String? = null,
    var andescri: String? = null,
    var imcodimp: String? = null,
    var imindiri1: String? = null,
    var imindiri2: String? = null,
    var imindiri3: Int? = null,
    var imindiri4: String? = null,
    var imindiri5: String? = null,
    var imlocali: String? = null,
    var imcodcap: String? = null,
    var improvin: String? = null,
    var lacodimp: String? = null,
    var lacomgen: String? = null
) {
    /**
     * Arguments are positional and must follow CommesseVT's parameter order, since most are
     * Strings and a swap would still compile.
     */
    fun toApiModel(): CommesseVT = CommesseVT(
        laserial, lacodazi, lacodcom, ladeslav, ladatchi, latipcli, lacodcli, andescri, imcodimp, imindiri1,
        imindiri2, imindiri3, imindiri4, imindiri5, imlocali, imcodcap, improvin, lacodimp, lacomgen
    )

    companion object {

    }
}
