/*
 * Replays one queued operation by choosing the API call from the entry's kind and sending its
 * stored payload.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.data.CodaCosa
import it.calmerel.interventi.data.CodaRoom
import retrofit2.Response

/**
 * The when has no else branch, so each new CodaCosa value needs its own branch here.
 */
internal suspend fun AppRepository.elaboraCodaResult(room: CodaRoom): Response<*> =
    when (room.cosa) {
        CodaCosa.CHIAMATA_ACCETTA -> apiProvider.chiamataAccetta(room.body)
        CodaCosa.CHIAMATA_RIFIUTA -> apiProvider.chiamataRifiuta(room.body)
        CodaCosa.CHIAMATA_CHIUDI -> apiProvider.chiamataChiudi(room.body)
        CodaCosa.MANUTENZIONE_ACCETTA -> apiProvider.manutenzioniAccetta(room.body)
        CodaCosa.MANUTENZIONE_CHIUDI -> apiProvider.manutenzioniChiudi(room.body)
        // Only this branch passes the whole queue entry rather than its body.
        CodaCosa.UPLOAD_BUONO -> uploadBuono(room)
        // The !! throws if the entry's timbratura or its inner value is null, so closing entries
        // must carry both.
        CodaCosa.TIMBRATURA_CHIUDI -> apiProvider.apiPoloTimbratureSalvaPost(
            room.timbratura?.timbratura!!
        )
    }
