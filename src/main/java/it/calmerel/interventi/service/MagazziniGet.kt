/*
 * A repository extension with no arguments that returns apiProvider's Retrofit Response as is.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.Magazzini
import retrofit2.Response

suspend fun AppRepository.apiPoloMagazziniGet(): Response<List<Magazzini>> =apiProvider.apiPoloMagazziniGet()
