/*
 * Logs in and, on success, starts processing the response in the app-wide lifecycle scope while
 * downloading each company logo in sequence into app storage. Entries without a URL or identifier,
 * or whose URL does not start with http, are skipped. Each logo is saved as logo_<trimmed id>.jpg
 * under LOCAL_PATH. A failure on one logo is logged and neither stops the loop nor changes the
 * returned login response.
 */
package it.calmerel.interventi.service

import androidx.lifecycle.lifecycleScope
import it.calmerel.interventi.App
import it.calmerel.interventi.data.LOCAL_PATH
import it.calmerel.interventi.models.LoginModel
import it.calmerel.interventi.models.LoginOut
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Response
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * Login Request and download logos.
 *
 * @param req LoginModel
 * @return Response<LoginOut>
 */
internal suspend fun AppRepository.loginAndDownloadLogos(req: LoginModel): Response<LoginOut> {
    val res = apiProvider.login(req)
    // A failed login is returned untouched, with no processing and no downloads.
    if (!res.isSuccessful) {
        return res
    }

    // This runs alongside the downloads below, and this function does not wait for it to finish.
    App.instance.lifecycleScope.launch {
        processLoginResponse(res)
    }

    // scarica logos
    val localClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(5, TimeUnit.SECONDS)
        .build()
    res.body()?.aziendeColl?.forEach { rif ->
        if (rif.pilogurl.isNullOrBlank() || rif.pirifazi.isNullOrBlank())
            return@forEach

        if (!rif.pilogurl!!.startsWith("http"))
            return@forEach

        try {
            val f =
                File(App.instance.filesDir, "$LOCAL_PATH/logo_${rif.pirifazi?.trim()}.jpg")
            val logoDir = File(App.instance.filesDir, LOCAL_PATH)
            // Skips identifiers whose canonical path falls outside the logo folder, such as ones
            // containing .. segments.
            if (!f.canonicalPath.startsWith(logoDir.canonicalPath + File.separator)) {
                Timber.e("Invalid logo name ${rif.pirifazi}")
                return@forEach
            }

            // download
            Timber.d("Download ${rif.pilogurl}")
            val localRes = localClient.newCall(
                Request.Builder().url(rif.pilogurl!!.trim()).build()
            ).execute()
            val body = localRes.body
            // Only a 2xx response with a body replaces the existing file; any other code only logs
            // the message.
            if (localRes.code in 200..299 && body != null) {
                // crea cartella
                File(App.instance.filesDir, LOCAL_PATH).mkdirs()

                // delete older file
                if (f.exists()) f.delete()

                // save
                val inputStream = body.byteStream()
                FileOutputStream(f).use { outputStream ->
                    val data = ByteArray(8 * 1024)
                    var count: Int
                    // Copies 8 KB at a time until read returns -1 at the end of the stream.
                    while (inputStream.read(data).also { count = it } >= 0) {
                        outputStream.write(data, 0, count)
                    }
                }
            } else {
                Timber.e(localRes.message)
            }
            localRes.close()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    return res
}
