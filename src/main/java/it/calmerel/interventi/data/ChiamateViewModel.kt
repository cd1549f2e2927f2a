/*
 * Hilt-injected view model that hands the repository's Flows for chiamate, coda and manutenzioni
 * straight to the UI and runs each repository action in viewModelScope. Each action method first
 * posts a loading Resource to its own SingleLiveEvent, then awaits the repository call and posts
 * the Resource it returns, so observers see loading followed by the outcome. Each event is fed by
 * one action, except that byImpianto and altreManDaAccetare both read getByImpianto and post to
 * separate events. Repeated calls of the same action all post to the same event, so the last value
 * posted is the one observers see last.
 */
package it.calmerel.interventi.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calmerel.interventi.models.ChiamateOut
import it.calmerel.interventi.models.Input
import it.calmerel.interventi.models.ManprogOut
import it.calmerel.interventi.models.OutputRicerca
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ChiamateViewModel @Inject constructor(
    private val rep: AppRepository
) : ViewModel() {

    /**
     * Result of eliminaCoda; the Unit payload means only the status and message carry information.
     */
    val eliminaCodaResult = SingleLiveEvent<Resource<Unit>>()

    val chiamataAccettaResult = SingleLiveEvent<Resource<ChiamateOut>>()
    val chiamataRifiutaResult = SingleLiveEvent<Resource<ChiamateOut>>()
    val chiamataChiudiResult = SingleLiveEvent<Resource<ChiamateOut>>()

    val manutenzioneAccettaResult = SingleLiveEvent<Resource<ManprogOut>>()
    val manutenzioneChiudiResult = SingleLiveEvent<Resource<ManprogOut>>()
    val byImpiantoResult = SingleLiveEvent<Resource<List<UiDataModel>>>()
    val altreManDaAccetareResult = SingleLiveEvent<Resource<List<UiDataModel>>>()

    val chiamataRilasciaResult = SingleLiveEvent<Resource<ChiamateOut>>()
    val manutenzioneRilasciaResult = SingleLiveEvent<Resource<ManprogOut>>()

    /**
     * Shares its name with the method further down; Kotlin keeps properties and functions apart,
     * so the name without parentheses reads this event.
     */
    val apiPoloRicercaCommessaImpiantoGet =
        SingleLiveEvent<Resource<List<OutputRicerca>>>()

    val apiPoloChiamataInserisciPost =
        SingleLiveEvent<Resource<ChiamateOut>>()

    /**
     * Returns the repository Flow as is; nothing is cached here, and every collector gets whatever
     * the repository emits.
     */
    fun listaChiamate() : Flow<List<ChiamateOut>> {

        return rep.listaChiamate()
    }

    fun listaCoda(): Flow<List<CodaRoom>> {

        return rep.listaCoda()
    }

    fun listaManutenzioni() : Flow<List<ManprogOut>> {

        return rep.listaManutenzioni()
    }

    fun observeChiamateByImpianto(impianto: String) = rep.observeChiamateByImpianto(impianto)
    fun observeManutenzioniByImpianto(impianto: String) = rep.observeManutenzioniByImpianto(impianto)

    /**
     * The returned Job lets the caller wait for or cancel the call; viewModelScope also cancels it
     * when the view model is cleared, and then no result is posted.
     */
    fun eliminaCoda(codaRoom: CodaRoom, correlati: Boolean) = viewModelScope.launch {
        eliminaCodaResult.postValue(Resource.loading(null))
        val resource = rep.eliminaCoda(codaRoom, correlati)
        eliminaCodaResult.postValue(resource)
    }



    fun chiamataAccetta(request: Input) = viewModelScope.launch {
        chiamataAccettaResult.postValue(Resource.loading(null))
        val resource = rep.chiamataAccetta(request)
        chiamataAccettaResult.postValue(resource)
    }

    fun chiamataRifiuta(request: Input) = viewModelScope.launch {
        chiamataRifiutaResult.postValue(Resource.loading(null))
        val resource = rep.chiamataRifiuta(request)
        chiamataRifiutaResult.postValue(resource)
    }

    fun chiamataChiudi(request: Input) = viewModelScope.launch {
        chiamataChiudiResult.postValue(Resource.loading(null))
        val resource = rep.chiamataChiudi(request)
        chiamataChiudiResult.postValue(resource)
    }




    fun manutenzioneAccetta(request: Input) = viewModelScope.launch {
        manutenzioneAccettaResult.postValue(Resource.loading(null))
        val resource = rep.manutenzioneAccetta(request)
        manutenzioneAccettaResult.postValue(resource)
    }

    fun manutenzioneChiudi(request: Input) = viewModelScope.launch {
        manutenzioneChiudiResult.postValue(Resource.loading(null))
        val resource = rep.manutenzioneChiudi(request)
        manutenzioneChiudiResult.postValue(resource)
    }

    /**
     * Posts the full per-impianto list, with items of every modelType, exactly as the repository
     * returns it.
     */
    fun byImpianto(impianto: String) = viewModelScope.launch {
        byImpiantoResult.postValue(Resource.loading(null))
        val resource = rep.getByImpianto(impianto)
        byImpiantoResult.postValue(resource)
    }

    /**
     * Reuses getByImpianto but keeps only manutenzioni waiting to be accepted. Example: if the
     * list holds a chiamata DA_ACCETTARE, a manutenzione DA_ACCETTARE and a manutenzione in
     * another state, only the second is posted.
     */
    fun altreManDaAccetare(impianto: String) = viewModelScope.launch {
        altreManDaAccetareResult.postValue(Resource.loading(null))
        val byImpiantoFound = rep.getByImpianto(impianto)

        // Any status other than SUCCESS is forwarded unchanged below, keeping the repository's
        // message and data.
        if (byImpiantoFound.status == Status.SUCCESS) {
            // If data is null, filtered is also null, and a SUCCESS with null data is posted.
            val filtered = byImpiantoFound.data?.filter { modello ->
                modello.stato() == ItemStatus.DA_ACCETTARE
                        && modello.modelType == DataType.MANUTENZIONI
            }
            // Builds a new Resource instead of copying the original, so any message in the
            // repository result is dropped.
            altreManDaAccetareResult.postValue(Resource(Status.SUCCESS, filtered, null))
        } else {
            altreManDaAccetareResult.postValue(byImpiantoFound)
        }
    }

    fun chiamataRilascia(request: Input) = viewModelScope.launch {
        chiamataRilasciaResult.postValue(Resource.loading(null))
        val resource = rep.chiamataRilascia(request)
        chiamataRilasciaResult.postValue(resource)
    }

    fun manutenzioneRilascia(request: Input) = viewModelScope.launch {
        manutenzioneRilasciaResult.postValue(Resource.loading(null))
        val resource = rep.manutenzioneRilascia(request)
        manutenzioneRilasciaResult.postValue(resource)
    }



    /**
     * Only tipo is required; the optional search filters default to null and are passed by name,
     * so their order here cannot swap them.
     */
    fun apiPoloRicercaCommessaImpiantoGet(
        tipo: Int,
        codimp: String? = null,
        indirizzoImp: String? = null,
        cli: String? = null,
        comm: String? = null,
    ) = viewModelScope.launch {

        apiPoloRicercaCommessaImpiantoGet.postValue(Resource.loading(null))
        val resource = rep.apiPoloRicercaCommessaImpiantoGet(
            tipo = tipo,
            codimp = codimp,
            indirizzoImp = indirizzoImp,
            cli = cli,
            comm = comm,
        )
        apiPoloRicercaCommessaImpiantoGet.postValue(resource)
    }

    /**
     * codimp is required while codiceCommessa may be null; both go to the repository unchanged.
     */
    fun apiPoloChiamataInserisciPost(
        codimp: String,
        codiceCommessa: String?,

    ) = viewModelScope.launch {

        apiPoloChiamataInserisciPost.postValue(Resource.loading(null))
        val resource = rep.apiPoloChiamataInserisciPost(
            codimp = codimp, codiceCommessa = codiceCommessa,
        )
        apiPoloChiamataInserisciPost.postValue(resource)
    }






}
