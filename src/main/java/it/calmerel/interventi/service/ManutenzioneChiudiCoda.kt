/*
 * Runs elaboraCoda and logs any exception instead of rethrowing it.
 */
package it.calmerel.interventi.service

import timber.log.Timber

internal suspend fun AppRepository.manutenzioneChiudiCoda() {
    try {
        elaboraCoda()
    } catch (e: Exception) {
        Timber.e(e)
    }
}
