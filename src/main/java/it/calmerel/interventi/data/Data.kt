/*
 * Declares the settings keys and small helpers that turn nullable model objects into display text.
 * The keys all address one preferences DataStore named settings. The text helpers return an empty
 * string when the object or its field is null. logo() finds a company's stored logo file.
 */
package it.calmerel.interventi.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import it.calmerel.interventi.App
import it.calmerel.interventi.models.AziendaRif
import it.calmerel.interventi.models.StoImpOut
import it.calmerel.interventi.models.StoRappOut
import it.calmerel.interventi.util.orFalse

import java.io.File

/**
 * Declared at top level, the delegate gives one DataStore for the file settings per process,
 * whichever Context reads it.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

val DS_KEY_TOKEN = stringPreferencesKey("DS_KEY_TOKEN")

val DS_KEY_USER = stringPreferencesKey("DS_KEY_USER")

val USER_MAGA = stringPreferencesKey("USER_MAGA")

/** Url del sito  */
val DS_API_URL: Preferences.Key<String> = stringPreferencesKey("API_URL")

val DS_TENANT = stringPreferencesKey("TENANT")

/**
 * logo() looks for logo files inside this folder of filesDir.
 */
val LOCAL_PATH = "download"

/**
 * @return true se almeno una delle impostazioni di pagamento
 * dell'appConfig è true altrimenti false
 */
fun almenoUnPagamento() = App.instance.appConfig.materiali.orFalse() ||
        App.instance.appConfig.dirittoChiamata.orFalse() ||
        App.instance.appConfig.manodopera.orFalse() ||
        App.instance.appConfig.speseViaggio.orFalse()


fun StoImpOut?.decodeTipoMovimento() : String {
    // The code is trimmed and upper-cased first, so " a " gives aggiunto. A null receiver, a null
    // code or any other letter gives an empty string.
    return when(this?.tipoMovimento?.trim()?.uppercase()) {
        "A" -> "aggiunto"
        "S" -> "sotituito"
        "E" -> "eliminato"
        else -> ""
    }
}

/**
 * Formats dataRapportino with the app's shared date formatter; a null receiver or null date gives
 * an empty string.
 */
fun StoImpOut?.dataUi() : String {
    return this?.dataRapportino?.let { data ->
        App.instance.formatterDate.format(data)
    } ?: ""
}

/**
 * Follows the same rule as the StoImpOut version.
 */
fun StoRappOut?.dataUi() : String {
    return this?.dataRapportino?.let { data ->
        App.instance.formatterDate.format(data)
    } ?: ""
}

fun AziendaRif.logo() : File? {
    // The path is filesDir/download/logo_ plus the trimmed pirifazi plus .jpg. If pirifazi is
    // null, toString() yields null as text, giving logo_null.jpg.
    val f = File(
            App.instance.filesDir,
            LOCAL_PATH + "/logo_" + this.pirifazi?.trim().toString() + ".jpg"
    )
    // Returns null when no file exists at that path, so callers must handle a missing logo.
    return if (f.exists()) {
        f
    } else {
        null
    }
}
