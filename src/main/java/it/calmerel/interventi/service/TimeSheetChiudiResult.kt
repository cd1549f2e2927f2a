/*
 * Posts the item's timbratura to the server and returns the raw Retrofit response. The caller must
 * check whether the call succeeded and read the body.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.data.TimbraturaItem
import it.calmerel.interventi.models.TimbraturaOut
import retrofit2.Response

/**
 * Invia al server la timbratura dell'elemento.
 */
internal class TimeSheetChiudiResult(
    private val repository: AppRepository,
    private val item: TimbraturaItem
) {
    suspend operator fun invoke(): Response<TimbraturaOut> {
        return repository.apiProvider.apiPoloTimbratureSalvaPost(item.timbratura)
    }
}
