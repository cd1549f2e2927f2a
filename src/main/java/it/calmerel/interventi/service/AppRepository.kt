package it.calmerel.interventi.service

import android.app.Application
import androidx.room.withTransaction
import it.calmerel.interventi.App
import it.calmerel.interventi.api.ApiProvider
import it.calmerel.interventi.data.AppDao
import it.calmerel.interventi.data.AppDatabase
import it.calmerel.interventi.data.CodaCosa
import it.calmerel.interventi.data.CodaRoom
import it.calmerel.interventi.data.DomainRoom
import it.calmerel.interventi.data.DomainTipo
import it.calmerel.interventi.data.EditItem
import it.calmerel.interventi.data.FirmaRoom
import it.calmerel.interventi.data.PREFIX_SERIAL_MANUTENZIONE
import it.calmerel.interventi.data.Resource
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.data.TimbraturaItem
import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.data.fromSerialToManprog
import it.calmerel.interventi.data.serialeCalcolato
import it.calmerel.interventi.models.Anag
import it.calmerel.interventi.models.ChiamateOut
import it.calmerel.interventi.models.Chiusure
import it.calmerel.interventi.models.Commessa
import it.calmerel.interventi.models.CompoImpia
import it.calmerel.interventi.models.ImpiantoOut
import it.calmerel.interventi.models.Input
import it.calmerel.interventi.models.LoginModel
import it.calmerel.interventi.models.LoginOut
import it.calmerel.interventi.models.ManprogOut
import it.calmerel.interventi.models.OutputRicerca
import it.calmerel.interventi.models.Saldiart
import it.calmerel.interventi.models.StoImpOut
import it.calmerel.interventi.models.StoRappOut
import it.calmerel.interventi.models.TimbraturaOut
import it.calmerel.interventi.models.room.ChiamateOutRoomModel
import it.calmerel.interventi.models.room.InputRoomModel
import it.calmerel.interventi.models.room.MagazziniRoomModel
import it.calmerel.interventi.models.room.ManprogOutRoomModel
import it.calmerel.interventi.service.apiPoloAnagraficaGet as anagraficaGet
import it.calmerel.interventi.service.apiPoloChiamataInserisciPost as chiamataInserisciPost
import it.calmerel.interventi.service.apiPoloRicercaCommessaImpiantoGet as ricercaCommessaImpiantoGet
import it.calmerel.interventi.service.apiPoloRicercaImpiantiGet as ricercaImpiantiGet
import it.calmerel.interventi.service.apiPoloSaldiArticoloGet as saldiArticoloGet
import it.calmerel.interventi.service.apiPoloStoricoImpiantoGet as storicoImpiantoGet
import it.calmerel.interventi.service.apiPoloStoricoInterventiGet as storicoInterventiGet
import it.calmerel.interventi.util.catchApi
import it.calmerel.interventi.util.handleErrorOrReturn
import it.calmerel.interventi.util.orFalse
import it.calmerel.interventi.util.toErrorState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

/**
 * Single access point to the server (through ApiProvider) and to the local database. Server calls
 * come back as Resource, with the server's message and HTTP status on error. Actions the
 * configuration marks as offline go through the coda: they are stored first and sent in order by
 * elaboraCoda, now if the server answers or at the next sync.
 */
