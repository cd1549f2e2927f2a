/*
 * Removes queued items from the local database and wraps the outcome in a Resource. When correlati
 * is true, it removes every queued item that shares the given item's serialeChiamata.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.data.CodaRoom
import it.calmerel.interventi.data.Resource
import it.calmerel.interventi.util.toErrorState

@Suppress("MoveLambdaOutsideParentheses")
suspend fun AppRepository.eliminaCoda(
    correlati: Boolean,
    codaRoom: CodaRoom
): Resource<Unit> {
    return try {
        // When correlati is false, only the given item is deleted.
        if (!correlati)
            db.deleteCoda(
                codaRoom
            )
        else
            // deletes every queued item that belongs to the same call
            db.deleteCoda(*db.getCode().filter { coda ->
                coda.body.serialeChiamata == codaRoom.body.serialeChiamata
            }.toTypedArray())
        Resource.success(Unit)
    } catch (e: Exception) {
        // Any exception from reading or deleting returns an error Resource with null data instead
        // of propagating.
        Resource.error(null, e.toErrorState())
    }
}
