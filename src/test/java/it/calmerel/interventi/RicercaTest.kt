/*
 * Tests the screens reached from a call's row or from Home: customer details, a call's extra
 * fields, plant search and plant and intervention histories, and inserting a new call. Each test
 * logs in and moves through the navigation graph. The helpers read what the rows visibly show:
 * texts collects trimmed, non-empty text of shown views depth-first, row waits for a list row that
 * holds a text, and at waits for a destination id. call and inserimento are the two entry paths
 * from Home. The class runs on a 480x1600 dp screen, and rows only counts rows the RecyclerView
 * has laid out as children.
 */
package it.calmerel.interventi

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import it.calmerel.interventi.ui.activity.MainActivity
import it.calmerel.interventi.ui.fragment.ListaFragmentDirections
import it.calmerel.interventi.ui.widget.CameraBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 20-25: customer data, extra fields, plant search and histories, new call insertion. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class RicercaTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /**
     * Recurses only into shown children. A leaf adds its text only if it is a TextView whose
     * trimmed text is not empty, so a row with "IMP001" and a blank label gives ["IMP001"].
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) v.children.filter { it.isShown }.flatMap { texts(it) }.toList()
        else listOfNotNull((v as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })

    /** The shown list's row holding [text] (waits for it). */
    private fun row(main: MainActivity, text: String): View {
        var found: View? = null
        waitUntil {
            // The shown fragment is looked up again on each check, since navigation may still be
            // replacing it.
            val list = shownFragment(main).view?.findViewById<RecyclerView>(R.id.list)
            found = list?.children?.firstOrNull { r -> texts(r).any { it.contains(text) } }
            found != null
        }
        return found!!
    }

    /**
     * Each laid-out row becomes its visible texts joined by spaces. Callers take the first word as
     * the plant code.
     */
    private fun rows(main: MainActivity) =
        shownFragment(main).requireView().findViewById<RecyclerView>(R.id.list).children.map { texts(it).joinToString(" ") }.toList()

    private fun at(main: MainActivity, dest: Int) = waitUntil { navController(main).currentDestination?.id == dest }

    /** Home → calls list, filtered to the call whose note holds [note]; returns its row. */
    private fun call(main: MainActivity, note: String): View {
        // Opens the calls list and waits for its destination before reaching into its view.
        main.findViewById<View>(R.id.button_chiamte).performClick()
        at(main, R.id.listaFragment)
        shownFragment(main).requireView().findViewById<EditText>(R.id.search_input).setText(note)
        return row(main, note)
    }

    /** Home → calls list → menu "add" (mrossi may insert calls) → the insertion screen's view. */
    private fun inserimento(main: MainActivity): View {
        main.findViewById<View>(R.id.button_chiamte).performClick()
        at(main, R.id.listaFragment)
        // The add item opens the insertion screen.
        shadowOf(main).clickMenuItem(R.id.menu_id_add)
        at(main, R.id.inserimentoFragment)
        return shownFragment(main).requireView()
    }

    @Test
    fun anagraficaLinkShowsTheCustomerAndAnUnknownCustomerPopsTheScreen() {
        val main = login(server)
        call(main, "Porta piano 3").findViewById<View>(R.id.anagrafica).performClick()
        at(main, R.id.anagraficaFragment)
        // The customer's data loads after the screen opens, so the test waits for the customer
        // name.
        waitUntil { screenTexts(main).contains("Condominio Le Magnolie") }
        val shown = screenTexts(main)
        assertTrue(shown.containsAll(listOf("CLIENTE", "CODICE", "C0001", "EMAIL", "amministrazione@magnolie.it", "PEC", "CEL")))
        // A field with a blank value is left out, label included.
        assertFalse("blank P.IVA is left out", shown.contains("P.IVA"))

        navController(main).popBackStack()
        at(main, R.id.listaFragment)
        // An unknown customer code makes the details screen pop itself, so the list is the current
        // destination again.
        navController(main).navigate(ListaFragmentDirections.goAnagrafica("C9999"))
        at(main, R.id.listaFragment)
    }

    @Test
    fun altroListsTheCallsExtraFields() {
        val main = login(server)
        call(main, "Porta piano 3").findViewById<View>(R.id.button_altro).performClick()
        at(main, R.id.listaAltroFragment)
        waitUntil { screenTexts(main).contains("Numero chiamata") }
        // Each extra field shows as a label followed by its value.
        assertTrue(screenTexts(main).containsAll(listOf("101", "Riferimento", "Sig.ra Neri", "Stato", "DA_ACCETTARE")))
    }

    @Test
    fun plantSearchByAddressThenByScannedCode() {
        shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA)
        val main = login(server)
        main.findViewById<View>(R.id.buttonStorico).performClick()
        at(main, R.id.listaImpiantiFragment)
        val view = shownFragment(main).requireView()
        // An address search returns two plants, in the order IMP001, IMP004.
        view.findViewById<EditText>(R.id.search_indirizzo).setText("Irnerio")
        view.findViewById<View>(R.id.button_cerca).performClick()
        row(main, "IMP004")
        assertEquals(listOf("IMP001", "IMP004"), rows(main).map { it.substringBefore(" ") })

        // The address text is still in its field while the unknown code is searched.
        view.findViewById<EditText>(R.id.search_codice_impianto).setText("IMP999")
        view.findViewById<View>(R.id.button_cerca).performClick()
        // The result list empties and a toast reports that no plant was found.
        waitUntil { rows(main).isEmpty() }
        assertEquals("Nessun impianto torvato", ShadowToast.getTextOfLatestToast())

        view.findViewById<View>(R.id.button_scan).performClick()
        // The scanner sheet is a child fragment of the plant search screen. The test waits for it
        // before reading its view.
        waitUntil { shownFragment(main).childFragmentManager.fragments.any { it is CameraBottomSheet } }
        val sheet = shownFragment(main).childFragmentManager.fragments.single { it is CameraBottomSheet }.requireView()
        // A code confirmed in the sheet fills the code field, clears the address field and runs
        // the search, leaving one row.
        sheet.findViewById<EditText>(R.id.code_input).setText("IMP002")
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        row(main, "Montacarichi cucina")
        assertEquals("IMP002", view.findViewById<EditText>(R.id.search_codice_impianto).text.toString())
        assertEquals("", view.findViewById<EditText>(R.id.search_indirizzo).text.toString())
        assertEquals(1, rows(main).size)

        // The history link on a plant row opens that plant's intervention history.
        row(main, "IMP002").findViewById<View>(R.id.storicoInterventi).performClick()
        at(main, R.id.listaStoricoInterventiFragment)
        row(main, "Manutenzione mensile eseguita")
    }

    @Test
    fun plantHistoryRowOpensItsDetailsAndBackShowsTheListAgain() {
        val main = login(server)
        call(main, "Porta piano 3").findViewById<View>(R.id.storicoImpianto).performClick()
        at(main, R.id.listaStoricoImpiantoFragment)
        // Tapping a history row opens its detail screen.
        row(main, "ART-MOT7").performClick()
        at(main, R.id.listaGenericaFragment)
        waitUntil { screenTexts(main).contains("Matricola") }
        assertTrue(screenTexts(main).containsAll(listOf("Articolo", "Motore porte 7 kW", "MT7-0042", "Rapportino", "0000000350")))
        navController(main).popBackStack()
        // Going back shows the history list with the same row.
        row(main, "ART-MOT7")
    }

    @Test
    fun interventionHistoryNewestFirstAndOnlyMine() {
        val main = login(server)
        call(main, "Porta piano 3").findViewById<View>(R.id.storicoInterventi).performClick()
        at(main, R.id.listaStoricoInterventiFragment)
        // The list shows two interventions, the logged-in technician's (T001) first and then
        // T002's.
        row(main, "T002")
        assertEquals(2, rows(main).size)
        assertTrue(rows(main)[0].contains("T001") && rows(main)[1].contains("T002"))
        val check = shownFragment(main).requireView().findViewById<CheckBox>(R.id.filterCheck)
        assertTrue(check.isShown)
        // The check box narrows the list to the logged-in technician's own interventions, so one
        // row is left.
        check.performClick()
        waitUntil { rows(main).size == 1 }
        assertTrue(rows(main)[0].contains("T001"))
    }

    @Test
    fun newCallFromAJobOrderIsCreatedOnTheServerAndOpensItsDetail() {
        val main = login(server)
        val view = inserimento(main)
        view.findViewById<EditText>(R.id.search_cliente).setText("Magnolie")
        view.findViewById<View>(R.id.button_cerca).performClick()
        row(main, "COM-2025-01").performClick()
        // The insertion asks for confirmation in a dialog, and button1 confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button1).performClick()
        at(main, R.id.detFragment)
        // The server must have received exactly one insert request, carrying the plant and the job
        // order of the chosen row.
        val sent = server.received("inserisci").single()["body"].asJsonObject
        assertEquals("IMP001" to "COM-2025-01", sent["codimp"].asString to sent["codice_commessa"].asString)
        waitUntil { screenTexts(main).any { it.contains("Ammodernamento ascensore scala A") } }
        // The loading dialog is closed once the new call's detail is shown.
        assertFalse(main.loading.isShowing)
    }

    @Test
    fun insertionSearchByPlantCodeShowsOnlyThatPlant() {
        val main = login(server)
        val view = inserimento(main)
        // Choosing this insertion type hides the customer search, leaving the plant code search.
        view.findViewById<View>(R.id.tipo3).performClick()
        assertFalse(view.findViewById<View>(R.id.search_cliente).isShown)
        view.findViewById<EditText>(R.id.search_codice_impianto).setText("IMP003")
        view.findViewById<View>(R.id.button_cerca).performClick()
        row(main, "IMP003")
        assertEquals(1, rows(main).size)
    }
}
