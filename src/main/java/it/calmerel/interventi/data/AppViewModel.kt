/*
 * Exposes two repository operations to the UI: a sync that runs in viewModelScope, and a database
 * clear that runs directly on the caller's thread.
 */
package it.calmerel.interventi.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calmerel.interventi.service.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppViewModel @Inject constructor(private val rep: AppRepository) : ViewModel() {

    fun syncData() = viewModelScope.launch {
        rep.syncData()
    }

    fun clearDatabase() {
        rep.clearDb()
    }
}
