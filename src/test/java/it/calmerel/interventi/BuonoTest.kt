/*
 * Robolectric tests that drive MainActivity through the work report, its articles, the voucher and
 * its signature, closing and upload, printing and backup, against the server from startServer.
 * Each test starts from freshInstall, logs in and moves between screens with helpers that poll
 * through waitUntil, because loads and navigation finish asynchronously. Results are checked on
 * screen, in the Room database through dao, in the requests the server received and in the share
 * intents the activity started. openDet, fill and toBuono build on each other: open the report,
 * complete it, then save it to reach the voucher.
 */
package it.calmerel.interventi

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.timepicker.MaterialTimePicker
import it.calmerel.interventi.data.AppDatabase
import it.calmerel.interventi.data.ChiamateDataViewModel
import it.calmerel.interventi.data.CodaCosa
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.service.MyNotification
import it.calmerel.interventi.ui.activity.MainActivity
import it.calmerel.interventi.ui.fragment.*
import it.calmerel.interventi.ui.widget.BottomSheetSelect
import it.calmerel.interventi.ui.widget.SignatureBottomSheet
import java.io.File
import java.time.Duration
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 14-19: work report, articles, voucher and signature, close and upload, print, backup. */
@RunWith(RobolectricTestRunner::class)
class BuonoTest {
    /**
     * Built with the test instance; JUnit makes a new instance for each test, so each test gets
     * its own server, stopped in stop.
     */
    private val server = startServer()
    private lateinit var main: MainActivity
    /**
     * Lazy, so the database opens only when a test first reads it, after fresh has run; the
     * asserts expect the rows the app wrote, read back under this file name.
     */
    private val dao by lazy { Room.databaseBuilder(App.instance, AppDatabase::class.java, "app_db_v1_001.db").build().dao }

    /** A crash on the main thread is only logged under Robolectric: the test fails with it. */
    private var crash: Throwable? = null

    @Before
    fun fresh() {
        freshInstall()
        // Uncaught errors are kept instead of being only logged; stop rethrows the last one after
        // cleaning up, so a crash on another thread still fails the test.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        // FileProvider keeps its roots in a static cache, and each test has another files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stop() {
        server.stop()
        freshInstall()
        Thread.setDefaultUncaughtExceptionHandler(null)
        crash?.let { throw it }
    }

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
    private val dest get() = host.navController.currentDestination?.id

    /** The screen shown once navigation reached [id] and its view exists. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> on(id: Int): T {
        // Both conditions are needed: the destination id changes before the new fragment has a
        // view.
        waitUntil { dest == id && host.childFragmentManager.primaryNavigationFragment?.view != null }
        // The cast is unchecked, so asking for the wrong type fails only where the caller uses the
        // result.
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due in that time, such
     * as delayed searches.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The share intent the app started last, if any. */
    private fun shared() = generateSequence { shadowOf(main).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_SEND }

