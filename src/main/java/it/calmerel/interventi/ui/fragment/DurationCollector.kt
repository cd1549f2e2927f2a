/*
 * Reacts to each Unit tick. While the report being edited has a start time but no end time, it
 * rebuilds today's start moment and passes it to the fragment's updateDuration.
 */
package it.calmerel.interventi.ui.fragment

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import kotlinx.coroutines.flow.FlowCollector

internal class DurationCollector<T>(
    private val fragment: DetFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // There is no edit data yet, so there is nothing to update.
        if (!fragment.modelData.isEditInitialized)
            return
        if (fragment.modelData.edit.input.oraFinRapportino != null)
            // rapportino finito
            return
        // taglio i secondi
        val oraIni = fragment.modelData.edit.input.oraIniRapportino?.toInt()
        val minIni = fragment.modelData.edit.input.minIniRapportino?.toInt()
        // For example, start 8:30 checked at 14:05:12 gives 08:30:00 today in the system zone;
        // only the seconds are zeroed, not the nanoseconds.
        if (oraIni != null && minIni != null) {
            val inizio: ZonedDateTime = Instant.now().atZone(
                ZoneId.systemDefault()
            )
                .withHour(oraIni)
                .withMinute(minIni)
                .withSecond(0)

            fragment.updateDuration(inizio)
        }
    }

}
