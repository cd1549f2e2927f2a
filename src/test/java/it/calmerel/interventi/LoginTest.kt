package it.calmerel.interventi

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun loginOpensHomeWithTheTechniciansWork() {
        val main = login(server)
        waitUntil { screenTexts(main).any { it.contains("mrossi") || it.contains("Rossi") } }
        assertEquals("T001", App.instance.token.value?.tccodice)
        assertTrue(App.instance.appConfig.abilitaChiamate == true)
        println(screenTexts(main))
    }
}