@Singleton
class AppRepository @Inject constructor(
    private val app: Application,
    val apiProvider: ApiProvider,
    val db: AppDao,
    private val tts: TtsManager,
    private val appDatabase: AppDatabase
) {

    /** Only one run of the coda at a time, so no entry is sent twice; deletions wait for it too. */
    private val codaMutex = Mutex()

    /** Only one sync at a time: the triggers (home, sync screen, worker, push) may overlap. */
    private val syncMutex = Mutex()

    //region login

    /**
     * Logs in; on success the session is kept in App.token and the companies' logos are
     * downloaded (blocking calls, hence the IO dispatcher).
     */
    suspend fun login(req: LoginModel): Resource<LoginOut> = withContext(Dispatchers.IO) {
        catchApi { loginAndDownloadLogos(req) }
    }

    /**
     * Keeps the session (token and configuration) in App.token, whose observer stores it, and
     * registers this device for push. A response whose body carries an error keeps no session.
     */
    internal fun processLoginResponse(res: Response<LoginOut>) {
        // A body carrying an error yields no data, so neither the session nor the push
        // registration happens.
        val out = res.handleErrorOrReturn().data ?: return
        App.instance.token.value = out
        // Only the type argument changes, and generics are erased, so this cast never fails at run
        // time.
        @Suppress("UNCHECKED_CAST")
        loginToken(res as Response<LoginOut?>)
    }

    /**
     * Registers the device for push with the current session token.
     */
    suspend fun apiPoloTokenAddPost(tokenDevice: String): Response<Unit> =
        apiPoloTokenAddPost(tokenDevice, App.instance.token.value?.tok)

    /**
     * Wipes every table, once no sync is writing. Blocking: callers run it off the main thread.
     */
    fun clearDb() = runBlocking {
        // Holding the sync lock keeps a running sync from writing into tables being wiped. Room
        // refuses clearAllTables on the main thread.
        syncMutex.withLock { appDatabase.clearAllTables() }
    }

    //endregion

    //region local lists and lookups

    fun listaChiamate(): Flow<List<ChiamateOut>> = ListaChiamateMap(db.observeChiamate())

    fun listaManutenzioni(): Flow<List<ManprogOut>> = ListaManutenzioniMap(db.observeManutenzioni())

    fun listaCoda(): Flow<List<CodaRoom>> = db.observeCoda()

    fun observeChiamateByImpianto(impianto: String): Flow<List<UiDataModel>> =
        ChiamateUiFlow(db.observeChiamateImpianto(impianto))

    fun observeManutenzioniByImpianto(impianto: String): Flow<List<UiDataModel>> =
        ManutenzioniByImpiantoFlow(db.observeManutenzioniImpianto(impianto))

    /**
     * Calls and maintenances of a plant, from the local database.
     */
    suspend fun getByImpianto(impianto: String): Resource<List<UiDataModel>> = try {
        // Calls come before maintenances. A failing query of either gives an error with no data.
        Resource.success(
            db.getChiamateImpianto(impianto).map { UiDataModel(chiamata = it.toApiModel()) } +
                    db.getManutenzioniImpianto(impianto).map { UiDataModel(manutenzione = it.toApiModel()) }
        )
    } catch (e: Exception) {
        Resource.error(null, e.toErrorState())
    }

    suspend fun getChiusure(): List<Chiusure> = db.getChiusure().map { it.toApiModel() }

    suspend fun getDomainStatoImpianto(): ArrayList<DomainRoom> = ArrayList(db.getDomain(DomainTipo.STATOIMPIANTO.codice))

    suspend fun getDomainEsito(): ArrayList<DomainRoom> = ArrayList(db.getDomain(DomainTipo.ESITO.codice))

    suspend fun getDomainCauPag(): ArrayList<DomainRoom> = ArrayList(db.getDomain(DomainTipo.CAU_PAG.codice))

    suspend fun getDomainCauRap(): ArrayList<DomainRoom> = ArrayList(db.getDomain(DomainTipo.CAU_RAPP.codice))

    suspend fun getMaga(): ArrayList<MagazziniRoomModel> = ArrayList(db.getMaga())

    suspend fun getCommesse(): List<Commessa> = db.getCommesse().map { it.toApiModel() }

    /**
     * The call or maintenance with this serial, with its saved report (or a new one with the
     * configured defaults) and signature.
     */
    suspend fun getEditItem(serial: String): EditItem {
        // The prefix alone decides the kind. An item not stored locally is still editable: a
        // maintenance rebuilt from its serial, or a call carrying only chserial.
        val data = if (serial.startsWith(PREFIX_SERIAL_MANUTENZIONE))
            UiDataModel(manutenzione = trovaManutenzione(serial)?.toApiModel() ?: serial.fromSerialToManprog())
        else
            UiDataModel(chiamata = trovaChiamata(serial)?.toApiModel() ?: ChiamateOut(chserial = serial))
        // No saved report means a new one with the configured defaults. The signature is null when
        // none is stored.
        val input = trovaInput(serial)?.toApiModel() ?: data.baseInputWithDefaults(this)
        return EditItem(data, input, trovaFirma(serial)?.svg)
    }

    /**
     * Stores the report and the signature of the item, replacing the saved ones.
     */
    suspend fun saveChiamataEdit(edit: EditItem) {
        val seriale = edit.data.seriale()
        // The old report is deleted first so only the new one remains for the serial. The
        // transaction keeps readers from seeing the item without a report.
        appDatabase.withTransaction {
            trovaInput(seriale)?.let { db.deleteInput(it) }
            db.upsertInput(edit.input.toRoomModel())
            val svg = edit.svg
            val firma = trovaFirma(seriale)
            // A null signature never removes a stored one, and an unchanged one is not rewritten.
            // Reusing roomTableId updates the existing row; 0 when there is none yet.
            if (svg != null && svg != firma?.svg)
                db.upsertFirma(arrayOf(FirmaRoom(firma?.roomTableId ?: 0, seriale, svg)))
        }
    }

    // The DAO's single-row queries find nothing for an unknown serial; that reads as null here.
    private suspend fun trovaChiamata(seriale: String): ChiamateOutRoomModel? =
        runCatching { db.getChiamata(seriale) }.getOrNull()

    /**
     * Scans every stored maintenance and compares the computed serial. The first match wins.
     * Unlike the other lookups, exceptions are not caught here.
     */
    private suspend fun trovaManutenzione(seriale: String): ManprogOutRoomModel? =
        db.getManutenzioni().firstOrNull { it.toApiModel().serialeCalcolato() == seriale }

    private suspend fun trovaInput(seriale: String): InputRoomModel? =
        runCatching { db.getInput(seriale) }.getOrNull()

    private suspend fun trovaFirma(seriale: String): FirmaRoom? =
        runCatching { db.getFirma(seriale) }.getOrNull()

    //endregion

    //region server searches

    suspend fun apiPoloAnagraficaGet(codcli: String): Resource<Anag> =
        catchApi { anagraficaGet(codcli) }

    /**
     * Server searches store nothing locally.
     */
    suspend fun apiPoloRicercaImpiantiGet(codimp: String, indirizzo: String): Resource<List<ImpiantoOut>> =
        catchApi { ricercaImpiantiGet(codimp, indirizzo) }

    suspend fun apiPoloStoricoImpiantoGet(codimp: String): Resource<List<StoImpOut>> =
        catchApi { storicoImpiantoGet(codimp) }

    suspend fun apiPoloStoricoInterventiGet(codimp: String, rappTec: Boolean): Resource<List<StoRappOut>> =
        catchApi { storicoInterventiGet(codimp, rappTec) }

    suspend fun apiPoloSaldiArticoloGet(
        codcli: String,
        maga: String,
        art: String?,
        desart: String?,
        matric: String?
    ): Resource<List<Saldiart>> = catchApi { saldiArticoloGet(codcli, maga, art, desart, matric) }

    suspend fun apiPoloRicercaCommessaImpiantoGet(
        tipo: Int,
        codimp: String?,
        indirizzoImp: String?,
        cli: String?,
        comm: String?
    ): Resource<List<OutputRicerca>> =
        catchApi { ricercaCommessaImpiantoGet(tipo, codimp, indirizzoImp, cli, comm) }

    suspend fun composizioneImpianto(codimp: String): Resource<List<CompoImpia>> =
        catchApi { composizioneImpiantoResult(codimp) }

    /**
     * Creates a call on the server and stores it, so its detail screen finds it locally.
     */
    suspend fun apiPoloChiamataInserisciPost(codimp: String, codiceCommessa: String?): Resource<ChiamateOut> =
        salvaChiamata(catchApi { chiamataInserisciPost(codimp, codiceCommessa) })

    //endregion

    //region call and maintenance actions

    suspend fun chiamataAccetta(input: Input): Resource<ChiamateOut> =
        if (App.instance.appConfig.chiamateAccettaOffline.orFalse())
            /**
             * With the offline flag set the action is only queued. A flag missing from the
             * configuration counts as false, so the call goes online.
             */
            chiamataInCoda(CodaCosa.CHIAMATA_ACCETTA, input) { it.serRappIc = IN_CODA }
        else salvaChiamata(catchApi { chiamataAccettaResult(input) })

    suspend fun chiamataRifiuta(input: Input): Resource<ChiamateOut> =
        if (App.instance.appConfig.chiamateRifiutaOffline.orFalse())
            chiamataInCoda(CodaCosa.CHIAMATA_RIFIUTA, input) { it.serRappRif = IN_CODA }
        else salvaChiamata(catchApi { chiamataRifiutaResult(input) })

    /**
     * Closes the call; the voucher is then uploaded through the coda.
     */
    suspend fun chiamataChiudi(input: Input): Resource<ChiamateOut> {
        if (App.instance.appConfig.chiamateChiudiSalvaOffline.orFalse())
            return chiamataInCoda(CodaCosa.CHIAMATA_CHIUDI, input) { it.serRappChiu = IN_CODA }
        // The voucher is queued only after the server accepted the close, together with the call
        // it returned. A refused close queues nothing.
        val res = salvaChiamata(catchApi { chiamataChiudiResult(input) })
        if (res.status == Status.SUCCESS) {
            db.upsertCoda(CodaRoom(cosa = CodaCosa.UPLOAD_BUONO, body = input, chiamate = res.data))
            chiamataChiudiElabora()
        }
        return res
    }

    /** Online only: the coda has no release. */
    suspend fun chiamataRilascia(input: Input): Resource<ChiamateOut> =
        salvaChiamata(catchApi { chiamataRilasciaResult(input) })

    suspend fun manutenzioneAccetta(input: Input): Resource<ManprogOut> =
        if (App.instance.appConfig.manutenzioniAccettaOffline.orFalse())
            manutenzioneInCoda(CodaCosa.MANUTENZIONE_ACCETTA, input) { it.pimpianto = IN_CODA }
        else salvaManutenzione(catchApi { manutenzioneAccettaResult(input) })

    /**
     * Closes the maintenance; the voucher is then uploaded through the coda.
     */
    suspend fun manutenzioneChiudi(input: Input): Resource<ManprogOut> {
        if (App.instance.appConfig.manutenzioniChiudiSalvaOffline.orFalse())
            return manutenzioneInCoda(CodaCosa.MANUTENZIONE_CHIUDI, input) { it.serialeRapportino = IN_CODA }
        // As for calls: the voucher follows only an accepted close.
        val res = salvaManutenzione(catchApi { manutenzioneChiudiResult(input) })
        if (res.status == Status.SUCCESS) {
            db.upsertCoda(CodaRoom(cosa = CodaCosa.UPLOAD_BUONO, body = input, manprog = res.data))
            manutenzioneChiudiCoda()
        }
        return res
    }

    /** Online only: the coda has no release. */
    suspend fun manutenzioneRilascia(input: Input): Resource<ManprogOut> =
        salvaManutenzione(catchApi { manutenzioneRilasciaResult(input) })

    suspend fun timeSheetChiudi(item: TimbraturaItem): Resource<TimbraturaOut> {
        if (!App.instance.appConfig.timeSheetOffline.orFalse())
            return catchApi { TimeSheetChiudiResult(this, item)() }
        // The body is an empty Input, so this entry has no serial. A failure of it never holds
        // back other entries, and it never keeps a row local during sync.
        db.upsertCoda(CodaRoom(cosa = CodaCosa.TIMBRATURA_CHIUDI, body = Input(), timbratura = item))
        manutenzioneChiudiCoda()
        // Success with no data: the closing is only queued, so there is no TimbraturaOut yet.
        return Resource.success(null)
    }

    /** Waits for a run of the coda in progress, so a deleted entry is not written back by it. */
    suspend fun eliminaCoda(codaRoom: CodaRoom, correlati: Boolean): Resource<Unit> =
        codaMutex.withLock { eliminaCoda(correlati, codaRoom) }

    /**
     * Queues a call action (a close also queues its voucher) and runs the coda. While the action
     * waits in the coda, the local call shows its new state through [segna].
     */
    private suspend fun chiamataInCoda(
        cosa: CodaCosa,
        input: Input,
        segna: (ChiamateOutRoomModel) -> Unit
    ): Resource<ChiamateOut> {
        // A null serial becomes "", which inCoda also uses for entries without a serial.
        val seriale = input.serialeChiamata.orEmpty()
        // Snapshot of the local call stored with the entry; null if the call is not stored
        // locally.
        val chiamata = trovaChiamata(seriale)?.toApiModel()
        db.upsertCoda(CodaRoom(cosa = cosa, body = input, chiamate = chiamata))
        // The voucher is queued right after its close, so it follows the close in the coda.
        if (cosa == CodaCosa.CHIAMATA_CHIUDI)
            db.upsertCoda(CodaRoom(cosa = CodaCosa.UPLOAD_BUONO, body = input, chiamate = chiamata))
        chiamataChiudiElabora()
        // The row is marked only if the entry still waits. If the run already sent it, the
        // server's version is stored and must not be overwritten.
        if (inCoda(cosa, seriale))
            // Re-read, since the run may have replaced the row.
            trovaChiamata(seriale)?.let { db.updateChiamata(it.apply(segna)) }
        // Null data when the call is not stored locally.
        return Resource.success(trovaChiamata(seriale)?.toApiModel())
    }

    /**
     * Maintenance twin of [chiamataInCoda].
     */
    private suspend fun manutenzioneInCoda(
        cosa: CodaCosa,
        input: Input,
        segna: (ManprogOutRoomModel) -> Unit
    ): Resource<ManprogOut> {
        // A maintenance's serial also travels in serialeChiamata and is matched against
        // serialeCalcolato.
        val seriale = input.serialeChiamata.orEmpty()
        val manutenzione = trovaManutenzione(seriale)?.toApiModel()
        db.upsertCoda(CodaRoom(cosa = cosa, body = input, manprog = manutenzione))
        if (cosa == CodaCosa.MANUTENZIONE_CHIUDI)
            db.upsertCoda(CodaRoom(cosa = CodaCosa.UPLOAD_BUONO, body = input, manprog = manutenzione))
        manutenzioneChiudiCoda()
        if (inCoda(cosa, seriale))
            trovaManutenzione(seriale)?.let { db.updateManutenzione(it.apply(segna)) }
        return Resource.success(trovaManutenzione(seriale)?.toApiModel())
    }

    /**
     * Matches any entry of that kind for the serial, not only the one just added.
     */
    private suspend fun inCoda(cosa: CodaCosa, seriale: String) =
        db.getCode().any { it.cosa == cosa && it.body.serialeChiamata.orEmpty() == seriale }

    /** Stores the call a successful server answer carries. */
    private suspend fun salvaChiamata(res: Resource<ChiamateOut>): Resource<ChiamateOut> {
        // An error or an empty answer leaves the database untouched.
        if (res.status == Status.SUCCESS) res.data?.let { aggiornaChiamata(it) }
        return res
    }

    private suspend fun salvaManutenzione(res: Resource<ManprogOut>): Resource<ManprogOut> {
        if (res.status == Status.SUCCESS) res.data?.let { aggiornaManutenzione(it) }
        return res
    }

    /** Replaces the local row of the call (same serial) with the server's version. */
    private suspend fun aggiornaChiamata(chiamata: ChiamateOut) {
        val nuova = chiamata.toRoomModel()
        val vecchia = trovaChiamata(chiamata.chserial.orEmpty())
        // Keeping roomTableId makes the update hit the existing row. Room matches updates by
        // primary key.
        if (vecchia != null) db.updateChiamata(nuova.apply { roomTableId = vecchia.roomTableId })
        else db.insertChiamate(nuova)
    }

    private suspend fun aggiornaManutenzione(manutenzione: ManprogOut) {
        val nuova = manutenzione.toRoomModel()
        val vecchia = trovaManutenzione(manutenzione.serialeCalcolato())
        if (vecchia != null) db.updateManutenzione(nuova.apply { roomTableId = vecchia.roomTableId })
        else db.insertManutenzione(nuova)
    }

    //endregion

    //region coda and sync

    /**
     * Sends the queued entries in order. A sent entry is deleted and the call or maintenance the
     * server returns is stored; a refused one stays with the server's message in server_error, and
     * the later entries of the same call wait for it. Without a connection the run stops.
     */
    suspend fun elaboraCoda() = codaMutex.withLock {
        // Serials with a refused entry in this run. Their later entries are skipped so each item's
        // actions keep their order. Entries without a serial are never held back.
        val bloccati = mutableSetOf<String>()
        for (room in db.getCode()) {
            val seriale = room.body.serialeChiamata
            if (seriale != null && seriale in bloccati) continue
            // Cleared before retrying, so a message below is either new from UploadBuono or built
            // from this failure, never a stale one.
            room.server_error = null
            val errore = try {
                val res = elaboraCodaResult(room).handleErrorOrReturn()
                when (val data = res.data) {
                    is ChiamateOut -> aggiornaChiamata(data)
                    is ManprogOut -> aggiornaManutenzione(data)
                }
                // A null error means the entry was sent.
                res.error.takeIf { res.status == Status.ERROR }
            } catch (e: Exception) {
                // An exception, such as no connection, counts as a failure of this entry.
                e.toErrorState()
            }
            if (errore == null) {
                db.deleteCoda(room)
                continue
            }
            // Without a message the text falls back to the status. For example, status 500 gives
            // "Errore 500", and no status gives just "Errore"; newLineErrorDett's detail follows.
            if (seriale != null) bloccati.add(seriale)
            // UploadBuono may already have written its own reason on the entry.
            room.server_error = room.server_error
                ?: ((errore.message ?: "Errore ${errore.status ?: ""}".trim()) + errore.newLineErrorDett())
            // One transaction, so the entry never looks gone from the coda.
            appDatabase.withTransaction {
                db.deleteCoda(room)
                db.upsertCoda(room)
            }
            // Without a connection every later entry would fail too. Other refusals let the run go
            // on with the next entries.
            if (errore.connectionError) break
        }
    }

    /**
     * Uploads the voucher of a closed item. The voucher is drawn from its layout, hence the main
     * thread.
     */
    internal suspend fun uploadBuono(room: CodaRoom): Response<Unit> =
        withContext(Dispatchers.Main.immediate) { UploadBuono(room, this@AppRepository)() }

    /**
     * Sends the coda, then refreshes from the server: calls and maintenances (those still waiting
     * in the coda keep their local state), closing codes and job orders every time; domain tables
     * and warehouses when the database has none. The first failed download ends the sync with its
     * error.
     */
    suspend fun syncData(): Resource<Unit> = syncMutex.withLock {
        // A failing coda run is only logged; the downloads still run.
        try {
            try {
                elaboraCoda()
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Read after the run, so only entries still waiting protect their local rows. Entries
            // without a serial protect nothing.
            val pendenti = db.getCode().mapNotNull { it.body.serialeChiamata }.toSet()
            // Order matters: the first failing step ends the sync, so later tables keep their old
            // content. Earlier steps stay committed.
            val passi = listOf<suspend () -> Resource<*>>(
                { scaricaChiamate(pendenti) },
                { scaricaManutenzioni(pendenti) },
                { scaricaChiusure() },
                { scaricaDomini() },
                { scaricaMagazzini() },
                { scaricaCommesse() },
            )
            for (passo in passi) {
                val res = passo()
                if (res.status == Status.ERROR) return@withLock Resource.error(null, res.error)
            }
            Resource.success(Unit)
        } catch (e: Exception) {
            Resource.error(null, e.toErrorState())
        }
    }

    private suspend fun scaricaChiamate(pendenti: Set<String>): Resource<*> {
        val res = catchApi { apiProvider.apiPoloChiamateGet() }
        val lista = res.data
        // In one transaction, so observers never see the table empty. A failed download keeps the
        // current rows.
        if (res.status == Status.SUCCESS && lista != null) appDatabase.withTransaction {
            // Pending calls keep their local state and the server's version of the same serial is
            // dropped. A pending serial with no local row is simply gone after the clean.
            val tenute = pendenti.mapNotNull { trovaChiamata(it) }
            val seriali = tenute.map { it.chserial }.toSet()
            db.cleanChiamate()
            db.insertChiamate(
                *(lista.filter { it.chserial !in seriali }.map { it.toRoomModel() } + tenute).toTypedArray()
            )
        }
        return res
    }

    private suspend fun scaricaManutenzioni(pendenti: Set<String>): Resource<*> {
        val res = catchApi { apiProvider.apiPoloManutenzioniGet() }
        val lista = res.data
        if (res.status == Status.SUCCESS && lista != null) appDatabase.withTransaction {
            // Only maintenances not pending are deleted; pending ones stay as they are and their
            // server version is skipped.
            val (tenute, vecchie) = db.getManutenzioni()
                .partition { it.toApiModel().serialeCalcolato() in pendenti }
            val seriali = tenute.map { it.toApiModel().serialeCalcolato() }.toSet()
            db.deleteManutenzione(*vecchie.toTypedArray())
            db.insertManutenzione(*lista.filter { it.serialeCalcolato() !in seriali }
                .map { it.toRoomModel() }.toTypedArray())
        }
        return res
    }

    private suspend fun scaricaChiusure(): Resource<*> {
        val res = catchApi { apiProvider.apiPoloCodiciChiusuraGet() }
        val lista = res.data
        if (res.status == Status.SUCCESS && lista != null) appDatabase.withTransaction {
            db.cleanChiusure()
            db.insertChiusure(*lista.map { it.toRoomModel() }.toTypedArray())
        }
        return res
    }

    private suspend fun scaricaDomini(): Resource<*> {
        // Fetched only while the table is empty; after clearDb they are fetched again.
        if (db.getDomainCount() > 0) return Resource.success(Unit)
        val res = catchApi { apiProvider.apiPoloTabelleDominioGet() }
        val tabelle = res.data
        if (res.status == Status.SUCCESS && tabelle != null) {
            // A missing list counts as empty, and a null key or value is stored as "".
            db.insertDomain(
                *(tabelle.cauRapp.orEmpty().map { dominio(DomainTipo.CAU_RAPP, it.crcodice, it.crdescri) } +
                        tabelle.cauPag.orEmpty().map { dominio(DomainTipo.CAU_PAG, it.pacodice, it.padescri) } +
                        tabelle.statoImpianto.orEmpty().map { dominio(DomainTipo.STATOIMPIANTO, it.chiave, it.valore) } +
                        tabelle.esito.orEmpty().map { dominio(DomainTipo.ESITO, it.chiave, it.valore) }
                        ).toTypedArray()
            )
        }
        return res
    }

    private fun dominio(tipo: DomainTipo, chiave: String?, valore: String?) =
        DomainRoom(tipo = tipo.codice, chiave = chiave.orEmpty(), valore = valore.orEmpty())

    private suspend fun scaricaMagazzini(): Resource<*> {
        // Like the domains, fetched only while no warehouse is stored.
        if (db.getMagCount() > 0) return Resource.success(Unit)
        val res = catchApi { apiPoloMagazziniGet() }
        val lista = res.data
        if (res.status == Status.SUCCESS && lista != null)
            db.insertMaga(*lista.map { it.toRoomModel() }.toTypedArray())
        return res
    }

    private suspend fun scaricaCommesse(): Resource<*> {
        val res = catchApi { apiProvider.apiPoloTimbratureCommesseGet() }
        val lista = res.data
        if (res.status == Status.SUCCESS && lista != null) appDatabase.withTransaction {
            // Every stored job order is replaced by the server's list.
            db.deleteCommesse(*db.getCommesse().toTypedArray())
            db.insertCommesse(lista.map { it.toRoomModel() })
        }
        return res
    }

    //endregion

    companion object {
        /**
         * Stands for the report serial the server has not given yet, while the action waits in
         * the coda.
         */
        const val IN_CODA = "IN_CODA"
    }
}
