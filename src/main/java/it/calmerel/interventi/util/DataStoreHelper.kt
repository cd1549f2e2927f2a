/*
 * Stores typed values in a single preferences DataStore through Context extension functions, and
 * reads them back as flows. Each writer runs one edit transaction on one key. Each reader returns
 * a hand-written cold Flow whose collect subscribes to dataStore.data and passes every Preferences
 * snapshot to a collector class, which pulls out the key and substitutes a default when it is
 * absent. A TimbraturaItem is saved as Gson JSON under the fixed key "timbratura" and decoded
 * again on read.
 */
package it.calmerel.interventi.util

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.google.gson.Gson

import it.calmerel.interventi.data.TimbraturaItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

const val PREFERENCE_NAME = "MyDataStore"
/**
 * The preferencesDataStore delegate keeps one instance for this name, so every Context using this
 * property shares the same store and key namespace.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PREFERENCE_NAME)

// A null value removes the key
suspend fun Context.writeString(key: String, value: String?) {
    // edit applies the block as one atomic read-modify-write and suspends until the change is
    // persisted.
    dataStore.edit {
        if (value == null) {
            it.remove(stringPreferencesKey(key))
        } else {
            it[stringPreferencesKey(key)] = value
        }
    }
}

/**
 * Each collect starts a new subscription. It emits the current value, then one value for every
 * later store change, including changes to unrelated keys, so the same value can repeat.
 */
fun Context.readString(key: String) =
    object : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            dataStore.data.collect(ReadStringCollector(collector, key))
        }
    }

suspend fun Context.writeInt(key: String, value: Int) {
    dataStore.edit { it[intPreferencesKey(key)] = value }
}

fun Context.readInt(key: String) =
    object : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            dataStore.data.collect(ReadIntCollector(collector, key))
        }
    }

suspend fun Context.writeDouble(key: String, value: Double) {
    dataStore.edit { it[doublePreferencesKey(key)] = value }
}

fun Context.readDouble(key: String) =
    object : Flow<Double> {
        override suspend fun collect(collector: FlowCollector<Double>) {
            dataStore.data.collect(ReadDoubleCollector(collector, key))
        }
    }

suspend fun Context.writeLong(key: String, value: Long) {
    dataStore.edit { it[longPreferencesKey(key)] = value }
}

fun Context.readLong(key: String) =
    object : Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) {
            dataStore.data.collect(ReadLongCollector(collector, key))
        }
    }

suspend fun Context.writeBool(key: String, value: Boolean) {
    dataStore.edit { it[booleanPreferencesKey(key)] = value }
}

fun Context.readBool(key: String) =
    object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            dataStore.data.collect(ReadBoolCollector(collector, key))
        }
    }

/**
 * A null item clears the key through writeString's removal path. Otherwise Gson serializes the
 * item by reflection.
 */
suspend fun Context.writeTimbraturaOut(value: TimbraturaItem?) {
    if (value != null) {
        writeString("timbratura", Gson().toJson(value))
    } else {
        writeString("timbratura", null)
    }
}

/**
 * Emits null while no item is stored, for example after writeTimbraturaOut(null).
 */
fun Context.readTimbraturaOut() =
    object : Flow<TimbraturaItem?> {
        override suspend fun collect(collector: FlowCollector<TimbraturaItem?>) {
            dataStore.data.collect(ReadTimbraturaOutCollector(collector))
        }
    }
