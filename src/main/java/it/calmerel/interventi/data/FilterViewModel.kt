/*
 * Hilt view model that holds the status filter as a SingleLiveEvent, seeded at creation with every
 * flag off.
 */
package it.calmerel.interventi.data

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calmerel.interventi.util.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class FilterViewModel
@Inject
constructor(

) : ViewModel() {
    
    val statusFilter = SingleLiveEvent<FilterItemStatus>() 
    
    init {
        statusFilter.value = FilterItemStatus()    
    }
}
