/*
 * Reports whether the device has internet access, both as a one-off check and as a flow of
 * booleans. Each collection of the flow first sends the result of isConnected, then registers a
 * callback for validated Wi-Fi or cellular networks. Every available or lost event re-runs
 * isConnected and sends the value only when it differs from the last one sent. The callback is
 * unregistered when collection ends, and the flow and the check share one ConnectivityManager.
 */
package it.calmerel.interventi.service

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkMonitoring @Inject constructor(
    @ApplicationContext val context: Context
) {
    /*
        unica istanza di connectivity manager
     */
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager



    /*
       rilevare se il dispositivo è connesso a internet o no e inviare l'aggiornamento ne flusso
        del connectionstatusupdate bool.
     */
    @SuppressLint("MissingPermission")
    val connectionStatusUpdate: Flow<Boolean> = callbackFlow {
        // connected is local to each collection, so every collector keeps its own last-sent value
        // and starts with a fresh reading.
        var connected = this@NetworkMonitoring.isConnected()
        trySend(connected)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                val nowConnected = this@NetworkMonitoring.isConnected()
                // Only changes are sent: if a second network appears while already connected,
                // isConnected stays true and nothing is emitted.
                if (nowConnected != connected) {
                    connected = nowConnected
                    trySend(connected)
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                // The state is read again from the active network instead of being taken from the
                // lost one, so losing one network while another is active sends nothing.
                val nowConnected = this@NetworkMonitoring.isConnected()
                if (nowConnected != connected) {
                    connected = nowConnected
                    trySend(connected)
                }
            }
        }
        // Events come only for networks with internet that the system has validated, over Wi-Fi or
        // cellular; other transports never trigger a re-check.
        val request =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()
        connectivityManager.registerNetworkCallback(request, callback)
        // Suspends until the collector cancels, then removes the callback so it does not stay
        // registered.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }


    //funzione per effettuare check immediato.
    fun isConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Gives false when no capabilities are returned, for example when there is no active
        // network.
        return networkCapabilities != null
                && (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))

    }


}
