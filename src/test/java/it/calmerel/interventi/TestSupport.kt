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
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import it.calmerel.interventi.ui.activity.MainActivity
import it.calmerel.interventi.ui.activity.StartActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.PoloServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** The server stand-in on a free port, loaded from stubs/server/data.json. */
fun startServer(port: Int = 0): PoloServer = PoloServer.start(port, Paths.get("../stubs/server/data.json"))

/** Runs the main looper and waits for background work until [done] holds (30 s at most). */
fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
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

/** The MainActivity's NavController, and the fragment its nav host shows. */
fun navController(main: MainActivity) = (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

fun shownFragment(main: MainActivity): Fragment =
    (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

/**
 * A fresh install. The DataStores are one per process, and every test runs in this one: App.onCreate
 * restored what an earlier test stored, and a write that test left on its main looper never ends, so
 * later writes would wait for ever. The DataStores are dropped; the next use opens new ones on this
 * test's (empty) files.
 */
fun freshInstall() {
    App.instance.token.value = null
    for (file in listOf("it.calmerel.interventi.data.DataKt", "it.calmerel.interventi.util.DataStoreHelperKt")) {
        val delegate = Class.forName(file).getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }
    val open = Class.forName("androidx.datastore.core.SingleProcessDataStore").getDeclaredField("activeFiles")
    (open.apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
    App.instance.API_URL = App.instance.getString(R.string.api_url)
    App.instance.TENANT = App.instance.getString(R.string.tenant)
    App.instance.appConfig = it.calmerel.interventi.models.Conf()
}

/** Runs [block] on IO while the main looper keeps running (the app's coroutines resume there, some holding locks); returns its result. */
fun <T> onIO(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    waitUntil { result.isCompleted }
    return runBlocking { result.await() }
}
