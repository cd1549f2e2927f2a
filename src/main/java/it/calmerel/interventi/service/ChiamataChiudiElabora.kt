/*
 * Processes the queue and logs any exception, so callers never see it.
 */
package it.calmerel.interventi.service

import timber.log.Timber

internal suspend fun AppRepository.chiamataChiudiElabora() {
    try {
        elaboraCoda()
    } catch (e: Exception) {
        Timber.e(e)
    }
}
