/*
 * Forwards the client-code lookup to apiProvider and returns its Retrofit Response unchanged.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.Anag
import retrofit2.Response

suspend fun AppRepository.apiPoloAnagraficaGet(codcli:String): Response<Anag> =apiProvider.apiPoloAnagraficaGet(codcli)
