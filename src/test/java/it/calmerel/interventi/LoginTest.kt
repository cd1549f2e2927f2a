/*
 * Checks both outcomes of logging in. A valid login opens Home with the session token in memory
 * and in DataStore, each company's logo downloaded, and the work counters filled after the first
 * sync. A wrong password leaves the login screen with its error message, starts no activity and
 * keeps no session.
 */
package it.calmerel.interventi

import android.view.View
import android.widget.EditText
import android.widget.TextView
import it.calmerel.interventi.data.DS_KEY_TOKEN
import it.calmerel.interventi.data.dataStore
import it.calmerel.interventi.ui.activity.StartActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = startServer()

    @Before
    fun fresh() = freshInstall()

    @After
    fun stop() = server.stop()

    @Test
    fun loginOpensHomeWithTheTechniciansWork() {
        val main = login(server)
        // The token must be set once login returns. The !! fails the test otherwise.
        val tok = App.instance.token.value?.tok!!
        assertEquals("T001", App.instance.token.value?.tccodice)
        assertTrue(App.instance.appConfig.abilitaChiamate == true)
        // The DataStore write is asynchronous, so the test waits until the stored value holds the
        // in-memory token.
        waitUntil { runBlocking { App.instance.dataStore.data.first()[DS_KEY_TOKEN] }?.contains(tok) == true }
        for (company in listOf("CALM", "ELVA")) {
            // A logo file is expected for each company under files/download.
            val logo = File(App.instance.filesDir, "download/logo_$company.jpg").readBytes()
            assertEquals(0xFF.toByte() to 0xD8.toByte(), logo[0] to logo[1]) // a JPEG
        }
        // After Home's sync: calls 101 to accept, 102 accepted, 103 closed (104 refused); maintenances IMP001, IMP003, IMP002.
        val counters = listOf(R.id.count_chiamate_da_accettare, R.id.count_chiamate_da_fare, R.id.count_chiamate_fatte,
            R.id.count_manutenzioni_da_accettare, R.id.count_manutenzioni_da_fare, R.id.count_manutenzioni_fatte)
        // Each of the six counters reads "1", matching the data listed above.
        waitUntil { counters.map { main.findViewById<TextView>(it).text.toString() } == List(6) { "1" } }
        assertTrue(screenTexts(main).any { it.contains("Mario Rossi") && it.contains("syscom") })
    }

    @Test
    fun wrongPasswordShowsTheLoginErrorAndStaysOnLogin() {
        // The server address is set directly, since this test builds the login screen itself
        // instead of using login().
        App.instance.API_URL = server.baseUrl()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.findViewById<EditText>(R.id.input_email).setText("mrossi")
        // The password differs only in case from the one that works.
        start.findViewById<EditText>(R.id.input_password).setText("rossi.2024")
        start.findViewById<View>(R.id.button_next).performClick()
        waitUntil { screenTexts(start).contains(start.getString(R.string.login_error_message)) }
        assertTrue(start.findViewById<View>(R.id.input_email).isShown)
        // No activity was started, so Home did not open.
        assertNull(shadowOf(start).nextStartedActivity)
        assertNull(App.instance.token.value)
    }
}
