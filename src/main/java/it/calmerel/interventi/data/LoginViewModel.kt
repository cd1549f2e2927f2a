/*
 * Runs a login request in the view model's coroutine scope and publishes its state through a
 * single observable event holder.
 */
package it.calmerel.interventi.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calmerel.interventi.models.LoginModel
import it.calmerel.interventi.models.LoginOut
import it.calmerel.interventi.service.AppRepository
import it.calmerel.interventi.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor( private  val rep:AppRepository):ViewModel(){
    val login = SingleLiveEvent<Resource<LoginOut>>()


    /**
     * Posts a loading Resource, then whatever rep.login returns, both from inside the coroutine;
     * the returned Job lets callers cancel or join the request.
     */
    fun login(request:LoginModel): Job = viewModelScope.launch {   login.postValue(Resource.loading(null)); login.postValue(rep.login(request) )  }


}
