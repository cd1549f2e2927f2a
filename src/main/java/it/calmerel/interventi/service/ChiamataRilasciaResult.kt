/*
 * Sends the release-call request to the provider's rilascia endpoint and returns its response
 * unchanged.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.ChiamateOut
import it.calmerel.interventi.models.Input
import retrofit2.Response

internal suspend fun AppRepository.chiamataRilasciaResult(input: Input): Response<ChiamateOut> =
    apiProvider.apiPoloChiamateRilasciaPost(input)
