/*
 * Collects shared helpers: view, resource and intent shortcuts, number formatting, byte-level
 * coordinate encoding, navigation result passing and coroutine utilities. The network helpers form
 * a chain. catchApi runs a Retrofit call, handleErrorOrReturn turns the Response into a Resource
 * by reading an ErrorState from the body or the error body, and toErrorState maps thrown
 * exceptions, using isConnectionError to spot network failures. The decimal helpers build on
 * roundTo and format, and the product-config variants read the digit count from
 * App.instance.appConfig. setNavigationResult and setObserverNavigationResult work as a pair
 * through a key in the SavedStateHandle of a back stack entry.
 */
package it.calmerel.interventi.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tapadoo.alerter.Alerter
import com.tapadoo.alerter.OnHideAlertListener
import com.tapadoo.alerter.OnShowAlertListener

import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.ErrorState
import it.calmerel.interventi.data.Resource
import it.calmerel.interventi.infrastructure.Serializer

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.ByteBuffer

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.time.Duration

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * The anonymous TypeToken subclass keeps the full generic type of T, so
 * fromJson<List<ErrorState>>(json) yields typed elements instead of raw maps.
 */
inline fun <reified T> Gson.fromJson(json: String): T {
    return fromJson(json, object : TypeToken<T>() {}.type)
}

/**
 * Uses the shared Serializer.gson, so any adapters registered there apply; handleErrorOrReturn
 * relies on this to re-read a typed body as ErrorState.
 */
fun Any.toJson(): String {
    return Serializer.gson.toJson(this)
}

inline fun <reified T> Context.intentFor(): Intent {
    return Intent(this, T::class.java)
}

fun TextInputEditText.isEmpty(): Boolean {
    return trim().isEmpty()
}

fun TextInputEditText.trim(): String {
    return text.toString().trim()
}

/**
 * Sets the single editor action listener, replacing any earlier one. DONE and SEND run block and
 * return true to consume the action; any other action returns false, so default handling goes on.
 */
fun TextInputEditText.onDone(block: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
            block.invoke()
            true
        } else
            false
    }
}

/**
 * The view must already be laid out, because createBitmap throws for a zero width or height.
 */
fun View.asBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

/**
 * Placeholders are positional, so "Total {0} of {1}" with "3" and "5" gives "Total 3 of 5".
 * Replacements run in order, so a param that contains "{1}" is substituted again by the next
 * param. A literal backslash followed by n becomes a real newline.
 */
fun Context.getStr(@StringRes resId: Int, vararg params: String): String {
    var str = getString(resId)
    params.forEachIndexed { i, param ->
        str = str.replace("{$i}", param)
    }
    return str.replace("\\n", "\n")
}

fun Context.getAppResource(name: String?, type: String?): Int {
    return resources.getIdentifier(name, type, packageName)
}

/**
 * getIdentifier returns 0 when no drawable has that name, so a missing resource comes back as 0,
 * not null.
 */
fun Context.getDrawableByName(resourceName: String?): Int? {
    return getAppResource(resourceName, "drawable")
}

fun Context.hasPermission(permission: String): Boolean {
    // background location has no runtime permission before Android 10
    if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return true
    }
    return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.openUrlInApp(url: String, forceFullScreen: Boolean = false) {
    val intent = CustomTabsIntent.Builder().build()
    if (forceFullScreen)
        intent.intent.putExtra("force_fullscreen", true)
    intent.launchUrl(this, Uri.parse(url))
}

/**
 * long doubles the duration, so 3000 ms becomes 6000 ms. errore picks the error or the correct
 * background, and the hide and show listeners are forwarded only when given.
 */
