package it.calmerel.interventi

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.nio.file.Paths
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import it.calmerel.interventi.ui.activity.MainActivity
import it.calmerel.interventi.ui.activity.StartActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.PoloServer

/** The server stand-in on a free port, loaded from stubs/server/data.json. */
fun startServer(port: Int = 0): PoloServer = PoloServer.start(port, Paths.get("../stubs/server/data.json"))

/** Runs the main looper and waits for background work until [done] holds (10 s at most). */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(50)
    }
}

/** The texts the user sees: every shown TextView's text (or hint when empty), in layout order. */
fun screenTexts(activity: Activity): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView) (v.text?.toString()?.takeIf { it.isNotBlank() } ?: v.hint?.toString())?.let { out += it.trim() }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

/** Draws the activity's window into target/screenshots/<name>.png. */
fun screenshot(activity: Activity, name: String): File {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/screenshots/$name.png").apply { parentFile.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** Points the app at [server] and logs in on the login screen; returns the MainActivity it opens. */
fun login(server: PoloServer, user: String = "mrossi", password: String = "Rossi.2024"): MainActivity {
    App.instance.API_URL = server.baseUrl()
    val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    start.findViewById<EditText>(R.id.input_email).setText(user)
    start.findViewById<EditText>(R.id.input_password).setText(password)
    start.findViewById<View>(R.id.button_next).performClick()
    var next: Intent? = null
    waitUntil { next = shadowOf(start).nextStartedActivity; next != null }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}
