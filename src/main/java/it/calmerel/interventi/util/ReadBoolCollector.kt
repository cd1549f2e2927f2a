/*
 * Turns each preferences snapshot into the Boolean under key, emitting false when the key is
 * absent.
 */
package it.calmerel.interventi.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class ReadBoolCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key and a stored false produce the same emission.
        collector.emit(value[booleanPreferencesKey(key)] ?: false)
    }
}
