/*
 * Turns each preferences snapshot into the String under key, emitting an empty string when the key
 * is absent.
 */
package it.calmerel.interventi.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class ReadStringCollector(
    private val collector: FlowCollector<String>,
    private val key: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key and a stored empty string produce the same emission.
        collector.emit(value[stringPreferencesKey(key)] ?: "")
    }
}
