/*
 * Exercises the call and maintenance list screens and the offline work queue end to end under
 * Robolectric, each test against its own test server. Each test logs in, waits through home() for
 * the first sync to fill the database, then opens a list with openList and works on single rows
 * through tapRow and confirm. The tests check both what the adapter shows and which requests the
 * server recorded. CodaTest points the repository at a closed or silent port with pointAt so that
 * actions are queued, then points it back to the server to see the queue drain. Both classes run
 * freshInstall before and after each test.
 */
package it.calmerel.interventi

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.data.CodaCosa
import it.calmerel.interventi.data.CodaRoom
import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.models.ChiamateOut
import it.calmerel.interventi.models.Input
import it.calmerel.interventi.models.ManprogOut
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.service.MyNotification
import it.calmerel.interventi.ui.activity.MainActivity
import it.calmerel.interventi.ui.fragment.HomeFragment
import it.calmerel.interventi.ui.fragment.ListaFragment
import it.calmerel.interventi.ui.fragment.SyncFragment
import it.calmerel.interventi.ui.widget.CameraBottomSheet
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The app's AppRepository singleton, as Hilt injects it into the push service. */
private fun rep(): AppRepository = Robolectric.buildService(MyNotification::class.java).create().get().rep

/** Home once its first sync is over (job orders are its last download). */
private fun home(main: MainActivity): HomeFragment {
    val rep = rep()
    // The job-order table is read on the IO side. While it is empty the first sync is still
    // running, and returning then would hand back a Home whose downloaded data is not yet in the
    // database.
    waitUntil { onIO { rep.db.getCommesse() }.isNotEmpty() }
    // The cast throws if a fragment other than HomeFragment is on screen.
    return shownFragment(main) as HomeFragment
}

/** Taps a Home button and waits for the list screen to show [rows] rows. */
private fun openList(main: MainActivity, button: Int, rows: Int): ListaFragment {
    main.findViewById<View>(button).performClick()
    // The condition needs both the list fragment and an exact row count. This way the caller's
    // assertions run on the loaded list with any kept filters applied, not on an empty adapter.
    waitUntil { (shownFragment(main) as? ListaFragment)?.adapter?.currentList?.size == rows }
    return shownFragment(main) as ListaFragment
}

/**
 * Each row becomes the last three characters of its serial plus its state label. For example,
 * serial 0000000101 in the accepted state gives "101 Accettata".
 */
private fun rows(lista: ListaFragment) = lista.adapter.currentList.map { it.seriale().takeLast(3) + " " + it.statoLabel() }

/** Searches until one row is left and taps its [button]. */
private fun tapRow(lista: ListaFragment, search: String, button: Int) {
    // Setting the text drives the screen's search filter. The search text stays set, so later
    // waits on rows() see only the matching row.
    lista.requireView().findViewById<EditText>(R.id.search_input).setText(search)
    val list = lista.requireView().findViewById<RecyclerView>(R.id.list)
    // The adapter's list can change before the RecyclerView lays out the row. Waiting on both
    // counts keeps getChildAt(0) below from returning null.
    waitUntil { lista.adapter.currentList.size == 1 && list.childCount == 1 }
    list.getChildAt(0).findViewById<View>(button).performClick()
}

/** Taps [id] in the message dialog once it is showing. */
private fun confirm(id: Int = R.id.button1) {
    var b: View? = null
    // The lambda sets b on each check. takeIf skips a dialog that is no longer showing, so a
    // button of an earlier dismissed dialog is never tapped.
    waitUntil { b = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id); b != null }
    b!!.performClick()
}

@RunWith(RobolectricTestRunner::class)
class ListaTest {
    /**
     * JUnit makes a new test class instance for each test, so each test starts and stops its own
     * server.
     */
    private val server = startServer()

    @Before
    fun fresh() = freshInstall()

    @After
    fun stop() { server.stop(); freshInstall() }

    /**
     * Gives the "id" field of each request the server got for an endpoint, in order. After
     * accepting call 101 this is ["0000000101"].
     */
    private fun ids(what: String) = server.received(what).map { it["id"].asString }

    @Test
    fun browseCallsAndMaintenancesWithFiltersKeptAcrossScreens() {
        val main = login(server)
        home(main)
        var lista = openList(main, R.id.button_chiamte, 4)
        // The rows come in the adapter's order, not in serial order: 103, 104, 102, 101.
        assertEquals(listOf("103 Completata", "104 Rifiutata", "102 Accettata", "101 Da accettare"), rows(lista))
        // The accepted-only filter leaves just call 102.
        lista.requireView().findViewById<View>(R.id.filterCheckAccettate).performClick()
        waitUntil { rows(lista) == listOf("102 Accettata") }
        main.onBackPressed()
        // Only one maintenance row shows because the accepted filter set on the calls list is
        // still on here.
        lista = openList(main, R.id.buttonManutenzioni, 1)
        assertEquals("IMP003", lista.adapter.currentList.single().codiceImpianto())
        // A second tap turns the filter off, and all three maintenances come back.
        lista.requireView().findViewById<View>(R.id.filterCheckAccettate).performClick()
        waitUntil { lista.adapter.currentList.size == 3 }
        lista.requireView().findViewById<EditText>(R.id.search_input).setText("SEMESTRALE")
        waitUntil { lista.adapter.currentList.map { it.tipoManutenzione() } == listOf("Manutenzione semestrale") }
    }

