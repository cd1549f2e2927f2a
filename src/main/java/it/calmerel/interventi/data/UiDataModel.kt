/*
 * Presents either a service call (chiamata) or a scheduled maintenance (manutenzione) through one
 * set of accessors, so the UI does not need to know which kind it holds. Each accessor checks
 * chiamata first, so chiamata wins when both are set. It falls back to manutenzione, then to an
 * empty or null default when neither is present. Several accessors read app-wide state from
 * App.instance: the date formatter, the files directory, the login token and the configuration.
 * baseInput and baseInputWithDefaults turn the record into a report Input.
 */
package it.calmerel.interventi.data

import android.os.Parcelable
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.models.AziendaRif
import it.calmerel.interventi.models.ChiamateOut
import it.calmerel.interventi.models.Input
import it.calmerel.interventi.models.ManprogOut
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.util.or
import it.calmerel.interventi.util.orFalse
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.File
import java.time.LocalDateTime

/**
 * Only the two constructor properties are written to the parcel; everything else is derived from
 * them.
 */
@Parcelize
data class UiDataModel(
    val chiamata: ChiamateOut? = null, val manutenzione: ManprogOut? = null
) : Parcelable {

    /**
     * Not parcelled, so it is recomputed when the object is rebuilt; a model with neither record
     * reports MANUTENZIONI.
     */
    @IgnoredOnParcel
    val modelType = if (chiamata != null) DataType.CHIAMATE else DataType.MANUTENZIONI


    /**
     * Missing parts become empty strings but the separators stay, so only street "Via Roma" and
     * cap "20100" give "Via Roma    , 20100,  " with a trailing space. The third part is not a
     * String and is converted with toString first.
     */
    fun indirizzo(): String {
        var indirizzo = ""
        if (chiamata != null) {
            val i1 = chiamata.imindiri1.orEmpty().trim()
            val i2 = chiamata.imindiri2.orEmpty().trim()
            val i3 = chiamata.imindiri3?.toString()?.trim() ?: ""
            val i4 = chiamata.imindiri4.orEmpty().trim()
            val i5 = chiamata.imindiri5.orEmpty().trim()
            val cap = chiamata.imcodcap.orEmpty().trim()
            val locali = chiamata.imlocali.orEmpty().trim()
            indirizzo = "$i1 $i2 $i3 $i4 $i5, $cap, $locali "
        } else if (manutenzione != null) {
            val i1 = manutenzione.imindiri1.orEmpty().trim()
            val i2 = manutenzione.imindiri2.orEmpty().trim()
            val i3 = manutenzione.imindiri3?.toString()?.trim() ?: ""
            val i4 = manutenzione.imindiri4.orEmpty().trim()
            val i5 = manutenzione.imindiri5.orEmpty().trim()
            val cap = manutenzione.imcodcap.orEmpty().trim()
            val locali = manutenzione.imlocali.orEmpty().trim()
            indirizzo = "$i1 $i2 $i3 $i4 $i5, $cap, $locali "
        }
        return indirizzo
    }

    /**
     * Uses the record's pre-built print address and returns "" when it is null or there is no
     * record.
     */
    fun indirizzoStampa(): String {
        return if (chiamata != null) chiamata.indirizzoStampa.orEmpty()
        else manutenzione?.indirizzoStampa.orEmpty()
    }

    /**
     * Builds one string from notes, address, descriptions, plant code and date so that a single
     * text match covers all of them.
     */
    fun searchFields(): String {
        return if (chiamata != null) {
            "${chiamata.chnote} ${indirizzo()} ${chiamata.andescri} ${chiamata.chcodimp} ${dataOra()}"
        } else if (manutenzione != null) {
            "${manutenzione.ctdesint} ${indirizzo()} ${manutenzione.tcdescri} ${manutenzione.ctcodimp} ${dataOra()}"
        } else ""
    }

    /**
     * Maintenance records show the date only, because they carry no time fields.
     */
    fun dataOra(): String {
        return if (chiamata != null) {
            val data = App.instance.formatterDate.format(chiamata.chdtapp)
            // Hour and minutes are padded to two digits, so 9 and 5 give "09:05"; without both
            // only the date is shown.
            val ora = chiamata.choraaPI?.toString()?.padStart(2, '0')
            val minuti = chiamata.chminapi?.toString()?.padStart(2, '0')
            if (ora != null && minuti != null) "$data $ora:$minuti" else data
        } else if (manutenzione != null) {
            App.instance.formatterDate.format(manutenzione.ctdatpro)
        } else ""
    }

    /**
     * Null when there is no record or when the date field itself is null.
     */
    fun data(): LocalDateTime? {
        return if (chiamata != null) chiamata.chdtapp else manutenzione?.ctdatpro
    }

    fun altri(): Map<String, String> {
        return when {
            chiamata != null -> chiamata.altri ?: mapOf()
            manutenzione != null -> manutenzione.altri ?: mapOf()
            else -> mutableMapOf()
        }
    }

    fun impiantoList(): String {
        return when {
            chiamata != null -> chiamata.impiantoList.orEmpty().trim()
            manutenzione != null -> manutenzione.impiantoList.orEmpty().trim()
            else -> ""
        }
    }


    /**
     * The branches are checked in priority order. A call with both a closing and a rejection
     * report serial is CHIUSO, not RIFUITATA. A maintenance counts as accepted once pimpianto is
     * non-blank.
     */
    fun stato(): ItemStatus {
        return if (chiamata != null) {
            when {
                !chiamata.serRappChiu.isNullOrBlank() -> ItemStatus.CHIUSO
                !chiamata.serRappRif.isNullOrBlank() -> ItemStatus.RIFUITATA
                chiamata.serRappIc.isNullOrBlank() -> ItemStatus.DA_ACCETTARE
                else -> ItemStatus.ACCETTATA
            }
        } else if (manutenzione != null) {
            when {
                !manutenzione.serialeRapportino.isNullOrBlank() -> ItemStatus.CHIUSO
                !manutenzione.pimpianto.isNullOrBlank() -> ItemStatus.ACCETTATA
                else -> ItemStatus.DA_ACCETTARE
            }
        } else {
            ItemStatus.DA_ACCETTARE
        }
    }

    /**
     * The when has no else, so adding an ItemStatus value requires a new label here; the labels
     * are fixed Italian text, not string resources.
     */
    fun statoLabel(): String {
        return when (stato()) {
            ItemStatus.ACCETTATA -> "Accettata"
            ItemStatus.RIFUITATA -> "Rifiutata"
            ItemStatus.DA_ACCETTARE -> "Da accettare"
            ItemStatus.CHIUSO -> "Completata"
        }
    }

    /**
     * For maintenance, telefono2 is used only when telefono1 is null; a blank telefono1 still
     * wins.
     */
    fun telefono(): String {
        return when {
            chiamata != null -> {
                chiamata.antelefo?.trim() ?: ""
            }

            manutenzione != null -> {
                manutenzione.telefono1?.trim() ?: manutenzione.telefono2?.trim() ?: ""
            }

            else -> ""
        }
    }

    /**
     * Prefers the trimmed buono serial, so serial "B1" maps to filesDir/LOCAL_PATH/B1.jpg. When
     * that serial is null or blank, the path is built from the record serial instead.
     */
    fun fileBuono(): File {
        val serBuono = serialeBuono()
        return if (!serBuono.isNullOrBlank()) {
            File(App.instance.filesDir, "${LOCAL_PATH}/$serBuono.jpg")
        } else {
            fileBuonoOld()
        }
    }

    fun fileBuonoOld(): File {
        return File(App.instance.filesDir, "${LOCAL_PATH}/${seriale()}.jpg")
    }

    /**
     * Returns "" only when there is no record; otherwise the trimmed plant code is passed through
     * or("-").
     */
    fun codiceImpianto(): String {
        return if (chiamata != null) chiamata.chcodimp?.trim().or("-")
        else if (manutenzione != null) manutenzione.ctcodimp?.trim().or("-")
        else ""
    }

    /**
     * Only maintenances have a type; a call gives null.
     */
    fun tipoManutenzione(): String? {
        return if (chiamata != null) null
        else if (manutenzione != null) manutenzione.ctdesint?.trim().or("-")
        else null
    }


    /**
     * For calls, the two texts are always joined by a newline, so two empty fields still yield
     * "\n".
     */
    fun note(): String {
        return if (chiamata != null) {
            chiamata.csdescr?.trim().orEmpty() + "\n" + chiamata.chnote?.trim().orEmpty()
        } else if (manutenzione != null) {
            manutenzione.tcdescri?.trim().or("-")
        } else ""
    }

    /**
     * A maintenance serial comes from serialeCalcolato rather than a stored field.
     */
    fun seriale(): String {
        return if (chiamata != null) {
            chiamata.chserial.orEmpty()
        } else if (manutenzione != null) {
            manutenzione.serialeCalcolato()
        } else ""
    }

    /**
     * Can return a blank string; fileBuono treats blank the same as null.
     */
    fun serialeBuono(): String? {
        return when {
            chiamata != null -> {
                chiamata.serBuonoChiu?.trim()
            }

            manutenzione != null -> {
                manutenzione.serBuono?.trim()
            }

            else -> {
                null
            }
        }
    }

    /**
     * Matches the trimmed imazirif against pirifazi in the logged-in token's company list. Returns
     * null when there is no reference, no token or no match.
     */
    fun perContoDi(): AziendaRif? {
        val pirifazi = (if (chiamata != null) chiamata.imazirif else manutenzione?.imazirif)?.trim() ?: return null
        val loginOut = App.instance.token.value
        return loginOut?.aziendeColl?.firstOrNull { it.pirifazi == pirifazi }
    }

    fun tipologia(): String {
        return if (chiamata != null) {
            App.instance.getString(R.string.CHIAMATA)
        } else if (manutenzione != null) {
            App.instance.getString(R.string.MANUTENZIONE) + " " + (tipoManutenzione() ?: "")
        } else ""
    }

    /**
     * Must run in a coroutine because it queries the repository. For each option enabled in
     * appConfig, it takes the key of the first entry in that domain list, and an empty list leaves
     * the field null. The travel cost and call fee default to 0.0.
     */
    suspend fun baseInputWithDefaults(rep: AppRepository): Input {
        val input = baseInput()
        if (App.instance.appConfig.statoFinale.orFalse())
            input.statoFinale = rep.getDomainStatoImpianto().firstOrNull()?.chiave
        if (App.instance.appConfig.esitoIntervento.orFalse())
            input.esitoIntervento = rep.getDomainEsito().firstOrNull()?.chiave
        if (App.instance.appConfig.tipoPagamento.orFalse())
            input.pagamento = rep.getDomainCauPag().firstOrNull()?.chiave
        if (App.instance.appConfig.causale.orFalse())
            input.causale = rep.getDomainCauRap().firstOrNull()?.chiave
        input.speseViaggio = speViaggio()
        input.dirittoChiamata = chiamata()
        return input
    }

    /**
     * dataRapportino is taken at the moment of the call. Calls set only the plant code and date;
     * maintenances also set the company and intervention codes.
     */
    fun baseInput(): Input {
        val input = Input(
            serialeChiamata = seriale(),
            dataRapportino = LocalDateTime.now()
        )
        if (chiamata != null) {
            input.codiceImpianto = chiamata.chcodimp
            input.pidatman = chiamata.chdtapp
        } else if (manutenzione != null) {
            input.picodazi = manutenzione.ctcodazi
            input.codiceImpianto = manutenzione.ctcodimp
            input.pidatman = manutenzione.ctdatpro
            input.picodint = manutenzione.ctcodint
        }
        return input
    }


    /**
     * Returns "" when the client code is missing or there is no record.
     */
    fun codcli(): String {
        return if (chiamata != null) {
            chiamata.ancodice.orEmpty()
        } else {
            manutenzione?.cliente.orEmpty()
        }
    }

    /**
     * This method shares its name with the chiamata property; the parentheses select the method,
     * which gives 0.0 when no fee is stored.
     */
    fun chiamata(): Double {
        return if (chiamata != null) {
            chiamata.chiamata ?: 0.0
        } else {
            manutenzione?.chiamata ?: 0.0
        }
    }

    fun speViaggio(): Double {
        return if (chiamata != null) {
            chiamata.speViaggio ?: 0.0
        } else {
            manutenzione?.speViaggio ?: 0.0
        }
    }

    /**
     * The outer trim drops the space when a part is missing, so code "A1" with no matricola gives
     * "A1". Both missing gives "" rather than null.
     */
    fun matricolaNumeroImpianto(): String? {
        return if (chiamata != null) {
            (chiamata.chcodimp.orEmpty().trim() + " " + chiamata.immatric.orEmpty().trim()).trim()
        } else if (manutenzione != null) {
            (manutenzione.ctcodimp.orEmpty().trim() + " " + manutenzione.immatric.orEmpty().trim()).trim()
        } else null
    }

    /**
     * Null when there is no record or no location.
     */
    fun ubicazioneImpianto(): String? {
        return if (chiamata != null) {
            chiamata.imubicaz?.trim()
        } else if (manutenzione != null) {
            manutenzione.imubicaz?.trim()
        } else null
    }

    /**
     * Null when there is no record or no reference.
     */
    fun riferimentoImpianto(): String? {
        return if (chiamata != null) {
            chiamata.riferimentoImpianto?.trim()
        } else if (manutenzione != null) {
            manutenzione.riferimentoImpianto?.trim()
        } else null
    }
}
