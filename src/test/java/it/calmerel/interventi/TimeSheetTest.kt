/*
 * Checks the timesheet flow from Home's buttonTimeSheet through the job order list to the detail
 * screen. The open timesheet is kept in a local store read by readTimbraturaOut and sent to the
 * server's timbratura endpoint on close. Each test logs in and runs Home's sync so the job orders
 * are stored. It then picks a job order, answers the travel dialog and sets times through the
 * detail screen's MaterialTimePicker fragments. The stored timesheet is cleared before each test,
 * because when one is stored buttonTimeSheet opens the detail screen instead of the list, as
 * saveKeepsItLocallyForHomeAndDeleteClearsIt shows.
 */
package it.calmerel.interventi

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import it.calmerel.interventi.ui.activity.MainActivity
import it.calmerel.interventi.ui.fragment.HomeFragment
import it.calmerel.interventi.util.readTimbraturaOut
import it.calmerel.interventi.util.writeTimbraturaOut
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalTime

/** Jobs 26-27: start a timesheet on a job order, edit it, save, delete, close and send it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class TimeSheetTest {
    private val server = startServer()

    /**
     * runBlocking waits for the write, so no test starts while a timesheet from an earlier one is
     * still stored.
     */
    @Before
    fun noOpenTimesheet() = runBlocking { App.instance.writeTimbraturaOut(null) }

    @After
    fun stop() = server.stop()

    /**
     * The store's current value: the open timesheet, or null once it has been deleted or sent.
     */
    private fun stored() = runBlocking { App.instance.readTimbraturaOut().first() }

    private fun at(main: MainActivity, dest: Int) = waitUntil { navController(main).currentDestination?.id == dest }

    /**
     * Looks up a view in the fragment the nav host shows now, so it must be called after the
     * screen has changed.
     */
    private fun <T : View> det(main: MainActivity, id: Int): T = shownFragment(main).requireView().findViewById(id)

    /** Home, after the sync that stores the job orders → buttonTimeSheet → the job order list. */
    private fun commesse(): MainActivity {
        val main = login(server)
        // syncData is started directly and awaited, so the job orders are stored before the list
        // is opened.
        val sync = (shownFragment(main) as HomeFragment).modelApp.syncData()
        waitUntil { sync.isCompleted }
        main.findViewById<View>(R.id.buttonTimeSheet).performClick()
        at(main, R.id.timeSheetListaCommesseFragment)
        // The list fills asynchronously from the stored job orders; 3 rows is the full list for
        // this data.
        waitUntil { rows(main).size == 3 }
        return main
    }

    /**
     * Maps each laid-out row by its text. The RecyclerView only creates rows that fit on screen,
     * which the tall screen qualifier gives room for, and rows with equal texts would keep only
     * the last one.
     */
    private fun rows(main: MainActivity) =
        shownFragment(main).view?.findViewById<RecyclerView>(R.id.list)?.children?.toList().orEmpty()
            .associateBy { it.findViewById<TextView>(R.id.text).text.toString() }

    /** A timesheet on COM-2025-01, answering the travel question with [viaggio]. */
    private fun start(viaggio: Boolean): MainActivity {
        val main = commesse()
        rows(main)["Ammodernamento ascensore scala A"]!!.performClick()
        // Picking a job order asks about travel hours: button1 answers yes, button2 no.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.dialog_description).text.contains("ore di viaggio"))
        dialog.findViewById<View>(if (viaggio) R.id.button1 else R.id.button2).performClick()
        at(main, R.id.timeSheetDetFragment)
        return main
    }

    private fun pick(main: MainActivity, field: Int, tag: String, hour: Int, minute: Int) {
        val det = shownFragment(main)
        det.requireView().findViewById<View>(field).performClick()
        // The picker is a child fragment of the detail screen under the tag, and its view exists
        // only once the transaction has run.
        waitUntil { det.childFragmentManager.findFragmentByTag(tag)?.view != null }
        val picker = det.childFragmentManager.findFragmentByTag(tag) as MaterialTimePicker
        picker.hour = hour
        picker.minute = minute
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        // Runs the main looper once, so the OK listener's update of the fields and totals is
        // applied before the caller reads them.
        waitUntil { true }
    }

    private fun oreTot(main: MainActivity) = det<TextView>(main, R.id.ore_tot).text.toString()

    @Test
    fun startingOnAJobOrderStoresTheOpenTimesheet() {
        // Read before starting, so the stored start time falls in the same minute or the next one.
        val now = LocalTime.now()
        val main = start(viaggio = true)
        val item = stored()!!
        assertEquals("COM-2025-01", item.timbratura.commessa)
        assertTrue(item.viaggio)
        // Minutes from now to the start, wrapped over a day: now 23:59 (1439) and start 00:00 (0)
        // give 0 - 1439 + 1440 = 1, which is in range.
        assertTrue((item.timbratura.oraIni!! * 60 + item.timbratura.minIni!! - now.hour * 60 - now.minute + 1440) % 1440 in 0..1)
        assertEquals("Ammodernamento ascensore scala A", det<TextView>(main, R.id.cndescan).text.toString())
    }

    @Test
    fun saveAndCloseSendsTheTimesheetClearsItAndLeaves() {
        val main = start(viaggio = false)
        pick(main, R.id.tv_ora_inizio, "tagTime1", 8, 0)
        pick(main, R.id.tv_ora_fine, "tagTime2", 17, 15)
        // 08:00 to 17:15 with no travel totals 9 h 15 min, shown as h:mm:ss.
        assertEquals("9:15:00", oreTot(main))
        det<EditText>(main, R.id.tv_note).setText("Cantiere")
        det<View>(main, R.id.buttonSaveClose).performClick()
        // Both must hold: the request has reached the server and the local store is cleared.
        waitUntil { server.received("timbratura").isNotEmpty() && stored() == null }
        val body = server.received("timbratura").single()["body"].asJsonObject
        assertEquals("COM-2025-01", body["commessa"].asString)
        assertEquals(listOf(8, 0, 17, 15), listOf("ora_ini", "min_ini", "ora_fin", "min_fin").map { body[it].asInt })
        assertEquals("Cantiere", body["note"].asString)
        at(main, R.id.timeSheetListaCommesseFragment)
    }

    @Test
    fun jobOrderSearchIgnoresCase() {
        val main = commesse()
        // Upper case and a leading space still match, since the title holds " officina" with its
        // space.
        det<EditText>(main, R.id.search_input).setText(" OFFICINA")
        waitUntil { rows(main).keys == setOf("Lavori di officina") }
    }

    @Test
    fun aFailedSendKeepsTheTimesheetAndTheScreen() {
        val main = start(viaggio = false)
        // Only the end is picked; the start stays as set when the timesheet began. Stopping the
        // server makes the send fail.
        pick(main, R.id.tv_ora_fine, "tagTime2", 23, 59)
        server.stop()
        det<View>(main, R.id.buttonSaveClose).performClick()
        waitUntil { screenTexts(main).contains(main.getString(R.string.no_internet_message)) }
        assertEquals(23, stored()?.timbratura?.oraFin)
        assertEquals(R.id.timeSheetDetFragment, navController(main).currentDestination?.id)
    }

    @Test
    fun saveKeepsItLocallyForHomeAndDeleteClearsIt() {
        val main = start(viaggio = false)
        det<EditText>(main, R.id.tv_note).setText("Trasferta")
        // buttonSave keeps the timesheet only in the local store and returns to the list; back on
        // Home, its open timesheet card must show.
        det<View>(main, R.id.buttonSave).performClick()
        at(main, R.id.timeSheetListaCommesseFragment)
        navController(main).popBackStack()
        at(main, R.id.homeFragment)
        waitUntil { main.findViewById<View>(R.id.timeSheetWithData).isShown }

        // With a timesheet stored, buttonTimeSheet opens the detail screen directly, with the
        // saved note restored.
        main.findViewById<View>(R.id.buttonTimeSheet).performClick()
        at(main, R.id.timeSheetDetFragment)
        assertEquals("Trasferta", det<EditText>(main, R.id.tv_note).text.toString())
        shadowOf(main).clickMenuItem(R.id.menu_id_del)
        // button1 confirms the delete, after which nothing may reach the server's timbratura
        // endpoint.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button1).performClick()
        at(main, R.id.homeFragment)
        waitUntil { stored() == null && !main.findViewById<View>(R.id.timeSheetWithData).isShown }
        assertTrue(server.received("timbratura").isEmpty())
    }

    @Test
    fun saveAndCloseNeedsEndAfterStartAndTheRequiredTravelHours() {
        val main = start(viaggio = true)
        val close = det<View>(main, R.id.buttonSaveClose)
        pick(main, R.id.tv_ora_inizio, "tagTime1", 10, 0)
        pick(main, R.id.tv_ora_fine, "tagTime2", 9, 30)
        // An end before the start shows Errore instead of a total and blocks closing.
        assertEquals("Errore", oreTot(main))
        assertFalse(close.isEnabled)
        pick(main, R.id.tv_ora_fine, "tagTime2", 11, 0)
        assertFalse("travel hours required", close.isEnabled)
        // 10:00 to 11:00 is 60 min of work, plus 0.5 travel hours (30 min), shown as 1:30:00.
        det<EditText>(main, R.id.tv_ore_viaggio).setText("0.5")
        assertEquals("1:30:00", oreTot(main))
        assertTrue(close.isEnabled)
    }
}