    @Test
    fun scanPlantCodeOpensThePlantsWorkOrToastsUnknown() {
        // The camera permission is granted up front so the scan button can open the scanner sheet.
        shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA)
        val main = login(server)
        val home = home(main)
        main.findViewById<View>(R.id.button_scan).performClick()
        // Running the main looper lets the sheet's fragment transaction commit before it is looked
        // up by its "dialog" tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = home.childFragmentManager.findFragmentByTag("dialog") as CameraBottomSheet
        val code = sheet.requireView().findViewById<EditText>(R.id.code_input)
        // An unknown plant code leaves the sheet open and only shows the not-found toast, so the
        // same sheet and field are used again below.
        code.setText("IMP999")
        sheet.requireView().findViewById<View>(R.id.confirm_button).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.barcode_impianto_non_trovato) }
        code.setText("IMP001")
        sheet.requireView().findViewById<View>(R.id.confirm_button).performClick()
        // A known code opens the list of that plant's work, which has three rows.
        waitUntil { (shownFragment(main) as? ListaFragment)?.adapter?.currentList?.size == 3 }
        val lista = shownFragment(main) as ListaFragment
        assertEquals(listOf("IMP001"), lista.adapter.currentList.map { it.codiceImpianto() }.distinct())
        assertTrue(rows(lista).containsAll(listOf("103 Completata", "101 Da accettare")))
    }

    @Test
    fun scannerSheetShownWhileTheScreenTurnsClosesWithoutACrash() {
        shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA)
        val main = login(server)
        home(main)
        main.findViewById<View>(R.id.button_scan).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The helper returns the activity and not its controller, so the controller Robolectric
        // built it with is read by reflection. recreate() then rebuilds the activity as on a
        // screen turn.
        val controller = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(main), "controller")
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val turned = home(controller.get())
        // After the rebuild, no scanner sheet is restored on the new Home.
        assertNull(turned.childFragmentManager.findFragmentByTag("dialog"))
        // The scan button on the rebuilt Home must still open a fresh sheet.
        turned.requireView().findViewById<View>(R.id.button_scan).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(turned.childFragmentManager.findFragmentByTag("dialog") is CameraBottomSheet)
    }

    @Test
    fun rowPhoneAndMapButtonsOpenDialerAndNavigator() {
        val main = login(server)
        home(main)
        val lista = openList(main, R.id.button_chiamte, 4)
        // Drains every activity started so far, so the next nextStartedActivity is the one started
        // by the call button.
        while (shadowOf(main).nextStartedActivity != null) Unit
        tapRow(lista, "Porta piano 3", R.id.button_call)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The phone number comes from the call's row data.
        assertEquals("tel:051 223344", dial.data.toString())
        tapRow(lista, "Porta piano 3", R.id.button_map)
        @Suppress("DEPRECATION")
        val geo = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The URI is passed as the failure message so a mismatch shows what was actually sent.
        assertTrue(geo.data.toString(), geo.data.toString().startsWith("geo:0,0?q=Via Irnerio 12"))
    }

    @Test
    fun acceptCallOnline() {
        val main = login(server)
        home(main)
        val lista = openList(main, R.id.button_chiamte, 4)
        tapRow(lista, "Porta piano 3", R.id.button_accetta)
        confirm()
        // The search for "Porta piano 3" is still set, so the one row left is call 101, now
        // accepted.
        waitUntil { rows(lista) == listOf("101 Accettata") }
        assertEquals(listOf("0000000101"), ids("prendi_in_carico"))
    }

    @Test
    fun acceptMaintenanceAfterLookingForOthersOnThePlant() {
        val main = login(server)
        home(main)
        // The maintenances list starts with its three rows, since this test has no filter set.
        val lista = openList(main, R.id.buttonManutenzioni, 3)
        tapRow(lista, "semestrale", R.id.button_accetta)
        confirm()
        waitUntil { lista.adapter.currentList.single().statoLabel() == "Accettata" }
        // Maintenances are sent to the same endpoint as calls, with the maintenance's own id
        // string.
        assertEquals(listOf("IMP001/SEM/2025-06-12"), ids("prendi_in_carico"))
    }

    @Test
    fun refuseCall() {
        val main = login(server)
        home(main)
        val lista = openList(main, R.id.button_chiamte, 4)
        tapRow(lista, "Porta piano 3", R.id.buttonRifiuta)
        confirm()
        // Refusing changes the row's state in place. The id goes to the "rifiuta" endpoint.
        waitUntil { rows(lista) == listOf("101 Rifiutata") }
        assertEquals(listOf("0000000101"), ids("rifiuta"))
    }

    @Test
    fun releaseAcceptedCall() {
        val main = login(server)
        home(main)
        val lista = openList(main, R.id.button_chiamte, 4)
        tapRow(lista, "Rumore in salita", R.id.buttonRilascia)
        confirm()
        // Releasing an accepted call (102) puts it back into the to-accept state and sends
        // "rilascia".
        waitUntil { rows(lista) == listOf("102 Da accettare") }
        assertEquals(listOf("0000000102"), ids("rilascia"))
    }

    @Test
    fun stateDecodingPrecedence() {
        // Builds a call that has only the three report serials set and returns its state label.
        fun c(ic: String? = null, rif: String? = null, chiu: String? = null) =
            UiDataModel(ChiamateOut(serRappIc = ic, serRappRif = rif, serRappChiu = chiu)).statoLabel()
        // The closing serial wins over refusal, and refusal wins over taking charge. A blank
        // serial counts as absent, so c(ic = " ") gives "Da accettare".
        assertEquals(listOf("Completata", "Rifiutata", "Da accettare"), listOf(c("1", "2", "3"), c("1", "2"), c(ic = " ")))
        // A maintenance with a report serial counts as done.
        assertEquals("Completata", UiDataModel(manutenzione = ManprogOut(serialeRapportino = "R1")).statoLabel())
    }
}

