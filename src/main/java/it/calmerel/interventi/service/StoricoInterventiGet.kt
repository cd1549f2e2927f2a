/*
 * Forwards codimp and the rappTec flag to apiProvider and returns its Retrofit Response as
 * received.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.StoRappOut
import retrofit2.Response

suspend fun AppRepository.apiPoloStoricoInterventiGet(codimp:String,rappTec:Boolean): Response<List<StoRappOut>> =apiProvider.apiPoloStoricoInterventiGet(codimp,rappTec)
