/*
 * Wraps a downstream UI collector so that each received list of stored maintenance records becomes
 * a list of UI models, each holding only its converted record.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.models.room.ManprogOutRoomModel
import kotlinx.coroutines.flow.FlowCollector

class ManutenzioniMapCollector(
    private val collector: FlowCollector<List<UiDataModel>>
) : FlowCollector<List<ManprogOutRoomModel>> {
    override suspend fun emit(value: List<ManprogOutRoomModel>) {
        val outputItems = mutableListOf<UiDataModel>()
        value.forEach { item ->
            outputItems.add(
                UiDataModel(
                    manutenzione = item.toApiModel()
                )
            )
        }
        // Emits once per source list, in the same order, even when the list is empty.
        collector.emit(outputItems)
    }
}
