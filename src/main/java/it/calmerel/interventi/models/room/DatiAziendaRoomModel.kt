/*
 * Keeps a DatiAzienda record locally under roomTableId; toApiModel passes the six other fields
 * positionally and drops the key.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.DatiAzienda

data class DatiAziendaRoomModel(
    var roomTableId: Int,
    var azienda: String? = null,
    var tecnico: String? = null,
    var ragsoc: String? = null,
    var urlLogo: String? = null,
    var logo: ByteArray? = null,
    var testoBuono: String? = null
) {
    fun toApiModel() = DatiAzienda(azienda, tecnico, ragsoc, urlLogo, logo, testoBuono)

    companion object
}
