/*
 * Loads everything a call-edit screen needs for one serial: the closure codes, then the domain
 * lists and warehouses that the app configuration switches on, and finally the edit item. Loading
 * state and success go out through initModelResult as Resource values. When the automatic-time
 * setting is on, the start time may be filled in and the end time cleared, with the changed item
 * saved again. The edit and codiciChiusure properties can only be read after initModel has set
 * them.
 */
package it.calmerel.interventi.data

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import it.calmerel.interventi.App
import it.calmerel.interventi.infrastructure.Serializer
import it.calmerel.interventi.models.Chiusure
import it.calmerel.interventi.models.room.MagazziniRoomModel
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.util.SingleLiveEvent
import it.calmerel.interventi.util.get
import it.calmerel.interventi.util.orFalse
import it.calmerel.interventi.util.toJson

import com.google.gson.reflect.TypeToken

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class ChiamateDataViewModel @Inject constructor(private val rep: AppRepository) : ViewModel() {

    lateinit var edit: EditItem
    lateinit var codiciChiusure: List<Chiusure>
    var lista_cau_rapp = arrayListOf<DomainRoom>()
    var lista_cau_pag = arrayListOf<DomainRoom>()
    var lista_statoimpianto = arrayListOf<DomainRoom>()
    var lista_esito = arrayListOf<DomainRoom>()
    var lista_maga = arrayListOf<MagazziniRoomModel>()
    var maga: MagazziniRoomModel? = null
    /**
     * Lets callers check before reading edit, because reading a lateinit property before initModel
     * assigns it throws.
     */
    val isEditInitialized get() = ::edit.isInitialized

    val initModelResult = SingleLiveEvent<Resource<Boolean>>()
    /**
     * Job of the first initModel run; later calls join it so they report success only once loading
     * has finished.
     */
    private var loading: Job? = null

    /**
     * Runs once per ViewModel: once codiciChiusure is set, later calls wait for that load and then
     * only report success, so a different serial is not reloaded.
     */
    fun initModel(serial: String) = viewModelScope.launch {
        // codiciChiusure is assigned near the start of the first run, so a call made while that
        // run is still loading takes this branch and waits on loading.
        if (::codiciChiusure.isInitialized) {
            loading?.join()
            initModelResult.postValue(Resource.success(true))
            return@launch
        }
        // Reads this launch's own Job from the coroutine context.
        loading = coroutineContext[Job]
        initModelResult.postValue(Resource.loading(null))
        codiciChiusure = rep.getChiusure()

        // Each list stays empty unless its appConfig flag is set.
        if (App.instance.appConfig.statoFinale.orFalse())
            lista_statoimpianto = rep.getDomainStatoImpianto()

        if (App.instance.appConfig.esitoIntervento.orFalse())
            lista_esito = rep.getDomainEsito()

        if (App.instance.appConfig.tipoPagamento.orFalse())
            lista_cau_pag = rep.getDomainCauPag()

        if (App.instance.appConfig.causale.orFalse())
            lista_cau_rapp = rep.getDomainCauRap()

        if (App.instance.appConfig.materiali.orFalse()) {
            lista_maga = rep.getMaga()

            // Restore the saved warehouse, or default to the first one and persist it
            App.instance.dataStore.get(USER_MAGA).firstOrNull()?.takeIf { it.isNotBlank() }
                ?.let { maga = Serializer.gson.fromJson(it, object : TypeToken<MagazziniRoomModel>() {}.type) }
                ?: run {
                    // If no warehouse is stored, or the stored value is blank, the first one is
                    // used; with an empty list maga stays null and nothing is stored.
                    maga = lista_maga.firstOrNull()
                    if (maga != null) App.instance.dataStore.edit { it[USER_MAGA] = maga!!.toJson() }
                }
        }

        edit = rep.getEditItem(serial)

        if (App.instance.appConfig.oraInizioFineAutomatica.orFalse()) {
            var needsSave = false
            // Filled only when no start time exists; values are unpadded strings, so 9:05 gives
            // "9" and "5".
            if (edit.input.oraIniRapportino == null) {
                val now = LocalDateTime.now()
                edit.input.oraIniRapportino = now.hour.toString()
                edit.input.minIniRapportino = now.minute.toString()
                needsSave = true
            }

            // An accepted call keeps no end time, so any stored one is cleared.
            if (edit.data.stato() == ItemStatus.ACCETTATA && edit.input.oraFinRapportino != null) {
                edit.input.oraFinRapportino = null
                edit.input.minFinRapportino = null
                needsSave = true
            }

            if (needsSave)
                // Launches a separate coroutine, so success below is posted without waiting for
                // the save to finish.
                saveChiamataEdit()
        }
        initModelResult.postValue(Resource.success(true))
    }

    /**
     * Needs edit to be assigned, so it must follow a completed initModel.
     */
    fun saveChiamataEdit() = viewModelScope.launch { rep.saveChiamataEdit(edit) }
}
