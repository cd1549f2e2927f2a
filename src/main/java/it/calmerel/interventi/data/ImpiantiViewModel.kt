/*
 * Hilt view model that runs the impianti search through AppRepository and publishes each state on
 * impiantiResult.
 */
package it.calmerel.interventi.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calmerel.interventi.models.ImpiantoOut
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ImpiantiViewModel
@Inject
constructor(private val rep: AppRepository) : ViewModel() {

    val impiantiResult = SingleLiveEvent<Resource<List<ImpiantoOut>?>>()

    // Returns the launched Job so callers can cancel or await it. The Job is also cancelled along
    // with viewModelScope.
    fun impianti(codimp: String, indirizzo: String): Job {
        return viewModelScope.launch {
            // Marks the search as loading before the repository call. The repository result posted
            // next replaces that state.
            impiantiResult.postValue(Resource.loading(null))
            impiantiResult.postValue(rep.apiPoloRicercaImpiantiGet(codimp, indirizzo))
        }
    }
}
