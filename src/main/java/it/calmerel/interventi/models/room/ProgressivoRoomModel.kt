/*
 * Holds one progressivo record in a mutable data class and builds a Progressivo from its three
 * nullable values, leaving out roomTableId.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.Progressivo

data class ProgressivoRoomModel(
    var roomTableId: Int,

    var azienda: String? = null,
    var tipoProg: String? = null,
    var valProg: Int? = null
) {
    fun toApiModel() = Progressivo(
        azienda,
        tipoProg,
        valProg
    )

    companion object
}
