/*
 * Shows the work voucher for one loaded call or maintenance record, lets the user sign it and
 * close it, and shares a rendered image of it once it is closed. setupUI starts the load for the
 * serial in the navigation arguments, and the observers registered in setupCreate redraw the
 * screen when results arrive. The record and its editable input live in modelData.edit, which is
 * shared with the other screens of the det_nav graph and is replaced after a successful close.
 * Closing runs as a chain: signature check, optional barcode scan, confirmation dialog, then the
 * close request whose result comes back through an observer. The static bindBuono fills any
 * voucher layout from an EditItem, so the screen can reuse the same binding logic that builds the
 * printed layout.
 */
package it.calmerel.interventi.ui.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.caverock.androidsvg.SVG
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.ChiamateDataViewModel
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.DataType
import it.calmerel.interventi.data.DomainRoom
import it.calmerel.interventi.data.EditItem
import it.calmerel.interventi.data.ItemStatus
import it.calmerel.interventi.data.PrintUtils
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.data.almenoUnPagamento
import it.calmerel.interventi.data.logo
import it.calmerel.interventi.databinding.BuonoBinding
import it.calmerel.interventi.databinding.BuonoLayoutStampaBinding
import it.calmerel.interventi.models.Chiusure
import it.calmerel.interventi.ui.BaseFragment
import it.calmerel.interventi.ui.adapter.BuonoArticoloAdapter
import it.calmerel.interventi.ui.adapter.BuonoArticoloHeaderAdapter
import it.calmerel.interventi.ui.adapter.BuonoRigaAdapter
import it.calmerel.interventi.ui.widget.CameraBottomSheet
import it.calmerel.interventi.ui.widget.SignatureBottomSheet
import it.calmerel.interventi.util.formattedForLabel
import it.calmerel.interventi.util.orFalse
import java.time.LocalDateTime

/**
 * Marked as a Hilt entry point so the view models below can be injected.
 */
@AndroidEntryPoint
class BuonoFragment : Hilt_BuonoFragment() {

    /**
     * Set only between onCreateView and onDestroyView; null the rest of the time.
     */
    private var _binding: BuonoBinding? = null

    /**
     * Non-null accessor that throws if used while no view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment; issues the close requests and exposes their results.
     */
    val model: ChiamateViewModel by viewModels()
    /**
     * Scoped to the det_nav graph, so the loaded record, its edit state and the lookup lists are
     * shared with the other fragments of that graph.
     */
    val modelData: ChiamateDataViewModel by hiltNavGraphViewModels(R.id.det_nav)

