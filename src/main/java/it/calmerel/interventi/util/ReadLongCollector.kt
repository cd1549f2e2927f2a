/*
 * Turns each preferences snapshot into the Long under key, emitting 0L when the key is absent.
 */
package it.calmerel.interventi.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class ReadLongCollector(
    private val collector: FlowCollector<Long>,
    private val key: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key and a stored 0L produce the same emission.
        collector.emit(value[longPreferencesKey(key)] ?: 0L)
    }
}
