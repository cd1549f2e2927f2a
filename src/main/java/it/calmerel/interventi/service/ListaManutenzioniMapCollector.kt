/*
 * Converts each list emitted by the source flow to ManprogOut with toApiModel and forwards it
 * downstream, keeping its order and size.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.ManprogOut
import it.calmerel.interventi.models.room.ManprogOutRoomModel
import kotlinx.coroutines.flow.FlowCollector

class ListaManutenzioniMapCollector(
    private val collector: FlowCollector<List<ManprogOut>>
): FlowCollector<List<ManprogOutRoomModel>>{
    override suspend fun emit(value: List<ManprogOutRoomModel>) {
        // An empty list is forwarded as an empty list.
        collector.emit(value.map { it.toApiModel() })
    }
}
