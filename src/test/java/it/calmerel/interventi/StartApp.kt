package it.calmerel.interventi

import android.content.Intent
import android.os.Looper
import java.time.Duration
import it.calmerel.interventi.ui.activity.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): the server stand-in on localhost:8089,
 * the app's default api_url, then the app from its launcher activity. Prints what the first screen
 * shows and saves target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = startServer(8089)
        try {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val activity = Robolectric.buildActivity(StartActivity::class.java, launcher).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500)) // the splash screen's wait
            println("Server stand-in: ${server.baseUrl()}")
            println("Screen: " + screenTexts(activity).joinToString(" | "))
            println("Screenshot: " + screenshot(activity, "start").absolutePath)
        } finally {
            server.stop()
        }
    }
}
