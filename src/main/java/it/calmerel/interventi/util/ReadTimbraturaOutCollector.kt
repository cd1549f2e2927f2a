/*
 * Decodes the JSON string stored under "timbratura" in each snapshot into a TimbraturaItem and
 * forwards it, or null when nothing is stored.
 */
package it.calmerel.interventi.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.gson.Gson

import it.calmerel.interventi.data.TimbraturaItem

import kotlinx.coroutines.flow.FlowCollector

class ReadTimbraturaOutCollector(private val collector: FlowCollector<TimbraturaItem?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // run executes only when the string exists, so an absent key yields null. Malformed JSON
        // makes Gson throw, which ends the collection with that exception.
        val timbraturaOut = value[stringPreferencesKey("timbratura")]?.run { Gson().fromJson<TimbraturaItem>(this, TimbraturaItemTypeToken().type) }
        collector.emit(timbraturaOut)
    }
}
