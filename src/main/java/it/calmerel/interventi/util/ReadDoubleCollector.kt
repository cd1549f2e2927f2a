/*
 * Turns each preferences snapshot into the Double under key, emitting 0.0 when the key is absent.
 */
package it.calmerel.interventi.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class ReadDoubleCollector(
    private val collector: FlowCollector<Double>,
    private val key: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key and a stored 0.0 produce the same emission.
        collector.emit(value[doublePreferencesKey(key)] ?: 0.0)
    }
}
