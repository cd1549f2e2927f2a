/*
 * Delegates to apiProvider with codimp; the Response, including any error status, reaches the
 * caller untouched.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.StoImpOut
import retrofit2.Response

suspend fun AppRepository.apiPoloStoricoImpiantoGet(codimp: String): Response<List<StoImpOut>> =
    apiProvider.apiPoloStoricoImpiantoGet(codimp)