fun Activity.messaggio(
    msg: String, hide: OnHideAlertListener? = null, show: OnShowAlertListener? = null,
    progress: Boolean = false, duration: Long = 3000, errore: Boolean = true, long: Boolean = false
) {
    Alerter.create(this)
        .setDuration(if (long) duration * 2 else duration)
        .setBackgroundColorRes(if (errore) R.color.error else R.color.correct)
        .setProgressColorRes(R.color.correct)
        .setTitleAppearance(R.style.AlertTextAppearance)
        .setTextAppearance(R.style.AlertTextAppearance)
        .setOnHideListener {
            hide?.onHide()
        }
        .setOnShowListener {
            show?.onShow()
        }
        .enableProgress(progress)
        .setProgressColorInt(Color.RED)
        .setText(msg)
        .show()
}

fun TextView.underline() {
    val content = SpannableString(text)
    content.setSpan(UnderlineSpan(), 0, content.length, 0)
    text = content
}

/**
 * Each byte becomes "0x", two uppercase hex digits and a space, so [0x1F, -1] gives "0x1F 0xFF ".
 * The masks drop the sign extension of negative bytes.
 */
fun ByteArray.toHex(): String {
    val hexArray = "0123456789ABCDEF".toCharArray()
    val sb = StringBuffer()
    for (byte in this) {
        val octet = byte.toInt()
        val indexFirst = (octet and 0xF0).ushr(4)
        val indexSecond = octet and 0x0F
        sb.append("0x")
        sb.append(hexArray[indexFirst])
        sb.append(hexArray[indexSecond])
        sb.append(" ")
    }
    return sb.toString()
}

/**
 * Two bytes are read big-endian as unsigned, so {0x01, 0x02} gives 258. Any other size reads a
 * big-endian Int from the first four bytes, which throws BufferUnderflowException when there are
 * fewer than four.
 */
fun ByteArray.toInt16(): Int {
    return if (this.size == 2) {
        this[0].unsignedInt() * 256 + this[1].unsignedInt()
    } else {
        ByteBuffer.wrap(this).int
    }
}

fun ByteArray.getInt16From(position: Int): Int {
    return byteArrayOf(this[position], this[position + 1]).toInt16()
}

fun Byte.unsignedInt(): Int {
    return this.toUByte().toInt() and 0xff
}

/**
 * Reads two 16-bit words. The first holds degrees*100+minutes in two's complement; the second
 * holds ten-thousandths of a minute. Bytes 0x11 0xB2 0x00 0x00 give 4530, which is 45 + 30/60 =
 * 45.5.
 */
fun ByteArray.uint8ToLatLng(): Double {
    var value1 = getInt16From(0)
    val value2 = getInt16From(2)
    // A set top bit marks a negative value, and the word is negated within 16 bits. So 0xEE4E
    // turns back into 4530, and the result is -45.5.
    val multiplier = if (this[0].unsignedInt().shr(7) == 1) -1 else 1
    if (multiplier < 0) {
        value1 = (value1.inv() and 0xFFFF) + 1
    }
    return multiplier * (floor(value1.div(100).toDouble()) + (floor(value1.rem(100).toDouble()) + value2.div(10000f)) / 60)
}

/**
 * Inverse of uint8ToLatLng. 45.5 gives degree 45, minuti 30, secondi 0 and value1 4530 (0x11B2).
 * For -45.5 the sign goes only into value1, whose low 16 bits are written as 0xEE 0x4E.
 */
fun Double.latLngToUint8(): ByteArray {
    val sign: Int = if (this < 0 /*EMISFERO*/) -1 else 1
    val absValue = abs(this)
    val degree = floor(absValue);
    val minuti = floor((absValue - degree) * 60)
    // floor keeps four decimals of the minute, so anything finer than 1/10000 of a minute is
    // dropped.
    val secondi = floor(((absValue - degree) * 60 - minuti) * 10000)
    val value1 = (sign * (degree * 100 + minuti)).toInt()
    val value2 = secondi.toInt();
    return byteArrayOf(
        (value1 and 0xFF00).shr(8).toByte(),
        (value1 and 0xFF).toByte(),
        (value2 and 0xFF00).shr(8).toByte(),
        (value2 and 0xFF).toByte()
    )
}

