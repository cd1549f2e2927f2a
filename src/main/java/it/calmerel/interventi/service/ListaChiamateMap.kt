/*
 * Wraps a Flow of Room chiamate lists as a Flow of ChiamateOut lists. Each downstream collector is
 * wrapped in ListaChiamateMapCollector, which converts every emitted list.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.ChiamateOut
import it.calmerel.interventi.models.room.ChiamateOutRoomModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListaChiamateMap(
    private val flow: Flow<List<ChiamateOutRoomModel>>
) : Flow<List<ChiamateOut>> {
    /**
     * Collecting this flow collects the source, so nothing runs before then.
     */
    override suspend fun collect(collector: FlowCollector<List<ChiamateOut>>) =
        flow.collect(ListaChiamateMapCollector(collector))
}