    /**
     * Carries seriale, the key passed to initModel.
     */
    val args: DetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment manager attaches the root itself, so it is not attached to the container
        // here.
        _binding = BuonoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not kept alive.
        _binding = null
    }

    /**
     * Registers three observers, one for the load and one each for closing a call and closing a
     * maintenance record; each result carries a Status of LOADING, SUCCESS or ERROR.
     */
    override fun setupCreate(savedInstanceState: Bundle?) {
        // On a successful load the screen is drawn. On an error the screen is left, because there
        // is no record to show.
        modelData.initModelResult.observe(this) {
            // A null value carries no result, so it is ignored.
            if (it == null) return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    myActivity?.loading?.dismiss()
                    setupUi()
                }

                Status.ERROR -> {
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                    findNavController().popBackStack()
                }

                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
            }

        }
        // On success the returned call replaces the record in edit, while the input and the
        // signature SVG are kept. The redraw and the menu then follow the new state.
        model.chiamataChiudiResult.observe(this) {
            if (it == null) return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    myActivity?.loading?.dismiss()
                    // If the result has no data, edit stays as it was, but the UI is still
                    // redrawn.
                    it.data?.let { model ->
                        modelData.edit = EditItem(
                            UiDataModel(chiamata = model),
                            modelData.edit.input,
                            modelData.edit.svg
                        )
                    }
                    setupUi()
                    // Rebuilds the options menu so that chiudi hides and stampa shows once the
                    // state becomes CHIUSO.
                    activity?.invalidateMenu()
                }

                Status.ERROR -> {
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                }

                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
            }
        }
        // Same flow as the call case, but the returned record is wrapped as a manutenzione.
        model.manutenzioneChiudiResult.observe(this) {
            if (it == null) return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    myActivity?.loading?.dismiss()
                    it.data?.let { model ->
                        modelData.edit = EditItem(
                            UiDataModel(manutenzione = model),
                            modelData.edit.input,
                            modelData.edit.svg
                        )
                    }
                    setupUi()
                    activity?.invalidateMenu()
                }

                Status.ERROR -> {
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                }

                Status.LOADING -> {
                    myActivity?.loading?.show()
                }
            }
        }
    }

    /**
     * Only starts the load; drawing happens when initModelResult reports SUCCESS.
     */
    override fun setupUI(savedInstanceState: Bundle?) {
        modelData.initModel(args.seriale)
    }

    /**
     * Runs after each successful load or close, so every state-dependent part is set again on each
     * call.
     */
    fun setupUi() {
        // The menu is enabled only here, after data exists, because onCreateOptionsMenu reads
        // modelData.edit.
        setHasOptionsMenu(true)
        binding.buonoLayout.apply {
            // The signing area is highlighted only while the record is not closed.
            if (modelData.edit.data.stato() != ItemStatus.CHIUSO)
                firmaArea.setBackgroundColor(App.instance.getColor(R.color.firma_area))
            else
                firmaArea.setBackgroundColor(Color.TRANSPARENT)
            firmaArea.setOnClickListener {
                // The state is checked when the click happens, so after a close the listener stays
                // attached but does nothing.
                if (modelData.edit.data.stato() != ItemStatus.CHIUSO)
                    openSign()
            }
        }
        bindBuono(
            binding.buonoLayout,
            modelData.edit,
            modelData.codiciChiusure,
            modelData.lista_cau_pag,
            modelData.lista_esito
        )
    }

    /**
     * A blank voucher serial means the record has no code yet, so the user must confirm before
     * sharing.
     */
    fun share() {
        if (modelData.edit.data.serialeBuono().isNullOrBlank()) {
            showMessage(
                getString(R.string.Conferma),
                "Il buono non ha ancora un codice per mancata sincronizzazione. Sei sicuro che vuoi condividere lo stesso il buono?",
                getString(R.string.Si),
                { shareImpl() },
                getString(R.string.No),
                enableClose = true
            )
        } else {
            shareImpl()
        }
    }

    /**
     * Renders the voucher to a file through PrintUtils. If that returns null, nothing is shared.
     */
    fun shareImpl() {
        val file = PrintUtils.printChiamata(
            modelData.edit,
            modelData.codiciChiusure,
            modelData.lista_cau_pag,
            modelData.lista_esito
        )
        if (file != null) {
            val shareIntent: Intent
            // FileProvider only builds a content URI when this authority matches a provider
            // declared for the app.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "it.calmerel.interventi.syscom",
                file
            )

            shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI without file access of its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.setDataAndType(uri, requireContext().contentResolver.getType(uri))
            shareIntent.type = "image/jpg"
            startActivity(shareIntent)
        }
    }

    /**
     * The two items are mutually exclusive: closing is offered while the record is open, and
     * sharing once it is CHIUSO.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_buono, menu)
        menu.findItem(R.id.menu_id_chiudi).setVisible(modelData.edit.data.stato() != ItemStatus.CHIUSO)
        menu.findItem(R.id.menu_id_stampa).setVisible(modelData.edit.data.stato() == ItemStatus.CHIUSO)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_id_chiudi -> {
                chiudi()
                true
            }

            R.id.menu_id_stampa -> {
                share()
                true
            }

            else -> false
        }
    }

    /**
     * First step of closing. A missing signature SVG asks for confirmation before going on.
     */
    private fun chiudi() {
        if (modelData.edit.svg.isNullOrBlank()) {
            showMessage(
                getString(R.string.Conferma),
                "Non hai inserito la firma se sicuro di voler continuare?",
                getString(R.string.Si),
                { chiudiMessage() },
                getString(R.string.No),
                enableClose = true
            )
        } else {
            chiudiMessage()
        }
    }

    /**
     * Whether a barcode scan comes before closing depends on the record type. Other types, and
     * null settings through orFalse, mean no scan.
     */
    private fun chiudiMessage() {
        val barcode = when (modelData.edit.data.modelType) {
            DataType.CHIAMATE -> {
                App.instance.appConfig.chiamateChiudiSalvaBarcode
            }

            DataType.MANUTENZIONI -> {
                App.instance.appConfig.manutenzioniChiudiSalvaBarcode
            }

            else -> false
        }.orFalse()
        if (barcode) {
            // While any permission is missing, this call only launches the permission request and
            // does not go on to close.
            val missingPermissions = missingPermissions()
            val codiceImpianto = modelData.edit.data.codiceImpianto()
            if (missingPermissions.isEmpty()) {
                // The sheet is given the plant code. The close continues only through its
                // callback.
                val bottom = CameraBottomSheet(codiceImpianto) { chiudiMessageImpl() }
                bottom.isCancelable = true
                bottom.show(childFragmentManager, "dialog")
            } else {
                if (shouldRationalePermissions()) {
                    requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
                } else {
                    requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
                }
            }
        } else
            chiudiMessageImpl()
    }

    /**
     * Last confirmation. Yes sends the edited input to the close call that fits the type, and any
     * type other than CHIAMATE goes to manutenzioneChiudi. The result arrives through the
     * observers in setupCreate.
     */
    private fun chiudiMessageImpl() {
        showMessage(
            getString(R.string.Conferma),
            if (modelData.edit.data.modelType == DataType.CHIAMATE)
                getString(R.string.conferma_chiudi_chiamata)
            else getString(R.string.conferma_chiudi_manutenzione),
            getString(R.string.Si),
            {
                if (modelData.edit.data.modelType == DataType.CHIAMATE) {
                    model.chiamataChiudi(modelData.edit.input)
                } else {
                    model.manutenzioneChiudi(modelData.edit.input)
                }
            },
            getString(R.string.No),
            enableClose = true
        )
    }

    /**
     * Follows the same gate as chiudiMessage, but uses the signature barcode settings, and its
     * callback opens the signature sheet.
     */
    fun openSign() {
        val barcode = when (modelData.edit.data.modelType) {
            DataType.CHIAMATE -> {
                App.instance.appConfig.chiamateFirmaBarcode
            }

            DataType.MANUTENZIONI -> {
                App.instance.appConfig.manutenzioniFirmaBarcode
            }

            else -> false
        }.orFalse()
        if (barcode) {
            val codiceImpianto = modelData.edit.data.codiceImpianto()
            val missingPermissions = missingPermissions()
            if (missingPermissions.isEmpty()) {
                val bottom = CameraBottomSheet(codiceImpianto) { openSignImpl() }
                bottom.isCancelable = true
                bottom.show(childFragmentManager, "dialog")
            } else {
                if (shouldRationalePermissions()) {
                    requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
                } else {
                    requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
                }
            }
        } else
            openSignImpl()
    }

    /**
     * The sheet opens with the current signer name. Its callback writes both the SVG and the name
     * into the shared edit, saves it, then redraws only the voucher layout, not the whole UI.
     */
    fun openSignImpl() {
        val bottom = SignatureBottomSheet(modelData.edit.input.firma) { firma, svg ->
            modelData.edit.svg = svg
            modelData.edit.input.firma = firma
            modelData.saveChiamataEdit()
            bindBuono(
                binding.buonoLayout,
                modelData.edit,
                modelData.codiciChiusure,
                modelData.lista_cau_pag,
                modelData.lista_esito
            )
        }
        bottom.isCancelable = true
        bottom.show(childFragmentManager, "dialog")
    }

    /**
     * Kept static so a voucher layout can be filled without a fragment instance.
     */
    companion object {
        /**
         * Fills every field of the layout from edit and resolves codes through the three lookup
         * lists. Most sections show or hide according to appConfig flags, and null flags count as
         * false.
         */
        fun bindBuono(
            binding: BuonoLayoutStampaBinding,
            edit: EditItem,
            codiciChiusure: List<Chiusure>,
            lista_cau_pag: ArrayList<DomainRoom>,
            lista_esito: ArrayList<DomainRoom>
        ) {
            binding.apply {
                // Maintenance titles append the type after a space; a null type leaves only the
                // trailing space.
                if (edit.data.modelType == DataType.CHIAMATE)
                    buonoDiLavoro.text =
                        App.instance.getString(R.string.buono_di_lavoro)
                else {
                    buonoDiLavoro.text =
                        App.instance.getString(R.string.buono_di_manutenzione) + " " + edit.data.tipoManutenzione()
                            .orEmpty()
                }
                numeroBuono.text = edit.data.serialeBuono()
                indirizzo.text = Html.fromHtml(
                    edit.data.indirizzoStampa(),
                    Html.FROM_HTML_MODE_COMPACT
                )

                // The report date is used only when the flag is on, the record is a call and the
                // date is set. Otherwise dataEffettiva is used, and if that is null, the current
                // time.
                if (App.instance.appConfig.abilitaDataRappEdit.orFalse() && edit.data.modelType == DataType.CHIAMATE && edit.input.dataRapportino != null)
                    datetime.text =
                        App.instance.formatterDate.format(edit.input.dataRapportino!!)
                else
                    datetime.text =
                        App.instance.formatterDate.format(edit.input.dataEffettiva ?: LocalDateTime.now())

                // Replaces the two-character sequence backslash-n with a line break before parsing
                // the HTML. If the reference is null, the view's text is left untouched.
                edit.data.riferimentoImpianto()?.trim()?.apply {
                    riferimentoImpianto.text =
                        Html.fromHtml(
                            replace("\\n", "<br>"),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                }

                // A new adapter is made on each bind, so earlier rows are replaced rather than
                // added to.
                val adapterChiusura = BuonoRigaAdapter()
                listCodiciChiusura.isNestedScrollingEnabled = false
                listCodiciChiusura.setHasFixedSize(false)
                listCodiciChiusura.adapter = adapterChiusura
                // The ten closing-code slots are checked in order. Null slots are skipped; a code
                // with no match in codiciChiusure still adds an empty entry. For example, slots 1
                // to 3 set give three entries, and padding then makes four.
                val list = ArrayList<String>()
                edit.input.codiceChiusura1?.trim()?.apply {
                    list.add(codiciChiusure.firstOrNull { it.cccodice?.trim() == trim() }
                        ?.ccdessup.orEmpty())
                }
                edit.input.codiceChiusura2?.trim()?.apply {
                    list.add(codiciChiusure.firstOrNull { it.cccodice?.trim() == trim() }
                        ?.ccdessup.orEmpty())
                }
                edit.input.codiceChiusura3?.trim()?.apply {
                    list.add(codiciChiusure.firstOrNull { it.cccodice?.trim() == trim() }
                        ?.ccdessup.orEmpty())
                }
                edit.input.codiceChiusura4?.trim()?.apply {
                    list.add(codiciChiusure.firstOrNull { it.cccodice?.trim() == trim() }
                        ?.ccdessup.orEmpty())
                }
                edit.input.codiceChiusura5?.trim()?.apply {
                    list.add(codiciChiusure.firstOrNull { it.cccodice?.trim() == trim() }
                        ?.ccdessup.orEmpty())
                }
                edit.input.codiceChiusura6?.trim()?.apply {
                    list.add(codiciChiusure.firstOrNull { it.cccodice?.trim() == trim() }
                        ?.ccdessup.orEmpty())
                }
                edit.input.codiceChiusura7?.trim()?.apply {
                    list.add(codiciChiusure.firstOrNull { it.cccodice?.trim() == trim() }
                        ?.ccdessup.orEmpty())
                }
                edit.input.codiceChiusura8?.trim()?.apply {
                    list.add(codiciChiusure.firstOrNull { it.cccodice?.trim() == trim() }
                        ?.ccdessup.orEmpty())
                }
                edit.input.codiceChiusura9?.trim()?.apply {
                    list.add(codiciChiusure.firstOrNull { it.cccodice?.trim() == trim() }
                        ?.ccdessup.orEmpty())
                }
                edit.input.codiceChiusura10?.trim()?.apply {
                    list.add(codiciChiusure.firstOrNull { it.cccodice?.trim() == trim() }
                        ?.ccdessup.orEmpty())
                }
                // pad to an even count so the two-column list stays aligned
                if (list.size % 2 != 0)
                    list.add("")
                adapterChiusura.submitList(list)

                // The articles list, with its header row, shows only when compoAdd has at least
                // one item.
                if (!edit.input.compoAdd.isNullOrEmpty()) {
                    listArticoli.isVisible = true
                    val adapter = BuonoArticoloAdapter()
                    val adapterHeader = BuonoArticoloHeaderAdapter()
                    listArticoli.isNestedScrollingEnabled = false
                    listArticoli.setHasFixedSize(false)
                    listArticoli.adapter = ConcatAdapter(adapterHeader, adapter)
                    adapter.submitList(edit.input.compoAdd)
                } else {
                    listArticoli.isVisible = false
                }

                if (edit.input.oraIniRapportino != null && App.instance.appConfig.stampaOrario == true) {
                    datetimehm.isVisible = true
                    // Each part is padded to two digits, so hour 9 and minute 5 give "09:05". A
                    // null part prints as empty, because only the start hour is checked before
                    // this.
                    datetimehm.text = edit.input.oraIniRapportino?.padStart(2, '0').orEmpty() +
                            ":" + edit.input.minIniRapportino?.padStart(2, '0').orEmpty() +
                            " - " + edit.input.oraFinRapportino?.padStart(2, '0').orEmpty() +
                            ":" + edit.input.minFinRapportino?.padStart(2, '0').orEmpty()
                } else {
                    datetimehm.isVisible = false
                }

                // Operator code and name come from the current token, and both are empty when
                // there is no token.
                codiceOperatore.text =
                    App.instance.token.value?.tccodice?.trim().orEmpty()
                nomeOperatore.text =
                    App.instance.token.value?.tcdescri?.trim().orEmpty()
                nomeIncaricato.text = edit.input.firma?.trim().orEmpty()
                // Each cost row is shown according to its flag, and its text is set only when it
                // is shown.
                materialeLayout.isVisible = App.instance.appConfig.materiali.orFalse()
                dirittoChiamataLayout.isVisible = App.instance.appConfig.dirittoChiamata.orFalse()
                manodoperaLayout.isVisible = App.instance.appConfig.manodopera.orFalse()
                speseViaggioLayout.isVisible = App.instance.appConfig.speseViaggio.orFalse()

                if (App.instance.appConfig.materiali.orFalse())
                    materiale.text =
                        edit.input.materiale.formattedForLabel()
                if (App.instance.appConfig.dirittoChiamata.orFalse())
                    dirittoChiamata.text =
                        edit.input.dirittoChiamata.formattedForLabel()
                if (App.instance.appConfig.manodopera.orFalse())
                    manodopera.text =
                        edit.input.manodopera.formattedForLabel()
                if (App.instance.appConfig.speseViaggio.orFalse())
                    speseViaggio.text =
                        edit.input.speseViaggio.formattedForLabel()
                // The total is set whether or not the single cost rows are visible.
                totale.text = edit.input.totale.formattedForLabel()
                // Payment shows only if almenoUnPagamento() is true and prezziVisibili is exactly
                // true; a null setting hides it.
                pagamentoLayout.isVisible =
                    almenoUnPagamento() && App.instance.appConfig.prezziVisibili == true
                tipoPagamentoLayout.isVisible = App.instance.appConfig.tipoPagamento.orFalse()
                // Looks up the payment label by trimmed key, giving empty text when nothing
                // matches. Notes are appended after a space, so label "X" with note "n" gives "X
                // n".
                pagamento.text =
                    lista_cau_pag.firstOrNull { it.chiave.trim() == edit.input.pagamento?.trim() }?.valore
                        ?: ""
                if (!edit.input.notePagamento.isNullOrBlank()) {
                    pagamento.text =
                        pagamento.text.toString() + " " + edit.input.notePagamento
                }
                esitoLayout.isVisible = App.instance.appConfig.esitoIntervento.orFalse()
                // Same lookup and note appending as payment, using the outcome list.
                esito.text =
                    lista_esito.firstOrNull { it.chiave.trim() == edit.input.esitoIntervento?.trim() }?.valore
                        ?: ""
                if (!edit.input.noteEsito.isNullOrBlank()) {
                    esito.text = esito.text.toString() + " " + edit.input.noteEsito
                }
                // The signature is drawn only when SVG text exists; otherwise the view keeps what
                // it had.
                edit.svg?.apply {
                    firma.setSVG(SVG.getFromString(this))
                }

                // Intervention notes show only when both the notes flag and the print flag are on.
                noteInterventoLayout.isVisible =
                    App.instance.appConfig.noteIntervento.orFalse() && App.instance.appConfig.noteIntervStampa.orFalse()
                noteIntervento.text = edit.input.noteIntervento
                descrizioneIntervento.isVisible =
                    App.instance.appConfig.descrizioneIntervento.orFalse() && App.instance.appConfig.descIntervStampa.orFalse()
                descrizioneIntervento.text = edit.input.descrizioneIntervento.orEmpty()

                // The header comes from perContoDi when it is present: its text with the same
                // line-break conversion, plus the logo file decoded to a bitmap if logo() returns
                // one. Otherwise the configured HTML header is used, and the logo view is left as
                // it was.
                if (edit.data.perContoDi() != null) {
                    edit.data.perContoDi()?.apply {
                        aziendaIndirizzo.text =
                            Html.fromHtml(
                                pitextin?.replace("\\n", "<br>").orEmpty(),
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        val file = logo()
                        file?.apply {
                            val bitmap = BitmapFactory.decodeFile(absolutePath)
                            imageLogo.setImageBitmap(bitmap)
                        }
                    }
                } else {
                    aziendaIndirizzo.text =
                        Html.fromHtml(
                            App.instance.appConfig.intestazioneStampa,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                }
            }
        }
    }
}
