/*
 * Holds a locally stored row keyed by roomTableId, with every other field nullable, and turns it
 * back into a CompoImpia.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.CompoImpia

data class CompoImpiaRoomModel(
    var roomTableId: Int,
    var cocodimp: String? = null,
    var cocodazi: String? = null,
    var cprownum: Int? = null,
    var coqtaart: Double? = null,
    var cocodart: String? = null,
    var coNote: String? = null,
    var lotto: String? = null,
    var matricola: String? = null,
    var ardesart: String? = null,
    var descSup: String? = null
) {
    /**
     * The arguments are positional, so their order must match CompoImpia's constructor;
     * roomTableId is left out, so the result carries no local key.
     */
    fun toApiModel() = CompoImpia(
        cocodimp,
        cocodazi,
        cprownum,
        coqtaart,
        cocodart,
        coNote,
        lotto,
        matricola,
        ardesart,
        descSup
    )

    companion object
}
