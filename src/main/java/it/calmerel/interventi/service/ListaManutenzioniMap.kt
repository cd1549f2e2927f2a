/*
 * Wraps a Flow of Room manprog lists as a Flow of ManprogOut lists. Each downstream collector is
 * wrapped in ListaManutenzioniMapCollector, which converts every emitted list.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.ManprogOut
import it.calmerel.interventi.models.room.ManprogOutRoomModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListaManutenzioniMap(
    private val flow: Flow<List<ManprogOutRoomModel>>
) : Flow<List<ManprogOut>> {
    /**
     * Collecting this flow collects the source, so nothing runs before then.
     */
    override suspend fun collect(collector: FlowCollector<List<ManprogOut>>) =
        flow.collect(ListaManutenzioniMapCollector(collector))
}
