/*
 * Passes the given token and the login body's tok to apiPoloTokenAddPost.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.models.LoginOut
import retrofit2.Response

/**
 * A null body gives a null tok argument.
 */
internal suspend fun AppRepository.addPoloToken(
    token: String,
    response: Response<LoginOut?>,
) = apiPoloTokenAddPost(token, response.body()?.tok)
