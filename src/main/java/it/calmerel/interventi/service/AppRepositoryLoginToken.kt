/*
 * Fetches the Firebase Messaging token and, once it arrives, sends it with the login response
 * through addPoloToken.
 */
package it.calmerel.interventi.service

import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import it.calmerel.interventi.App
import it.calmerel.interventi.models.LoginOut
import kotlinx.coroutines.launch
import retrofit2.Response

fun AppRepository.loginToken(response: Response<LoginOut?>) {
    FirebaseMessaging.getInstance().token.addOnSuccessListener {
        // The success listener is not a coroutine, so the suspend call is launched in the App
        // lifecycle scope; a failed fetch sends nothing.
        App.instance.lifecycleScope.launch {
            addPoloToken(
                it,
                response
            )
        }
    }
}