    /**
     * False when the item is missing as well as when it is hidden.
     */
    private fun menuShows(id: Int) = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)?.isVisible == true

    private fun menu(id: Int) {
        // Menu items appear only once the screen has set them up, so the tap waits for the item to
        // be visible.
        waitUntil { menuShows(id) }
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
    }

    /** Taps the first button (Si) of the message dialog on screen. */
    private fun confirm() {
        var d: Dialog? = null
        // The last dialog still showing with button1 visible is taken; CustomDialogBuilder hides a
        // button that has no title, so a dialog without a first action is skipped.
        waitUntil { d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.button1)?.isShown == true }; d != null }
        d!!.findViewById<View>(R.id.button1).performClick()
    }

    private fun RecyclerView.tapAt(pos: Int, id: Int = View.NO_ID) {
        // Scrolling first makes the RecyclerView bind the row; with an id, the view of that id
        // inside the row is tapped instead of the row itself.
        scrollToPosition(pos)
        waitUntil { findViewHolderForAdapterPosition(pos) != null }
        findViewHolderForAdapterPosition(pos)!!.itemView.let { if (id == View.NO_ID) it else it.findViewById(id) }.performClick()
    }

    /** Taps [title] in the choice sheet opened by [f]; returns the titles it offered. */
    private fun pick(f: Fragment, title: String): List<String> {
        var rv: RecyclerView? = null
        // Waits for the last visible choice sheet under f to have its rows laid out.
        waitUntil { rv = f.childFragmentManager.fragments.filterIsInstance<BottomSheetSelect>().lastOrNull { it.isVisible }?.view?.findViewById(R.id.listActions); (rv?.childCount ?: 0) > 0 }
        val rows = (0 until rv!!.childCount).map { rv!!.getChildAt(it) }
        val titles = rows.map { it.text(R.id.text) }
        // A title that was not offered gives index -1 and the lookup throws, failing the test.
        rows[titles.indexOf(title)].performClick()
        return titles
    }

    private fun time(det: DetFragment, field: Int, tag: String, h: Int, m: Int) {
        // Tapping the field opens a MaterialTimePicker under tag; the helper sets hour and minute
        // on it and presses its OK button, so h 8 and m 0 pick eight o'clock.
        det.requireView().click(field)
        var p: MaterialTimePicker? = null
        waitUntil { p = det.childFragmentManager.findFragmentByTag(tag) as? MaterialTimePicker; p?.view != null }
        p!!.hour = h
        p!!.minute = m
        p!!.requireView().click(com.google.android.material.R.id.material_timepicker_ok_button)
    }

    /** Opens the calls (or [list]) from Home and taps [button] on the first row that [match]es. */
    private fun tapRow(button: Int, list: Int = R.id.button_chiamte, match: (UiDataModel) -> Boolean) {
        main.findViewById<View>(list).performClick()
        val lista = on<ListaFragment>(R.id.listaFragment)
        var pos = -1
        // The list fills asynchronously, so the match is retried until a row qualifies.
        waitUntil { pos = lista.adapter.currentList.indexOfFirst(match); pos >= 0 }
        lista.requireView().findViewById<RecyclerView>(R.id.list).tapAt(pos, button)
    }

    /** Logs in and opens a report: by default mrossi's accepted call 102 (plant IMP002, client C0002). */
    private fun openDet(user: String = "mrossi", list: Int = R.id.button_chiamte, match: (UiDataModel) -> Boolean = { it.seriale() == "0000000102" }): DetFragment {
        // The password follows the user: one for the default user, the other for any other user.
        main = login(server, user, if (user == "mrossi") "Rossi.2024" else "Bianchi.2024")
        waitUntil { runBlocking { dao.getMagCount() } > 0 } // the first sync has brought the lookup tables
        tapRow(R.id.buttonChudi, list, match)
        if (App.instance.appConfig.dpiCheckbox == true) confirm() // DPI reminder
        val det = on<DetFragment>(R.id.detFragment)
        waitUntil { det.requireView().isShown }
        return det
    }

    private fun fill(det: DetFragment, code: String = "C01 Riparato") {
        det.requireView().click(R.id.buttonAddChiusura)
        pick(det, code)
        // Start 8:00 and end 10:30 give the 2.5 hours that the labour checks expect.
        time(det, R.id.ora_inizio, "tagTime1", 8, 0)
        time(det, R.id.ora_fine, "tagTime2", 10, 30)
    }

    private fun toBuono(det: DetFragment = openDet().also { fill(it) }): BuonoFragment {
        det.requireView().click(R.id.buttonSave)
        // on waits until the voucher screen has its view.
        return on(R.id.buonoFragment)
    }

    /** The body of the only [what] the server received. */
    private fun sent(what: String) = server.received(what).single()["body"].asJsonObject

    /** Voucher menu: close, going on without a signature. */
    private fun close() {
        menu(R.id.menu_id_chiudi)
        confirm() // no signature
        confirm() // close
    }

    /** From the report: articles → search [search] in the first warehouse → [qta] of the first hit. */
    private fun addArticle(det: DetFragment, search: String, qta: String): ArticoloFragment {
        det.requireView().click(R.id.buttonArticoli)
        val lista = on<ListaArticoliFragment>(R.id.listaArticoliFragment)
        waitUntil { lista.requireView().isShown }
        menu(R.id.menu_id_add)
        val cerca = on<ListaCercaArticoliFragment>(R.id.listaCercaArticoliFragment)
        cerca.requireView().type(R.id.search_input, search)
        idle(1600) // the search waits for typing to pause
        // The search term must give exactly one hit, which is then opened.
        waitUntil { cerca.adapter.currentList.size == 1 }
        cerca.requireView().findViewById<RecyclerView>(R.id.list).tapAt(0)
        val art = on<ArticoloFragment>(R.id.articoloFragment)
        art.requireView().type(R.id.qta, qta)
        art.requireView().click(R.id.buttonSave)
        return art
    }

    @Test
    fun job14_reportNeedsAClosingCodeThenSavesAndOpensTheVoucher() {
        val det = openDet()
        val v = det.requireView()
        assertEquals(4, det.modelData.codiciChiusure.size)
        assertEquals(3, det.modelData.lista_maga.size)
        assertEquals("Funzionante", v.text(R.id.statoImpianto))
        // Saving without a closing code shows its message and stays on the report.
        v.click(R.id.buttonSave)
        waitUntil { main.getString(R.string.msg_inserire_almeno_un_cod_chius) in screenTexts(main) }
        assertEquals(R.id.detFragment, dest)

        fill(det)
        assertEquals("87.50", v.text(R.id.manodopera)) // 2.5 h at 35.00
        v.type(R.id.note_intervento, "Sostituito rullo")
        v.type(R.id.spese_viaggio, "20")
        assertEquals("147.50", v.text(R.id.totale)) // call fee 40 + 87.50 + 20
        toBuono(det)
        // The saved row repeats what the screen showed: the code, the note and the 147.50 total.
        val row = runBlocking { dao.getInput("0000000102") }
        assertEquals("C01", row.codiceChiusura1)
        assertEquals("Sostituito rullo", row.noteIntervento)
        assertEquals(147.5, row.totale!!, 0.001)
    }

    @Test
    fun detailSaveRefusesMissingOrReversedTimes() {
        val det = openDet()
        val v = det.requireView()
        v.click(R.id.buttonAddChiusura)
        pick(det, "C01 Riparato")
        v.click(R.id.buttonSave)
        waitUntil { "Inserire ora inizio e fine" in screenTexts(main) }
        // Start 10:30 and end 10:00 put the end before the start: the hours show Errore and saving
        // is refused.
        time(det, R.id.ora_inizio, "tagTime1", 10, 30)
        time(det, R.id.ora_fine, "tagTime2", 10, 0)
        assertEquals("Errore", v.text(R.id.ore_tot))
        v.click(R.id.buttonSave)
        waitUntil { "Orario non congruo" in screenTexts(main) }
        assertEquals(R.id.detFragment, dest)
        // runCatching turns a throw as well as a missing row into null, so the check holds as long
        // as nothing was saved.
        assertNull(runBlocking { runCatching { dao.getInput("0000000102") }.getOrNull() })
    }

    @Test
    fun blankStoredEndTimeShowsEmptyAndCanBePicked() {
        val det = openDet()
        // Blanks the stored end hour and minute, so the screen has to deal with an empty end time.
        det.modelData.edit.input.apply { oraFinRapportino = ""; minFinRapportino = "" }
        time(det, R.id.ora_inizio, "tagTime1", 8, 0)
        assertEquals("", det.requireView().text(R.id.ora_fine))
        time(det, R.id.ora_fine, "tagTime2", 10, 30)
        // 8:00 to 10:30 again gives 87.50, as in job14.
        assertEquals("87.50", det.requireView().text(R.id.manodopera))
    }

    @Test
    fun blankStoredEndTimeInAutomaticModeKeepsTheClockTicking() {
        val det = openDet("lbianchi") { it.seriale() == "0000000202" } // start and end follow the clock
        det.modelData.edit.input.apply { oraFinRapportino = ""; minFinRapportino = "" }
        Thread.sleep(1500) // the screen's clock ticks in real time
        // Runs the tasks already due; the test passes if the ticking clock neither crashes, which
        // stop would rethrow, nor moves away from the report.
        idle(0)
        assertEquals(R.id.detFragment, dest)
    }

    @Test
    fun aSecondLoadWhileTheFirstRunsReportsSuccessOnlyOnceTheReportIsLoaded() {
        openDet()
        // A second view model, separate from the screen's, built on the repository of a
        // MyNotification service that Robolectric creates.
        val model = ChiamateDataViewModel(Robolectric.buildService(MyNotification::class.java).create().get().rep)
        val loaded = mutableListOf<Boolean>()
        // Records, at each success, whether the report was already loaded.
        model.initModelResult.observeForever { if (it.status == Status.SUCCESS) loaded += model.isEditInitialized }
        val first = model.initModel("0000000102")
        // codiciChiusure becomes readable partway through the first load, so the second call
        // starts while the first still runs.
        waitUntil { runCatching { model.codiciChiusure }.isSuccess }
        val second = model.initModel("0000000102") // e.g. the screen made again meanwhile
        waitUntil { first.isCompleted && second.isCompleted }
        // At least one success must arrive, and every success must come after the report was
        // loaded.
        assertEquals(true, loaded.isNotEmpty() && loaded.all { it })
    }

    @Test
    fun closingCodeIsOfferedOnceAndCanBeRemoved() {
        val det = openDet()
        val v = det.requireView()
        v.click(R.id.buttonAddChiusura)
        pick(det, "C01 Riparato")
        v.click(R.id.buttonAddChiusura)
        // pick returns the offered titles, so a code already chosen must not be among them.
        assertFalse("C01 Riparato" in pick(det, "C02 Sostituito componente"))
        v.findViewById<RecyclerView>(R.id.list).tapAt(0, R.id.codChiusura)
        pick(det, main.getString(R.string.Rimuovi_codice_chiusura))
        val input = det.modelData.edit.input
        // Removing the first code moves C02 up to the first slot and leaves the second empty.
        assertEquals("C02" to null, input.codiceChiusura1 to input.codiceChiusura2)
    }

    @Test
    fun job15_articlesFromTheWarehouseAndPlantComponents() {
        val det = openDet()
        val tooMany = addArticle(det, "PULS", "50") // 6 in FUR02, the first warehouse by name
        // Asking for more than the warehouse holds keeps the article screen open with a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Quantità troppo alta" }
        assertEquals(R.id.articoloFragment, dest)
        // An empty quantity is refused as well, without leaving the screen.
        tooMany.requireView().type(R.id.qta, "")
        tooMany.requireView().click(R.id.buttonSave)
        assertEquals(R.id.articoloFragment, dest)
        tooMany.requireView().type(R.id.qta, "2")
        tooMany.requireView().click(R.id.buttonSave)
        val lista = on<ListaArticoliFragment>(R.id.listaArticoliFragment)
        val input = det.modelData.edit.input
        assertEquals("ART-PULS" to 2.0, input.compoAdd!!.single().let { it.slcodice to it.slqtaper })
        assertEquals(22.0, input.materiale!!, 0.001) // client C0002 buys at list L02: 11.00
        // the plant's rope (4 m) and the new article
        waitUntil { lista.adapter.currentList.map { it.codice() } == listOf("ART-PULS", "ART-FUNE") }
        // Row 1 is the plant's rope; a quantity of 1 on it records a removal from plant row 1, not
        // an addition.
        lista.requireView().findViewById<RecyclerView>(R.id.list).tapAt(1)
        val del = on<ArticoloFragment>(R.id.articoloFragment)
        del.requireView().type(R.id.qta, "1")
        del.requireView().click(R.id.buttonSave)
        on<ListaArticoliFragment>(R.id.listaArticoliFragment)
        assertEquals(1 to 1.0, input.compoDel!!.single().let { it.cprownum to it.coqtaart })
    }

    @Test
    fun job16_voucherShowsTheReportAndTakesTheSignature() {
        // The default argument opens and fills the report before saving it.
        val buono = toBuono()
        val v = buono.requireView()
        waitUntil { v.text(R.id.nomeOperatore) == "Mario Rossi" }
        assertTrue("Guasto riparato, impianto funzionante" in screenTexts(main))
        assertEquals("137,50", v.text(R.id.totale)) // 40 + 87.50 + 10 travel
        assertTrue(v.text(R.id.azienda_indirizzo).contains("Via Emilia 120")) // on behalf of CALM, with its logo
        assertTrue(v.findViewById<ImageView>(R.id.image_logo).drawable is BitmapDrawable)
        // Tapping the signature area opens the sheet as a child of the voucher screen.
        v.click(R.id.firmaArea)
        var sheet: SignatureBottomSheet? = null
        waitUntil { sheet = buono.childFragmentManager.fragments.filterIsInstance<SignatureBottomSheet>().firstOrNull { it.view?.isShown == true }; sheet != null }
        val s = sheet!!.requireView()
        s.type(R.id.tvNomeFirma, "Anna Neri")
        val pad = s.findViewById<View>(R.id.signature_pad)
        // The six events share this down time and come 40 ms apart, x moving from 10 to 110 in
        // steps of 20 and y switching between 10 and 25, so the pad records one stroke.
        val t = SystemClock.uptimeMillis()
        (listOf(MotionEvent.ACTION_DOWN) + List(4) { MotionEvent.ACTION_MOVE } + MotionEvent.ACTION_UP).forEachIndexed { i, a ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 40L, a, 10f + 20 * i, 10f + 15 * (i % 2), 0))
        }
        s.click(R.id.confirm_button)
        // Confirm hands back the trimmed name and the SVG; the voucher then shows the name and
        // keeps the SVG both in the model and in the database.
        waitUntil { v.text(R.id.nomeIncaricato) == "Anna Neri" }
        val svg = buono.modelData.edit.svg!!
        assertTrue(svg.contains("<svg") && svg.contains("path"))
        waitUntil { runBlocking { runCatching { dao.getFirma("0000000102").svg }.getOrNull() } == svg }
    }

    @Test
    fun job17_closeSendsTheReportAndUploadsTheVoucher() {
        val det = openDet()
        fill(det)
        // The article is added before the voucher, so the closing report must carry it in
        // compo_add.
        addArticle(det, "PULS", "2")
        on<ListaArticoliFragment>(R.id.listaArticoliFragment)
        // Back from the article list to the report, which toBuono then saves.
        main.onBackPressedDispatcher.onBackPressed()
        val buono = toBuono(on(R.id.detFragment))
        close()
        // Waits for both the upload and the print menu item, which appears once the call is
        // closed.
        waitUntil { server.received("upload").isNotEmpty() && menuShows(R.id.menu_id_stampa) }
        assertFalse(menuShows(R.id.menu_id_chiudi))
        val report = sent("chiudi")
        assertEquals("C01", report["codice_chiusura_1"].asString)
        assertEquals("ART-PULS", report["compo_add"].asJsonArray[0].asJsonObject["slcodice"].asString)
        // The voucher number is read after closing; the upload is filed under the call serial,
        // with the number as file name.
        val numero = buono.modelData.edit.data.serialeBuono()!!
        assertEquals("0000000102" to "$numero.jpg", server.received("upload").single()["id"].asString to sent("upload")["nomefile"].asString)
        assertTrue(server.uploadedFile("$numero.jpg")!!.size > 100)
        assertTrue(runBlocking { dao.getChiamata("0000000102") }.serRappChiu!!.isNotBlank())
        assertEquals(numero, buono.requireView().text(R.id.numeroBuono))
    }

    @Test
    fun maintenanceCloseSendsItsReportAndVoucher() {
        val det = openDet(list = R.id.buttonManutenzioni) { it.codiceImpianto() == "IMP003" } // accepted, monthly
        fill(det, "M01 Manutenzione eseguita")
        val buono = toBuono(det)
        close()
        waitUntil { server.received("upload").isNotEmpty() && menuShows(R.id.menu_id_stampa) }
        assertEquals("M01", sent("chiudi")["codice_chiusura_1"].asString)
        assertEquals("${buono.modelData.edit.data.serialeBuono()}.jpg", sent("upload")["nomefile"].asString)
    }

    @Test
    fun voucherClosedOfflineWithoutNumberAsksBeforeSharing() {
        // The hour is read both before and after opening the report, so a test that crosses the
        // hour still passes.
        val ora = LocalTime.now().hour
        val det = openDet("lbianchi") { it.seriale() == "0000000202" } // closes through the coda, times from the clock
        assertTrue(det.modelData.edit.input.oraIniRapportino in setOf("$ora", "${LocalTime.now().hour}"))
        det.requireView().click(R.id.buttonAddChiusura)
        pick(det, "C01 Riparato")
        toBuono(det)
        server.stop() // no connection: the close waits in the coda
        close()
        menu(R.id.menu_id_stampa)
        // Nothing is shared before the question about the missing number is answered.
        assertNull(shared())
        confirm() // share without a voucher number
        val share = shared()!!
        // Without a voucher number the file is named after the call serial.
        assertEquals("/download/0000000202.jpg", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path)
        // Both jobs wait in the coda, the close first and the upload after it.
        assertEquals(listOf(CodaCosa.CHIAMATA_CHIUDI, CodaCosa.UPLOAD_BUONO), runBlocking { dao.getCode() }.map { it.cosa })
    }

    @Test
    fun job18_printWritesTheVoucherAndSharesIt() {
        main = login(server)
        tapRow(R.id.buttonStampa) { it.seriale() == "0000000103" } // closed, voucher BC000001
        on<BuonoFragment>(R.id.buonoFragment)
        menu(R.id.menu_id_stampa)
        // Printing writes the voucher under download in filesDir, named after its number, then
        // shares it through the app's FileProvider authority.
        val file = File(main.filesDir, "download/BC000001.jpg")
        assertTrue(file.length() > 100)
        val share = shared()!!
        assertEquals("image/jpg", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("it.calmerel.interventi.syscom" to "/download/BC000001.jpg", uri.authority to uri.path)
        // Back returns to the list the voucher was opened from.
        main.onBackPressedDispatcher.onBackPressed()
        on<ListaFragment>(R.id.listaFragment)
    }

    @Test
    fun job19_backupFindsAVoucherByNumberAndSharesIt() {
        main = login(server)
        // Writes a small JPEG under the voucher name that the backup search looks for.
        File(main.filesDir, "download/BC000007.jpg").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        menu(R.id.menu_backup)
        val v = on<BackupFragment>(R.id.backupFragment).requireView()
        // The lowercase search still finds the uppercase file name.
        v.type(R.id.search_input, "bc000007")
        idle(1600)
        waitUntil { v.findViewById<View>(R.id.anteprima).isShown }
        // Tapping the preview shares the file it found.
        v.click(R.id.anteprima)
        val share = shared()!!
        assertEquals("/download/BC000007.jpg", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path)
    }
}
