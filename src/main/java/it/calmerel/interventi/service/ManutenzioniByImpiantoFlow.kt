package it.calmerel.interventi.service

import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.models.room.ManprogOutRoomModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ManutenzioniByImpiantoFlow(
    private val source: Flow<List<ManprogOutRoomModel>>
) : Flow<List<UiDataModel>> {

    override suspend fun collect(collector: FlowCollector<List<UiDataModel>>) {
        // Each collection of this flow collects the source anew, and items are adapted to lists by
        // ManutenzioniMapCollector.
        source.collect(ManutenzioniMapCollector(collector))
    }

}
