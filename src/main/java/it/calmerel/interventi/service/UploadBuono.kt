/*
 * Uploads the voucher image for a queued CodaRoom entry. It finds the serial, loads the edit item,
 * calls PrintUtils.printChiamata with closures and domains, and then sends the item's voucher file
 * as a multipart JPEG named after the voucher serial.
 */
package it.calmerel.interventi.service

import it.calmerel.interventi.data.CodaRoom
import it.calmerel.interventi.data.PrintUtils
import it.calmerel.interventi.data.serialeCalcolato
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

internal class UploadBuono(
    private val coda: CodaRoom,
    private val repository: AppRepository
) {
    suspend operator fun invoke(): Response<Unit> {
        // A chiamata takes precedence over manprog; a chiamata with a null chserial looks up an
        // empty serial. Without a chiamata, manprog must be non-null.
        val chserial = if (coda.chiamate != null) coda.chiamate!!.chserial ?: "" else coda.manprog!!.serialeCalcolato()
        val item = repository.getEditItem(chserial)
        val nome = item.data.serialeBuono()
        // The error is saved on the queue entry before the throw, so the failure stays recorded.
        if (nome.isNullOrBlank()) {
            coda.server_error = "Seriale buono mancante"
            repository.db.upsertCoda(coda)
            throw Exception(coda.server_error)
        }
        PrintUtils.printChiamata(
            item,
            repository.db.getChiusure().map { it.toApiModel() },
            repository.getDomainCauPag(),
            repository.getDomainEsito()
        )
        val buono = item.data.fileBuono()
        val fileSent = buono.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The part field is "files", and the same "<serial>.jpg" name is also sent as fileName.
        val body = MultipartBody.Part.createFormData("files", "$nome.jpg", fileSent)
        return repository.apiProvider.uploadBuono(fileName = "$nome.jpg", file = body)
    }
}
