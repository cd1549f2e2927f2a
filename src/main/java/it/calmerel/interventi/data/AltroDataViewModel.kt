/*
 * Loads one EditItem from the repository by serial and stores it in edit, announcing progress
 * through initModelResult.
 */
package it.calmerel.interventi.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AltroDataViewModel @Inject constructor(
    private val rep: AppRepository
) : ViewModel() {

    /**
     * This stays unset until initModel's coroutine assigns it, so reading it before the success
     * value arrives throws UninitializedPropertyAccessException.
     */
    lateinit var edit: EditItem
    val initModelResult = SingleLiveEvent<Resource<Boolean>>()

    fun initModel(serial: String) = viewModelScope.launch {
        initModelResult.postValue(Resource.loading(null))

        // This runs between the loading and success posts, so a success value means edit is ready.
        // If getEditItem throws, no success is posted.
        edit = rep.getEditItem(serial)

        initModelResult.postValue(Resource.success(true))
    }
}
