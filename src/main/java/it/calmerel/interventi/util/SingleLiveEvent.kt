package it.calmerel.interventi.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-shot results: each value set or posted is delivered once, so an observer added
 * later (for example after a configuration change) does not receive a result already consumed.
 * Only one of several observers gets each value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by every setValue and cleared by the first delivery after it.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            // The flag is cleared by the first delivery, so a re-delivery of the same value is
            // dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        // postValue reaches this method on the main thread, so posted values raise the flag too.
        super.setValue(value)
    }
}
