/*
 * Fetches a plant code's history through the repository and publishes it on two observables, one
 * for StoRappOut lists and one for StoImpOut lists. Each call posts a loading state, then whatever
 * Resource the repository returns, inside viewModelScope so the work stops when the ViewModel is
 * cleared.
 */
package it.calmerel.interventi.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calmerel.interventi.models.StoImpOut
import it.calmerel.interventi.models.StoRappOut
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.util.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class StoricoDataViewModel @Inject constructor(
    private val rep: AppRepository
) : ViewModel() {

    val storicoInterventiResult = SingleLiveEvent<Resource<List<StoRappOut>>>()
    val storicoImpiantoResult = SingleLiveEvent<Resource<List<StoImpOut>>>()

    /**
     * Every call launches its own coroutine, so overlapping calls each post their own result.
     */
    fun storicoInterventi(codimp: String, rappTec: Boolean) = viewModelScope.launch {
        storicoInterventiResult.postValue(Resource.loading(null))
        storicoInterventiResult.postValue(rep.apiPoloStoricoInterventiGet(codimp, rappTec))
    }

    fun storicoImpianto(codimp: String) = viewModelScope.launch {
        storicoImpiantoResult.postValue(Resource.loading(null))
        storicoImpiantoResult.postValue(rep.apiPoloStoricoImpiantoGet(codimp))
    }

}
