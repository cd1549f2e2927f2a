/*
 * Passes codimp and the nullable codiceCommessa straight to apiProvider and returns its Response
 * unchanged.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.ChiamateOut
import retrofit2.Response

suspend fun AppRepository.apiPoloChiamataInserisciPost(codimp:String,codiceCommessa:String?): Response<ChiamateOut> =apiProvider.apiPoloChiamataInserisciPost(codimp,codiceCommessa)
