/*
 * Passes the input to apiProvider.manutenzioniChiudi and returns its Retrofit response as is.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.Input
import it.calmerel.interventi.models.ManprogOut
import retrofit2.Response

internal suspend fun AppRepository.manutenzioneChiudiResult(input: Input): Response<ManprogOut> =
    apiProvider.manutenzioniChiudi(input)
