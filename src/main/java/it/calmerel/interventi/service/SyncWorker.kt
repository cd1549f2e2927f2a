/*
 * Runs AppRepository.syncData as WorkManager background work. It returns success without syncing
 * when the app has no token. A SUCCESS status ends the work, and any other status or thrown
 * exception asks WorkManager to retry later.
 */
package it.calmerel.interventi.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import it.calmerel.interventi.App
import it.calmerel.interventi.data.Status
import javax.inject.Inject
import timber.log.Timber

@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Filled by field injection; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var rep: AppRepository


    override suspend fun doWork(): Result {
        Timber.d("UploadWorker  runnign")
        //se non c'è il token l'app non è loggata quindi il worker termina con successo poichè non potrà sincronizzare
        if (App.instance.token.value == null) return Result.success()
        try {
            val syncData = rep.syncData()
            // Every status except SUCCESS becomes retry, so the work is rescheduled rather than
            // failed for good.
            return when (syncData.status) {
                Status.SUCCESS -> {
                    Result.success()
                }
                else -> {
                    Result.retry()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return Result.retry()
        }
    }
}