fun Context.bitmapFromDrawableRes(resourceId: Int): Bitmap? =
    convertDrawableToBitmap(AppCompatResources.getDrawable(this, resourceId))

/**
 * Returns null for a null drawable and for a drawable without a constant state; a BitmapDrawable
 * hands back its own bitmap without any drawing.
 */
fun convertDrawableToBitmap(sourceDrawable: Drawable?): Bitmap? {
    if (sourceDrawable == null) {
        return null
    }
    val bitmap: Bitmap
    if (sourceDrawable is BitmapDrawable) {
        bitmap = sourceDrawable.bitmap
    } else {
        // copia il drawable per modificarlo
        val constantState = sourceDrawable.constantState ?: return null
        // A new mutated instance is drawn, so setting its bounds leaves the caller's drawable
        // unchanged.
        val drawable = constantState.newDrawable().mutate()
        // The intrinsic size must be positive, because createBitmap rejects a zero or negative
        // width or height.
        bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
    }
    return bitmap
}

/**
 * Adding 0.5 before truncating rounds a positive result to the nearest pixel: 10 dp at density
 * 2.625 gives 26.25 + 0.5, which becomes 26.
 */
fun Int.dpToPixels(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

fun Int.spToPixels(context: Context): Int {
    val scale = context.resources.displayMetrics.scaledDensity
    return (this * scale + 0.5f).toInt()
}

fun Float.pixelsToSp(context: Context): Float {
    val scaledDensity = context.resources.displayMetrics.scaledDensity
    return this / scaledDensity
}


/**
 * String.format without a locale uses the default locale, so the separator may be a comma.
 * formattedForLabel and formattedForInputText normalise it afterwards.
 */
fun Double.format(digits: Int): String {
    return String.format("%.${digits}f", this)
}

@Suppress("UNCHECKED_CAST")
fun <T> Fragment.setNavigationResult(key: String, value: T) {
    val navHostController = findNavController()
    val previousBackStackEntry = navHostController.previousBackStackEntry
    previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/**
 * Call this only once the fragment has a view, because viewLifecycleOwner throws otherwise. The
 * current entry is captured now. On each ON_RESUME of that entry, a stored value goes to onResult
 * and the key is removed, so each result is delivered once.
 */
fun <T> Fragment.setObserverNavigationResult(key: String, onResult: ((T) -> Unit)) {

    val navHostController = findNavController()
    val currentBackStackEntry = navHostController.currentBackStackEntry

    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            if (currentBackStackEntry != null) {
                if (currentBackStackEntry.savedStateHandle.contains(key)) {
                    // A stored null never reaches onResult, but the next line still removes its
                    // key.
                    currentBackStackEntry.savedStateHandle.get<T>(key)?.let<T, Unit>(onResult)
                    currentBackStackEntry.savedStateHandle.remove<T>(key)
                }
            }
        }
    }

    currentBackStackEntry?.lifecycle?.addObserver(observer)

    // Dropping the observer when the view is destroyed keeps a stale callback from running after
    // the view is recreated.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY)
            currentBackStackEntry?.lifecycle?.removeObserver(observer)
    })
}

/**
 * Only null and "" fall back to alt; a blank string such as " " is returned unchanged.
 */
fun String?.or(alt: String): String {
    return if (this.isNullOrEmpty()) alt else this
}

/**
 * API 31 and later uses VibratorManager. From API 26 the call is a one-shot VibrationEffect of
 * time milliseconds at default amplitude.
 */
fun Context.vibrate(time: Long = 500) {
    val vibrator: Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(time)
    }
}

@Suppress("NOTHING_TO_INLINE")
suspend inline fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>) =
    this.data.catch {
        if (it is IOException) {
            emit(emptyPreferences())
        } else {
            throw it
        }
    }
        .map { preferences ->
            preferences[key]
        }

