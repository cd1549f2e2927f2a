/*
 * Drives the app's background sync three ways against a local server: SyncWorker runs through a
 * WorkManager built for each test, push messages and a new device token go to MyNotification, and
 * the sync screen reacts when the network comes back. Each test first logs in and waits for Home's
 * first sync. It then reaches the repository through the rep field of a MyNotification service
 * built only for that purpose. The @Before step has to run before any work is enqueued, because it
 * installs the WorkManager that the app's own calls will get, and @After removes it again.
 */
package it.calmerel.interventi

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.RemoteMessage
import it.calmerel.interventi.models.Input
import it.calmerel.interventi.service.MyNotification
import it.calmerel.interventi.service.SyncWorker
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    /**
     * JUnit builds one instance per test method, so each test gets a new server on a free port,
     * stopped in stop().
     */
    private val server = startServer()
    private lateinit var workManager: WorkManagerImpl

    /** WorkManager keeps one instance per process, older than this test's App: each test gets its own, on App's configuration. */
    @Before
    fun workManager() {
        // Clears the session token and the DataStores before App's configuration is read below, so
        // no login or pending write from an earlier test carries over.
        freshInstall()
        // WorkManager runs work only in the app's default process; Robolectric leaves its name unset.
        App.instance.applicationInfo.processName = App.instance.packageName
        ShadowApplication.setProcessName(App.instance.packageName)
        val conf = App.instance.workManagerConfiguration
        workManager = WorkManagerImpl(App.instance, conf, WorkManagerTaskExecutor(conf.taskExecutor), true)
        // setDelegate makes WorkManager.getInstance return this instance, so work the app enqueues
        // by itself also lands here.
        WorkManagerImpl.setDelegate(workManager)
    }

    @After
    fun stop() {
        // Clearing the delegate keeps anything that runs after this test from reaching its
        // WorkManager.
        WorkManagerImpl.setDelegate(null)
        server.stop()
    }

    /**
     * Enqueues one SyncWorker run and waits for its outcome. The enqueue future is awaited first
     * so that getWorkInfoById finds the request. A worker that asks for a retry goes back to
     * ENQUEUED with a nonzero runAttemptCount and waits on a backoff delay, so that state also
     * ends the wait.
     */
    private fun runSyncWorker(): WorkInfo {
        val request = OneTimeWorkRequestBuilder<SyncWorker>().build()
        workManager.enqueue(request).result.get()
        var info: WorkInfo? = null
        // info!! is needed at every use because a var that the lambda captures and assigns cannot
        // be smart-cast.
        waitUntil { info = workManager.getWorkInfoById(request.id).get(); info!!.state.isFinished || (info!!.state == WorkInfo.State.ENQUEUED && info!!.runAttemptCount > 0) }
        return info!!
    }

    /**
     * Home's count of calls to accept turns to 1 once the sync after login has stored the server's
     * calls, so this signals that the app is idle before a test changes anything.
     */
    private fun waitForHomeSync(main: Activity) = waitUntil { main.findViewById<TextView>(R.id.count_chiamate_da_accettare).text.toString() == "1" }

    @Test
    fun workerSyncsWhenLoggedInRetriesWhenTheServerFailsAndSucceedsWithoutSession() {
        waitForHomeSync(login(server))
        val rep = Robolectric.buildService(MyNotification::class.java).create().get().rep
        // With the database emptied first, the 4 calls counted next can only come from this worker
        // run.
        onIO { rep.clearDb() }
        assertEquals(WorkInfo.State.SUCCEEDED, runSyncWorker().state)
        assertEquals(4, onIO { rep.listaChiamate().first().size })

        // With the server down the worker asks for a retry; the pair checks state and attempt
        // count in one assertion.
        server.stop()
        val retried = runSyncWorker()
        assertEquals(WorkInfo.State.ENQUEUED to 1, retried.state to retried.runAttemptCount)

        // With no token the worker succeeds even though the server is still stopped.
        App.instance.token.value = null
        assertEquals(WorkInfo.State.SUCCEEDED, runSyncWorker().state)
    }

    @Test
    fun pushShowsADataNotificationOrSyncsAndANewDeviceTokenIsRegistered() {
        waitForHomeSync(login(server))
        val service = Robolectric.buildService(MyNotification::class.java).create().get()
        val notifications = shadowOf(App.instance.getSystemService(NotificationManager::class.java))
        // single() fails if the message showed no notification or more than one.
        service.onMessageReceived(RemoteMessage(bundleOf("title" to "Nuova chiamata", "text" to "Via Irnerio 12")))
        val shown = notifications.allNotifications.single()
        assertEquals("data", shown.channelId)
        assertEquals("Nuova chiamata" to "Via Irnerio 12",
            shown.extras.getString(Notification.EXTRA_TITLE) to shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        onIO { service.rep.clearDb() }
        // bg_sync makes a silent sync: the database refills to the server's 4 calls, and the
        // notification count stays at the one shown before.
        service.onMessageReceived(RemoteMessage(bundleOf("bg_sync" to "1", "title" to "sync")))
        waitUntil { onIO { service.rep.listaChiamate().first().size } == 4 }
        assertEquals(1, notifications.allNotifications.size)

        // The token goes to the server; the tecnico field must be T001, the logged-in default
        // user's code, and single() also checks that only one token request arrived.
        service.onNewToken("device-42")
        waitUntil { server.received("token").any { it.getAsJsonObject("body")["tokenDevice"].asString == "device-42" } }
        assertEquals("T001", server.received("token").single()["tecnico"].asString)
    }

    @Test
    fun syncScreenSyncsAgainWhenTheConnectionComesBack() {
        val connectivity = App.instance.getSystemService(ConnectivityManager::class.java)
        // Taken while the network is still active: the same handle later gets the INTERNET
        // capability and is passed to onAvailable.
        val network = connectivity.activeNetwork!!
        val main = login(server, "lbianchi", "Bianchi.2024")
        waitForHomeSync(main)
        val rep = Robolectric.buildService(MyNotification::class.java).create().get().rep
        onIO { rep.chiamataRifiuta(Input(serialeChiamata = "0000000202")) } // queued, so Home offers the sync screen
        // Going offline makes Home show button_sync, which opens the sync screen.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        waitUntil { main.findViewById<View>(R.id.button_sync).isShown }
        main.findViewById<View>(R.id.button_sync).performClick()
        waitUntil { main.findViewById<View>(R.id.list)?.isShown == true }
        // Emptying the calls now lets the final count prove that a new sync ran after the network
        // came back.
        onIO { rep.db.cleanChiamate() }

        shadowOf(connectivity).setDefaultNetworkActive(true)
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // The count stays 0 after the network is marked active and capable, so the 2 calls awaited
        // below come from the callbacks.
        assertEquals(0, onIO { rep.db.getChiamate().size })
        // Calls every registered network callback by hand with the same network, as a reconnection
        // would.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        waitUntil { onIO { rep.db.getChiamate().size } == 2 }
    }
}