/**
 * Tests the offline queue: queueing when the server cannot be reached, listing entries on the sync
 * screen, deleting them, and replaying them once the server is back.
 */
@RunWith(RobolectricTestRunner::class)
class CodaTest {
    private val server = startServer()

    @Before
    fun fresh() = freshInstall()

    @After
    fun stop() { server.stop(); freshInstall() }

    /** Points the app at [url] the way the settings screen does. */
    private fun pointAt(rep: AppRepository, url: String) {
        // initProvider runs after the address is assigned, so the provider is rebuilt on the new
        // address.
        App.instance.API_URL = url
        rep.apiProvider.initProvider()
    }

    /**
     * Binds port 0 to get a free port, then closes the socket through use. The URL then points at
     * a port nobody listens on, so connections are refused.
     */
    private fun closedPort() = "http://localhost:${ServerSocket(0).use { it.localPort }}/"

    private fun openSync(main: MainActivity, rows: Int): SyncFragment {
        // The sync button is only looked for once it is shown. Clicking a hidden button would not
        // open the sync screen.
        waitUntil { main.findViewById<View>(R.id.button_sync)?.isShown == true }
        main.findViewById<View>(R.id.button_sync).performClick()
        waitUntil { (shownFragment(main) as? SyncFragment)?.adapter?.currentList?.size == rows }
        return shownFragment(main) as SyncFragment
    }

    /**
     * Reads the queue rows on the IO side. An empty list means nothing is left to send.
     */
    private fun code(rep: AppRepository) = onIO { rep.db.getCode() }

    @Test
    fun offlineAcceptIsQueuedListedWithItsErrorAndReplayedWhenTheServerIsBack() {
        val main = login(server, "lbianchi", "Bianchi.2024")
        home(main)
        // lbianchi's accept is offline only; the stand-in's data hides its button, so it is shown here.
        App.instance.appConfig.chiamateAccetta = true
        val lista = openList(main, R.id.button_chiamte, 2)
        val rep = rep()
        // The address is switched before the tap, so the accept cannot reach the server and is
        // queued.
        pointAt(rep, closedPort())
        tapRow(lista, "Piattaforma", R.id.button_accetta)
        confirm()
        // The row turns accepted locally at once, while the queue holds exactly one entry whose
        // server_error was set by the failed send.
        waitUntil { rows(lista) == listOf("201 Accettata") && code(rep).singleOrNull()?.server_error != null }
        main.onBackPressed()
        openSync(main, 1)
        val texts = screenTexts(main)
        assertTrue(texts.toString(), "CHIAMATA ACCETTATA" in texts && texts.any { it.startsWith("Connessione al server non disponibile") })
        // The server got no accept request while it was unreachable.
        assertEquals(emptyList<Any>(), server.received("prendi_in_carico"))
        pointAt(rep, server.baseUrl())
        main.onBackPressed()
        // After the address is restored and Home is shown again, the queue empties and the sync
        // button hides.
        waitUntil { code(rep).isEmpty() && main.findViewById<View>(R.id.button_sync)?.isShown == false }
        // The replayed request carries call 201's id.
        assertEquals(listOf("0000000201"), server.received("prendi_in_carico").map { it["id"].asString })
    }