fun String.toSpanned(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

/**
 * These flag helpers modify the intent and return it, so calls chain, as in
 * intentFor<X>().newTask().clearTask(). CLEAR_TASK takes effect only together with NEW_TASK.
 */
fun Intent.clearTask(): Intent {
    this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    return this
}

fun Intent.clearTop(): Intent {
    this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    return this
}

fun Intent.singleTop(): Intent {
    this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    return this
}

fun Intent.noHistory(): Intent {
    this.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    return this
}

fun Intent.newTask(): Intent {
    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return this
}

/**
 * Returns a Resource instead of throwing. The response goes through handleErrorOrReturn, and any
 * exception, including one thrown there, becomes an error via toErrorState.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
suspend fun <T> catchApi(
    block: suspend () -> Response<T>
): Resource<T> {
    try {
        return block().handleErrorOrReturn()
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {

        return Resource.error(data = null, error = ex.toErrorState())
    }
}

/**
 * Logs the exception first. HTTP failures try the JSON error body, connection failures get a fixed
 * message and connectionError, and anything else keeps the default fields; the throwable is
 * attached in every case.
 */
fun Exception.toErrorState(): ErrorState {
    Timber.e(this)
    var err = ErrorState()
    if (this is HttpException) {
        err.message = message()
        try {
            // A parsed body replaces err entirely, including the message set above. A read or
            // parse failure is logged, and the HTTP reason is kept.
            response()?.errorBody()?.string()?.let { errorString ->
                err = Serializer.gson.fromJson<ErrorState?>(errorString) ?: err
            }
        } catch (ex: Throwable) {
            Timber.e(ex)
        }
        // This is set after parsing, so the HTTP code overrides any status in the body.
        err.status = code()

    } else if (this.isConnectionError()) {
        err.message = "Connessione al server non disponibile"
        err.connectionError = true
    }
    err.error_throwable = this
    return err
}

/**
 * Only the throwable and its direct cause are checked; null gives false.
 */
fun Throwable?.isConnectionError(): Boolean {
    return this is UnknownHostException || this is SocketException || this is SocketTimeoutException ||
            this?.cause is UnknownHostException || this?.cause is SocketException ||
            this?.cause is SocketTimeoutException
}

// se risponde con err == non null va analizzato il messaggio.
fun <T> Response<T>.handleErrorOrReturn(): Resource<T> {
    // A 2xx body is re-serialized and read as ErrorState, and a non-empty message marks an error
    // despite the status. {"message":"Not found","err_detail":"id 5"} becomes an error with "Not
    // found\nid 5". A body that can't be read as ErrorState counts as success.
    if (this.isSuccessful) {
        val bodyRaw = this.body()
        val body: ErrorState? = if(bodyRaw == null) null else {
            try {
                Serializer.gsonBuilder.create().fromJson(bodyRaw.toJson(), ErrorState::class.java)
            }catch (ex: Exception){
                null
            }
        }
        return if (!body?.message.isNullOrEmpty()) {
            if (!body?.err_detail.isNullOrBlank() && body != null) {
                body.message += "\n" + body.err_detail
            }
            Resource.error(data = null, error = body)
        } else {
            Resource.success(data = bodyRaw)
        }
    } else {
        val gson = Serializer.gsonBuilder.create()
        // Malformed JSON here throws out of this method, and catchApi then maps it through
        // toErrorState.
        var err: ErrorState? = this.errorBody()?.charStream()?.let { gson.fromJson(it, ErrorState::class.java) }
        if (err == null){
            err = try {
                Serializer.gsonBuilder.create().fromJson(this.body()?.toJson(), ErrorState::class.java)
            }catch (ex: Exception){
                null
            }
        }
        // Without a readable payload the HTTP reason and code still tell what failed.
        if (err == null) err = ErrorState(message = this.message())
        // A status from the payload is kept; only a missing one takes the HTTP code.
        if(err != null && err.status == null) err.status = this.code()
        return Resource.error(
            data = null,
            error = err
        )
    }
}

/**
 * Gives two decimals with a comma whatever the locale, so 3.456 becomes "3,46".
 */
fun Double?.formattedForLabel(): String {
    if(this == null) return ""
    val convertedValue = String.format("%.2f", this)
    return convertedValue.replace('.', ',')
}

fun Double?.formattedForInputText(): String {
    // Null, zero, negative values and NaN give "", since !(this > 0) is true for NaN. Other values
    // get two decimals with a dot, so 3.456 becomes "3.46".
    if(this == null || !(this > 0)) return ""
    val convertedValue = String.format("%.2f", this)
    return convertedValue.replace(',', '.')
}

/**
 * Accepts a comma or a dot and surrounding spaces, so " 3,456 " gives 3.456 and then 3.46. Null,
 * empty and unparseable text give 0.0.
 */
fun String?.toFormattedDouble(digits: Int = 2): Double {
    return try {
        if (!isNullOrEmpty()) {
            val originalValue = this.trim().replace(',', '.').toDouble()
            originalValue.roundTo(digits)
        } else 0.0
    } catch (e: NumberFormatException) {
        0.0
    }
}

/**
 * Scales, rounds half up with roundToLong, then scales back: 1.2345 at two digits gives 123.45,
 * then 123, then 1.23.
 */
fun Double.roundTo(numFractionDigits: Int): Double {
    val factor = 10.0.pow(numFractionDigits.toDouble())
    // roundToLong keeps values far beyond the Int range, such as 30000000.0 at two digits.
    return (this * factor).roundToLong() / factor
}

fun EditText.debouncingTextListener(lifecycle: Lifecycle,
                                    debouncePeriod: Long = 500, onDebouncingTextChange: (String) -> Unit) {
    addTextChangedListener(DebouncingTextListener(lifecycle, debouncePeriod) { text -> onDebouncingTextChange(text) })
}

/**
 * Returns a function that calls destinationFunction at most once per window. The first call starts
 * a job that waits intervalMs; later calls during the wait only replace latestParam, so the last
 * value wins. With 500 ms, calls a at 0, b at 100 and c at 300 lead to one call with c at about
 * 500.
 */
fun <T> throttleLatest(
    intervalMs: Long = 500L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    var latestParam: T
    return { param: T ->
        latestParam = param
        // True when there is no job yet or the last one has finished or been cancelled.
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                delay(intervalMs)
                latestParam.let(destinationFunction)
            }
        }
    }
}

/** A cold flow that ticks at fixed intervals after an initial delay. */
fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO): Flow<Unit> = flow {
    // The first tick follows initialDelay directly. emit suspends while the collector handles it,
    // so a slow collector stretches each gap. The loop ends only when collection is cancelled.
    delay(initialDelay)
    while (true) {
        emit(Unit)
        delay(period)
    }
}

fun String.emptyToNull(): String? {
    val trimmed: String = this.trim()
    if (trimmed.isEmpty()) return null
    return trimmed
}

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}
fun Double.roundToByProductConfig(): Double {
    // A missing numeriDecimali means zero digits, so 2.5 rounds to 3.0.
    val precision = App.instance.appConfig.numeriDecimali ?: 0
    return this.roundTo(precision)
}
fun Double?.toFormattedDoubleByProductConfig(): String? {
    val precision = App.instance.appConfig.numeriDecimali ?: 0
    return if (precision <= 0) {
        // With no decimals the value is rounded like roundToByProductConfig, and null stays null.
        this?.roundToLong()?.toString()
    } else {
        // Rounds, formats in the default locale, then forces a dot, so at precision 2, 3.14159
        // becomes "3.14".
        this?.roundTo(precision)?.format(precision)?.replace(',', '.')
    }
}
