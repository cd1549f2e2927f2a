/*
 * Loads a plant's composition and article balances from the repository. Each function shares its
 * name with the SingleLiveEvent it fills, and it posts a loading value before forwarding the
 * repository's Resource unchanged.
 */
package it.calmerel.interventi.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calmerel.interventi.models.CompoImpia
import it.calmerel.interventi.models.Saldiart
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ArticoliDataViewModel @Inject constructor(
    private val rep: AppRepository
) : ViewModel() {

    /**
     * The property and the function below share this name, which Kotlin allows because one is a
     * property and the other a function.
     */
    val composizioneImpianto = SingleLiveEvent<Resource<List<CompoImpia>>>()
    fun composizioneImpianto(codimp: String) = viewModelScope.launch {
        composizioneImpianto.postValue(Resource.loading(null))
        composizioneImpianto.postValue(rep.composizioneImpianto(codimp))
    }

    val apiPoloSaldiArticoloGet = SingleLiveEvent<Resource<List<Saldiart>>>()
    /**
     * art, desart and matric default to null and are passed through as given, so callers can
     * filter by any subset of them.
     */
    fun apiPoloSaldiArticoloGet(
        codcli: String,
        maga: String,
        art: String? = null,
        desart: String? = null,
        matric: String? = null
    ) = viewModelScope.launch {
        apiPoloSaldiArticoloGet.postValue(Resource.loading(null))
        apiPoloSaldiArticoloGet.postValue(
            rep.apiPoloSaldiArticoloGet(
                codcli,
                maga,
                art,
                desart,
                matric
            )
        )
    }
}
