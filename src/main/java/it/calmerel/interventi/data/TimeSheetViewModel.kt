/*
 * Holds time-sheet screen state: an editable TimbraturaItem, the list of Commessa values, and the
 * outcome of submitting a TimbraturaItem. Both loaders run in viewModelScope, and the submission
 * posts a loading state before the repository's Resource.
 */
package it.calmerel.interventi.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calmerel.interventi.models.Commessa
import it.calmerel.interventi.models.TimbraturaOut
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.util.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TimeSheetViewModel @Inject constructor(
    private val rep: AppRepository
) : ViewModel() {

    var edit: TimbraturaItem? = null

    var lista_commesse = MutableLiveData<List<Commessa>>()
    val timbraturaResult = SingleLiveEvent<Resource<TimbraturaOut>>()

    fun listaCommesse() = viewModelScope.launch {
        // Assigned through value rather than postValue, which requires the main thread;
        // viewModelScope launches on the main dispatcher.
        lista_commesse.value = rep.getCommesse()
    }

    fun timbratura(request: TimbraturaItem) = viewModelScope.launch {
        timbraturaResult.postValue(Resource.loading(null))
        timbraturaResult.postValue(rep.timeSheetChiudi(request))
    }
}
