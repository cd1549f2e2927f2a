/*
 * Forwards the required codcli and maga, along with the nullable art, desart and matric, to
 * apiProvider unchanged.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.Saldiart
import retrofit2.Response

suspend fun AppRepository.apiPoloSaldiArticoloGet(codcli:String,maga:String,art:String?,desart:String?,matric:String?): Response<List<Saldiart>> =apiProvider.apiPoloSaldiArticoloGet(codcli,maga,art,desart,matric)
