/*
 * Holds the cauRapp, cauPag, statoImpianto and esito lists stored locally under roomTableId and
 * turns them into the TabelleDominio model.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.CausRapp
import it.calmerel.interventi.models.ComboItem
import it.calmerel.interventi.models.Pagam
import it.calmerel.interventi.models.TabelleDominio

data class TabelleDominioRoomModel(
    var roomTableId: Int,
    var cauRapp: List<CausRapp>? = null,
    var cauPag: List<Pagam>? = null,
    var statoImpianto: List<ComboItem>? = null,
    var esito: List<ComboItem>? = null
) {
    /**
     * Drops roomTableId and passes each list through unchanged; a null list stays null.
     */
    fun toApiModel(): TabelleDominio = TabelleDominio(
        cauRapp = cauRapp,
        cauPag = cauPag,
        statoImpianto = statoImpianto,
        esito = esito
    )

    companion object
}
