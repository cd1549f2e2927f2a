package it.calmerel.interventi.util

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Calls onDebouncingTextChange with the text once it has stayed unchanged for debouncePeriod ms;
 * each new change cancels the pending call. The job runs in the lifecycle's scope, so nothing is
 * delivered after it is destroyed.
 */
class DebouncingTextListener(
    lifecycle: Lifecycle,
    private val debouncePeriod: Long = 500,
    private val onDebouncingTextChange: (String) -> Unit
) : TextWatcher {

    private val coroutineScope = lifecycle.coroutineScope
    private var searchJob: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cancels the pending delivery. Typing "a" then "b" within 500 ms delivers only "ab", 500
        // ms after the "b".
        searchJob?.cancel()
        searchJob = coroutineScope.launch {
            // The text is copied at the time of the change, because the Editable may be edited
            // again during the delay.
            s?.toString()?.let {
                delay(debouncePeriod)
                onDebouncingTextChange(it)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
