/*
 * Turns each preferences snapshot into the Int under key, emitting 0 when the key is absent.
 */
package it.calmerel.interventi.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class ReadIntCollector(
    private val collector: FlowCollector<Int>,
    private val key: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key and a stored 0 produce the same emission.
        collector.emit(value[intPreferencesKey(key)] ?: 0)
    }
}
