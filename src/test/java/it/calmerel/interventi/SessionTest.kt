/*
 * Covers the app around the session's lifetime: the setup done at start-up, restoring a stored
 * session into a new App object, the splash's routing, the server configuration screen, which Home
 * cards are shown, logout while work is queued, and an expired token. freshInstall runs before and
 * after each test. stored reads DataStore keys, destination reads the navigation host's current
 * screen, and started peeks at started activities.
 */
package it.calmerel.interventi

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import it.calmerel.interventi.data.DS_API_URL
import it.calmerel.interventi.data.DS_KEY_TOKEN
import it.calmerel.interventi.data.DS_TENANT
import it.calmerel.interventi.data.dataStore
import it.calmerel.interventi.models.Input
import it.calmerel.interventi.models.LoginOut
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.service.MyNotification
import it.calmerel.interventi.service.SyncWorker
import it.calmerel.interventi.service.TtsManager
import it.calmerel.interventi.ui.activity.MainActivity
import it.calmerel.interventi.ui.activity.StartActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val server = startServer()

    @Before
    fun fresh() = freshInstall()

    @After
    fun stop() {
        server.stop()
        freshInstall() // leaves no server address or tenant of this test behind
    }

    /**
     * Blocks on the first DataStore snapshot and returns null when the key is absent. Tests wait
     * on it because writes finish asynchronously.
     */
    private fun <T> stored(key: Preferences.Key<T>): T? = runBlocking { App.instance.dataStore.data.first()[key] }

    private fun destination(activity: AppCompatActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController.currentDestination?.id

    /** The app's AppRepository singleton, as Hilt injects it into the push service. */
    private fun rep(): AppRepository = Robolectric.buildService(MyNotification::class.java).create().get().rep

    /**
     * Peeks without taking the intent off Robolectric's list, so a wait and a later check both see
     * the same started activity.
     */
    private fun started(activity: Activity) = shadowOf(activity).peekNextStartedActivity()?.component?.className

    private fun texts(activity: Activity, vararg ids: Int) = ids.map { activity.findViewById<TextView>(it).text.toString() }

    /** Taps a button of the app's message dialog (view_dialog) shown last. */
    private fun tapDialog(buttonId: Int) = ShadowDialog.getLatestDialog().findViewById<View>(buttonId).performClick()

    @Test
    fun bootstrapCreatesChannelsSchedulesSyncAndRestoresTheStoredSession() {
        // Start-up creates three notification channels, each with its own importance.
        val channels = App.instance.getSystemService(NotificationManager::class.java).notificationChannels
        assertEquals(
            mapOf("base" to NotificationManager.IMPORTANCE_DEFAULT, "sync" to NotificationManager.IMPORTANCE_LOW, "data" to NotificationManager.IMPORTANCE_HIGH),
            channels.associate { it.id to it.importance }
        )
        // Start-up enqueues one unique work named "SyncWorker", tagged with the worker's class
        // name.
        val work = WorkManager.getInstance(App.instance).getWorkInfosForUniqueWork("SyncWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue(SyncWorker::class.java.name in work.tags)
        // Start-up also creates the download folder.
        assertTrue(File(App.instance.filesDir, "download").isDirectory)

        login(server)
        val tok = App.instance.token.value!!.tok!!
        waitUntil { stored(DS_KEY_TOKEN)?.contains(tok) == true }
        // The address and tenant are stored the way the config screen stores them, so the
        // restarted app has to read them back.
        onIO { App.instance.dataStore.edit { it[DS_API_URL] = server.baseUrl(); it[DS_TENANT] = "SYSCOM" } }

        // The process starts again over the same files.
        val next = App()
        // attachBaseContext is protected, so it is called through reflection. It gives the new App
        // the same base context, and so the same files and DataStore, before onCreate runs, as the
        // system does.
        ReflectionHelpers.callInstanceMethod<Unit>(next, "attachBaseContext", ClassParameter.from(Context::class.java, App.instance.baseContext))
        next.onCreate()
        // onCreate makes App.instance point at the new object.
        assertTrue(App.instance === next)
        assertEquals(tok, next.token.value?.tok)
        assertEquals(true, next.appConfig.abilitaManutenzioni)
        assertEquals(server.baseUrl(), next.API_URL)
        assertEquals("SYSCOM", next.TENANT)
        // The periodic sync scheduled before keeps its place.
        assertEquals(work.id, WorkManager.getInstance(next).getWorkInfosForUniqueWork("SyncWorker").get().single { it.state == WorkInfo.State.ENQUEUED }.id)
    }

    @Test
    fun speechAskedBeforeTheEngineIsReadyEndsWithFalse() {
        // toList waits for the flow to complete. A single false shows the flow ends at once when
        // the engine is not ready, instead of waiting for it.
        assertEquals(listOf(false), runBlocking { TtsManager(App.instance).speek("Nuova chiamata").toList() })
    }

    @Test
    fun splashShowsLoginWithoutSessionAndHomeWithOne() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Advances the main looper's clock past the splash delay without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300)) // the splash's wait
        assertEquals(R.id.startFragment, destination(start))
        assertTrue(start.findViewById<View>(R.id.input_email).isShown)
        // With no session, the splash stays on the login form and starts nothing.
        assertNull(started(start))

        // Setting the token in memory is enough for the splash to treat it as a restored session.
        App.instance.token.value = LoginOut(tok = "restored")
        // This screen is destroyed before its wait ends, so it must not open Home.
        Robolectric.buildActivity(StartActivity::class.java).setup().pause().stop().destroy() // turned away during the wait
        val again = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        Thread.sleep(2300) // a wait outside the screen's life would end meanwhile
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300))
        // Only the screen still alive opens Home (Robolectric keeps one list of started activities).
        assertEquals(listOf(MainActivity::class.java.name), generateSequence { shadowOf(again).nextStartedActivity }.map { it.component?.className }.toList())
        // The screen that opened Home also finishes itself.
        assertTrue(again.isFinishing)
    }

    @Test
    fun configScreenStoresServerAndTenantAndTheNextLoginGoesThere() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // A long press on the logo opens the server configuration screen.
        start.findViewById<View>(R.id.logo).performLongClick()
        waitUntil { destination(start) == R.id.configFragment }
        // The spaces around the address are trimmed before it is stored, as the next checks show.
        start.findViewById<EditText>(R.id.input_api).setText(" ${server.baseUrl()} ")
        start.findViewById<EditText>(R.id.input_tenant).setText("SYSCOM")
        start.findViewById<View>(R.id.button_next).performClick()
        waitUntil { destination(start) == R.id.startFragment }
        assertEquals(server.baseUrl() to "SYSCOM", stored(DS_API_URL) to stored(DS_TENANT))
        // The values are also applied to the running App, not only stored.
        assertEquals(server.baseUrl() to "SYSCOM", App.instance.API_URL to App.instance.TENANT)

        start.findViewById<EditText>(R.id.input_email).setText("mrossi")
        start.findViewById<EditText>(R.id.input_password).setText("Rossi.2024")
        start.findViewById<View>(R.id.button_next).performClick()
        // The login goes to the configured server and opens Home.
        waitUntil { started(start) != null }
        assertEquals(MainActivity::class.java.name, started(start))
        assertEquals("T001", App.instance.token.value?.tccodice)
    }

    @Test
    fun homeShowsOnlyTheConfiguredCardsAndTheSyncButtonWhileTheQueueHoldsWork() {
        val main = login(server, "lbianchi", "Bianchi.2024")
        // This user's counters are waited for: one call to accept, one to do, none done.
        waitUntil { texts(main, R.id.count_chiamate_da_accettare, R.id.count_chiamate_da_fare, R.id.count_chiamate_fatte) == listOf("1", "1", "0") }
        val shown = listOf(R.id.button_chiamte, R.id.buttonManutenzioni, R.id.button_scan, R.id.buttonTimeSheet, R.id.buttonStorico)
            .map { main.findViewById<View>(it).visibility == View.VISIBLE }
        // Of the five Home cards, only the calls card is shown for this user.
        assertEquals(listOf(true, false, false, false, false), shown)
        // The sync button is hidden while the queue is empty.
        assertFalse(main.findViewById<View>(R.id.button_sync).isShown)

        // lbianchi refuses offline: a refusal the server turns down stays in the queue.
        val rep = rep()
        onIO { rep.chiamataRifiuta(Input(serialeChiamata = "0000000202")) }
        waitUntil { main.findViewById<View>(R.id.button_sync).isShown }
    }

    @Test
    fun logoutIsRefusedWithQueuedWorkThenWipesTheSession() {
        val main = login(server, "lbianchi", "Bianchi.2024")
        val rep = rep()
        onIO { rep.chiamataRifiuta(Input(serialeChiamata = "0000000202")) }
        waitUntil { main.findViewById<View>(R.id.button_sync).isShown }
        // Logout with work in the queue shows a message and opens no confirmation dialog.
        shadowOf(main).clickMenuItem(R.id.menu_logout)
        assertTrue(screenTexts(main).any { it.startsWith("Non puoi fare il logout") })
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        // Once the only queued entry is deleted, the sync button hides and logout is allowed.
        onIO { rep.eliminaCoda(rep.db.getCode().single(), false) }
        waitUntil { !main.findViewById<View>(R.id.button_sync).isShown }
        shadowOf(main).clickMenuItem(R.id.menu_logout)
        // button1 confirms the logout in the dialog.
        tapDialog(R.id.button1)
        waitUntil { started(main) != null }
        assertEquals(StartActivity::class.java.name, started(main))
        assertNull(App.instance.token.value)
        // The stored token is removed asynchronously, so the test waits for it.
        waitUntil { stored(DS_KEY_TOKEN) == null }
        // Logout also empties the locally stored calls and closures.
        assertEquals(0 to 0, onIO { rep.listaChiamate().first().size to rep.getChiusure().size })
    }

    @Test
    fun anExpiredSessionSendsBackToLoginAndBackOnHomeAsksFirst() {
        val main = login(server)
        // Back on Home asks for confirmation before closing the app.
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(main.getString(R.string.conferma_chiudi_app), dialog.findViewById<TextView>(R.id.dialog_description).text.toString())
        // button2 cancels, so the activity keeps running.
        tapDialog(R.id.button2)
        assertFalse(main.isFinishing)

        // The server drops every token it knows, so the app's next request fails as
        // unauthenticated.
        server.forgetTokens()
        main.findViewById<View>(R.id.buttonStorico).performClick()
        waitUntil { main.findViewById<View>(R.id.button_cerca) != null }
        // Searching on the plant search screen makes a request with the dropped token.
        main.findViewById<View>(R.id.button_cerca).performClick()
        waitUntil { started(main) != null }
        assertEquals(StartActivity::class.java.name, started(main))
        // The login screen opens, the session-expired message is shown, and the in-memory token is
        // cleared.
        assertTrue(screenTexts(main).contains(main.getString(R.string.Sessione_scaduta)))
        assertNull(App.instance.token.value)
    }
}