    @Test
    fun longPressDeletesOnlyThisEntryOrAllOfItsCall() {
        val main = login(server, "lbianchi", "Bianchi.2024")
        home(main)
        val rep = rep()
        pointAt(rep, closedPort())
        onIO {
            // Queues three entries for call 201 and one for call 202, so the sync screen shows
            // four rows.
            for ((cosa, seriale) in listOf(CodaCosa.CHIAMATA_ACCETTA to "201", CodaCosa.CHIAMATA_CHIUDI to "201",
                    CodaCosa.UPLOAD_BUONO to "201", CodaCosa.CHIAMATA_CHIUDI to "202"))
                rep.db.upsertCoda(CodaRoom(cosa = cosa, body = Input(serialeChiamata = "0000000$seriale")))
        }
        val sync = openSync(main, 4)
        val list = sync.requireView().findViewById<RecyclerView>(R.id.list)
        fun longPress(i: Int) {
            // Rows may not be bound yet right after the list updates. Waiting for the view holder
            // keeps the long press from hitting null.
            waitUntil { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)!!.itemView.performLongClick()
        }
        longPress(0)
        // button1 deletes only the pressed entry, so four rows become three.
        confirm(R.id.button1)
        waitUntil { sync.adapter.currentList.size == 3 }
        longPress(0)
        // button1bis deletes every entry of the pressed entry's call. The two left for 201 go, and
        // three rows become one.
        confirm(R.id.button1bis)
        waitUntil { sync.adapter.currentList.size == 1 }
        // Only the entry for call 202 is left.
        assertEquals("0000000202", code(rep).single().body.serialeChiamata)
    }

    @Test
    fun entryDeletedWhileItIsBeingSentDoesNotComeBack() {
        home(login(server, "lbianchi", "Bianchi.2024"))
        val rep = rep()
        // A server that takes the request and holds it: the entry is being sent while it is deleted.
        val muto = ServerSocket(0)
        pointAt(rep, "http://localhost:${muto.localPort}/")
        onIO { rep.db.upsertCoda(CodaRoom(cosa = CodaCosa.CHIAMATA_RIFIUTA, body = Input(serialeChiamata = "0000000202"))) }
        val invio = CoroutineScope(Dispatchers.IO).async { rep.elaboraCoda() }
        // accept() blocks until the app connects, so the entry is sure to be in the middle of
        // sending from here on.
        val richiesta = muto.accept()
        // The entry is still queued while its request is held.
        val voce = code(rep).single()
        val elimina = CoroutineScope(Dispatchers.IO).async { rep.eliminaCoda(voce, false) }
        // Gives the delete time to run while the request is still pending.
        Thread.sleep(500)
        muto.close()
        // Closing both sockets makes the held request fail, so elaboraCoda ends with an error for
        // an entry that has already been deleted.
        richiesta.close()
        waitUntil { invio.isCompleted && elimina.isCompleted }
        // The failed send must not put the deleted entry back.
        assertEquals(emptyList<CodaRoom>(), code(rep))
    }

    @Test
    fun refusedEntryKeepsTheServerErrorAndHoldsTheLaterOnesOfItsCall() {
        val main = login(server)
        home(main)
        val rep = rep()
        // The three entries are queued in this order and then processed in the same IO block, so
        // the checks below see the state right after one pass.
        onIO {
            // 102 is already accepted, so the server refuses to mark it refused.
            rep.db.upsertCoda(CodaRoom(cosa = CodaCosa.CHIAMATA_RIFIUTA, body = Input(serialeChiamata = "0000000102")))
            rep.db.upsertCoda(CodaRoom(cosa = CodaCosa.CHIAMATA_ACCETTA, body = Input(serialeChiamata = "0000000102")))
            rep.db.upsertCoda(CodaRoom(cosa = CodaCosa.CHIAMATA_ACCETTA, body = Input(serialeChiamata = "0000000101")))
            rep.elaboraCoda()
        }
        val left = code(rep)
        // The refused entry stays, and the later accept for the same call 102 is held behind it.
        // The accept for call 101 is sent and removed.
        assertEquals(listOf(CodaCosa.CHIAMATA_RIFIUTA, CodaCosa.CHIAMATA_ACCETTA), left.map { it.cosa })
        // The stored error starts with the server's message. The full text is passed as the
        // failure message.
        assertTrue(left[0].server_error, left[0].server_error!!.startsWith("Chiamata 0000000102 in stato ACCETTATA"))
        // The held entry was not attempted, so it has no error.
        assertNull(left[1].server_error)
        assertEquals(listOf("0000000101"), server.received("prendi_in_carico").map { it["id"].asString })
    }
}
