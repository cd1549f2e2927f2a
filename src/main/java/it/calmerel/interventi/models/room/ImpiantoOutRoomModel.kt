/*
 * Holds a locally stored ImpiantoOut keyed by roomTableId, including its error title, detail and
 * status code, and rebuilds the API model from it.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.ImpiantoOut

data class ImpiantoOutRoomModel(
    var roomTableId: Int,
    var codimp: String? = null,
    var descimp: String? = null,
    var indiri: String? = null,
    var cap: String? = null,
    var comune: String? = null,
    var provin: String? = null,
    var localita: String? = null,
    var errTitle: String? = null,
    var errDetail: String? = null,
    var errStatusCode: String? = null
) {
    /**
     * The arguments are positional and must follow ImpiantoOut's parameter order; each nullable
     * field, errors included, is passed unchanged, and roomTableId is omitted.
     */
    fun toApiModel() = ImpiantoOut(
        codimp,
        descimp,
        indiri,
        cap,
        comune,
        provin,
        localita,
        errTitle,
        errDetail,
        errStatusCode
    )

    companion object
}
