/*
 * Exposes a flow of stored call lists as a flow of UI model lists; each collection of it collects
 * the source once, mapping every emitted list through ChiamateMapCollector.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.models.room.ChiamateOutRoomModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChiamateUiFlow(private val source: Flow<List<ChiamateOutRoomModel>>) :
    Flow<List<UiDataModel>> {
    override suspend fun collect(collector: FlowCollector<List<UiDataModel>>) {
        source.collect(ChiamateMapCollector(collector))
    }
}
