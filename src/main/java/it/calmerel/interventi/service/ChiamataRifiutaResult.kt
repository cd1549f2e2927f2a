/*
 * Sends the reject-call request through the API provider and returns the Retrofit response
 * unchanged.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.ChiamateOut
import it.calmerel.interventi.models.Input
import retrofit2.Response

internal suspend fun AppRepository.chiamataRifiutaResult(input: Input): Response<ChiamateOut> =
    apiProvider.chiamataRifiuta(input)
