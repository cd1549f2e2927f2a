/*
 * Fetches the component list for the plant code codimp and returns the response unchanged.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.CompoImpia
import retrofit2.Response

internal suspend fun AppRepository.composizioneImpiantoResult(codimp: String): Response<List<CompoImpia>> =
    apiProvider.apiPoloComponentiImpiantoGet(codimp)
