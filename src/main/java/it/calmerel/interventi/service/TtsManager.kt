/*
 * Wraps one app-wide TextToSpeech engine set to Italian and turns each utterance into a flow. The
 * engine is created at construction, and its asynchronous init callback sets ttsok. speek checks
 * that flag first and emits a single false if the engine is not ready. Otherwise it installs a
 * progress listener, speaks the text, and clears the listener when collection ends.
 */
package it.calmerel.interventi.service

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Singleton
class TtsManager @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Becomes true only after the engine reports SUCCESS and its language is set; it stays false
     * if initialisation fails.
     */
    var ttsok: Boolean = false
    //TODO mandare in pausa reproduction dell'audio con callback ma implementarlo correttamente


    private val tts: TextToSpeech by lazy {
        TextToSpeech(context) {
            if (it == TextToSpeech.SUCCESS) {
                tts.language = Locale.ITALIAN
                ttsok = true
            }
        }
    }


    init {
        // Reading the lazy property starts the engine at construction, so it has time to become
        // ready before the first speek.
        tts
    }

    suspend fun speek(toSpeak: String): Flow<Boolean> = callbackFlow<Boolean> {
        if (!ttsok) {
            if (!isClosedForSend) trySend(false)
            // Closed here, so the flow ends after the single false value without awaitClose.
            close()
            return@callbackFlow

        }
        // The engine is shared, so this replaces any listener from an earlier call; a finished
        // utterance emits false and an error emits true.
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
            }

            override fun onDone(utteranceId: String?) {
                if (!isClosedForSend) trySend(false)
            }

            @Deprecated("Deprecated in Java", ReplaceWith("onError(String,int)"))
            override fun onError(utteranceId: String?) {
                if (!isClosedForSend) trySend(true)
            }

        })

        // QUEUE_FLUSH drops anything still being spoken, and every call uses the same fixed
        // utterance id.
        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null, "KEY_PARAM_UTTERANCE_ID")
        // onDone does not end the flow; it stays open until the collector cancels, and then the
        // listener is cleared.
        awaitClose {
            tts.setOnUtteranceProgressListener(null)
        }
    }

}
