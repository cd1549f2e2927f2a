/*
 * Prepares process-wide state before any screen opens. It first restores the saved session token,
 * the configuration from that token, the API URL and the tenant from the DataStore, blocking until
 * they are read. It then keeps the token persisted whenever it changes, creates the notification
 * channels, and schedules one periodic sync job. That job runs at WorkManager's minimum interval,
 * only when a network is connected, and starts five minutes after first being scheduled. Finally
 * it creates the local folder and subscribes to push topics. The class serves as its own
 * LifecycleOwner so that it can observe the token, and it hands the Hilt worker factory to
 * WorkManager.
 */
package it.calmerel.interventi

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.HiltAndroidApp
import it.calmerel.interventi.data.DS_API_URL
import it.calmerel.interventi.data.DS_KEY_TOKEN
import it.calmerel.interventi.data.DS_TENANT
import it.calmerel.interventi.data.LOCAL_PATH
import it.calmerel.interventi.data.dataStore
import it.calmerel.interventi.infrastructure.Serializer
import it.calmerel.interventi.models.Conf
import it.calmerel.interventi.models.LoginOut
import it.calmerel.interventi.service.SyncWorker
import it.calmerel.interventi.util.get
import it.calmerel.interventi.util.toJson
import java.io.File
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@HiltAndroidApp
class App : LifecycleOwner, Configuration.Provider, Hilt_App(){

    //#region <LIFECYCLE>
    private val mLifecycleRegistry = LifecycleRegistry(this)
    /**
     * The shown code only moves this registry to STARTED, so observers bound to it stay active for
     * the whole life of the process.
     */
    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry
    //#endregion

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    companion object {
        /**
         * Assigned first thing in onCreate. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    /**
     * Starts from the string resource and is replaced by a stored value if one exists.
     */
    lateinit var API_URL: String
    lateinit var TENANT: String
    lateinit var appConfig: Conf

    /**
     * A null value means no session. Setting null removes the stored token.
     */
    var token: MutableLiveData<LoginOut> = MutableLiveData<LoginOut>()

    val formatterDate: DateTimeFormatter =  DateTimeFormatter.ofPattern("dd/MM/yyyy")
    val formatterDateTime: DateTimeFormatter =  DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
    /**
     * Gives fixed-width digit strings whose text order matches date order.
     */
    val formatterDateForMachineString: DateTimeFormatter =  DateTimeFormatter.ofPattern("yyyyMMdd")


    override fun onCreate() {
        super.onCreate()
        instance = this
        appConfig = Conf()
        API_URL = getString(R.string.api_url)
        TENANT = getString(R.string.tenant)

        // Must come before token.observe, so the observer is active and runs at once with the
        // restored value.
        mLifecycleRegistry.currentState = Lifecycle.State.STARTED;
        Timber.plant(Timber.DebugTree())

        //recupera token, configurazione, url e tenant salvati
        runBlocking {
            // runBlocking holds the main thread until these reads finish. firstOrNull yields null
            // when the key was never saved, so the resource defaults stay in place.
            val storedToken: String? = dataStore.get(DS_KEY_TOKEN).firstOrNull()
            if(storedToken != null) {
                // The anonymous TypeToken subclass keeps the generic type, so Gson can build a
                // LoginOut.
                token.value = Serializer.gson.fromJson(storedToken, object : TypeToken<LoginOut>() {}.type)
                token.value?.config?.let { appConfig = it }
            }
            dataStore.get(DS_API_URL).firstOrNull()?.let { API_URL = it }
            dataStore.get(DS_TENANT).firstOrNull()?.let { TENANT = it }
        }

        // Runs once right away with the restored token, writing it back unchanged, and again on
        // every later assignment. The writes run in coroutines, so they finish after this callback
        // returns.
        token.observe(this) { out ->
            // Set at once, not in the store's write, so the screen opened next reads this session's flags.
            out?.config?.let { appConfig = it }
            lifecycleScope.launch {
                dataStore.edit { preferences ->
                    if(out != null) {
                        preferences.set(DS_KEY_TOKEN, out.toJson())
                    } else preferences.remove(DS_KEY_TOKEN)
                }
            }
        }

        // Notification channels exist only from API 26 on. Creating one with an existing id leaves
        // its importance as the user set it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            with (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                this.createNotificationChannel(NotificationChannel(getString(R.string.android_notifichation_channel_base_id), getString(R.string.android_notifichation_channel_base_name), NotificationManager.IMPORTANCE_DEFAULT))
                // The sync channel is low importance, with sound and vibration turned off.
                this.createNotificationChannel(NotificationChannel(getString(R.string.android_notifichation_channel_sync_id), getString(R.string.android_notifichation_channel_sync_name), NotificationManager.IMPORTANCE_LOW).also { it.setSound(null, null); it.enableVibration(false); })
                this.createNotificationChannel(NotificationChannel(getString(R.string.android_notifichation_channel_data_id), getString(R.string.android_notifichation_channel_data_name), NotificationManager.IMPORTANCE_HIGH))
            }
        }

        //lavoro di sincro periodico: a work already scheduled keeps its time
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "SyncWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<SyncWorker>(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .setInitialDelay(5, TimeUnit.MINUTES)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
        )

        //creazione cartelle app
        try {
            // mkdirs returns false when the folder already exists. Any exception is swallowed, so
            // startup goes on without the folder.
            File(filesDir, LOCAL_PATH).mkdirs()
        } catch (err: Exception){
        }

        //abilita notifiche push(fcm)
        FirebaseApp.initializeApp(this) // on a device FirebaseInitProvider did it already: returns that instance
        // Subscribes this device to two topics. No callbacks are attached, so the results are
        // ignored.
        FirebaseMessaging.getInstance().subscribeToTopic("broadcast")
        FirebaseMessaging.getInstance().subscribeToTopic("broadcast_env_syscom")
    }


    //region <WORKER>
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .build()
    //endregion
}
