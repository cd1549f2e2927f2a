/*
 * Wraps a downstream UI collector so that each received list of stored call records becomes a list
 * of UI models, each holding only its converted call.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.models.room.ChiamateOutRoomModel
import kotlinx.coroutines.flow.FlowCollector

class ChiamateMapCollector(
    private val collector: FlowCollector<List<UiDataModel>>
) : FlowCollector<List<ChiamateOutRoomModel>> {
    override suspend fun emit(value: List<ChiamateOutRoomModel>) {
        val outputItems = mutableListOf<UiDataModel>()
        value.forEach { item ->
            outputItems.add(
                UiDataModel(
                    chiamata = item.toApiModel()
                )
            )
        }
        // Emits once per source list, in the same order, even when the list is empty.
        collector.emit(outputItems)
    }
}
