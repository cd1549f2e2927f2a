/*
 * Converts each list emitted by the source flow to ChiamateOut with toApiModel and forwards it
 * downstream, keeping its order and size.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.ChiamateOut
import it.calmerel.interventi.models.room.ChiamateOutRoomModel
import kotlinx.coroutines.flow.FlowCollector

class ListaChiamateMapCollector(
    private val collector: FlowCollector<List<ChiamateOut>>
): FlowCollector<List<ChiamateOutRoomModel>>{
    override suspend fun emit(value: List<ChiamateOutRoomModel>) {
        // An empty list is forwarded as an empty list.
        collector.emit(value.map { it.toApiModel() })
    }
}
