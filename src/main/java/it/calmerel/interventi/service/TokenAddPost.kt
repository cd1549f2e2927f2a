/*
 * Sends tokenDevice and the nullable token through apiProvider; the Response's body type is Unit.
 */
package it.calmerel.interventi.service

import retrofit2.Response

suspend fun AppRepository.apiPoloTokenAddPost(tokenDevice:String,token:String?): Response<Unit> =apiProvider.apiPoloTokenAddPost(tokenDevice,token)
