/*
 * Fetches one Anag by client code and publishes a loading value, then the repository's result, on
 * anagraficaResult.
 */
package it.calmerel.interventi.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calmerel.interventi.models.Anag
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AnagraficaDataViewModel @Inject constructor(
    private val rep: AppRepository
) : ViewModel() {

    val anagraficaResult = SingleLiveEvent<Resource<Anag>>()
    fun anagrafica(codcli: String) = viewModelScope.launch {
        anagraficaResult.postValue(Resource.loading(null))
        // apiPoloAnagraficaGet already returns a Resource, so whether it succeeds or fails, its
        // result is forwarded unchanged.
        anagraficaResult.postValue(rep.apiPoloAnagraficaGet(codcli))
    }
}
