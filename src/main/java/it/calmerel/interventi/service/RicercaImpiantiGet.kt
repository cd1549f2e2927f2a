/*
 * Passes both non-null strings to apiProvider and returns its Retrofit Response without checking
 * for success.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.ImpiantoOut
import retrofit2.Response

suspend fun AppRepository.apiPoloRicercaImpiantiGet(codimp:String,indirizzo:String): Response<List<ImpiantoOut>> =apiProvider.apiPoloRicercaImpiantiGet(codimp,indirizzo)
