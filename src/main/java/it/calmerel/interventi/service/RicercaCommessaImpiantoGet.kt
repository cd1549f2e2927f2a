/*
 * Forwards all five search arguments, in order, to apiProvider; only tipo is required, and the
 * four strings may be null.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.OutputRicerca
import retrofit2.Response

suspend fun AppRepository.apiPoloRicercaCommessaImpiantoGet(tipo:Int,codimp:String?,indirizzoImp:String?,cli:String?,comm:String?): Response<List<OutputRicerca>> =apiProvider.apiPoloRicercaCommessaImpiantoGet(tipo,codimp,indirizzoImp, cli, comm)
