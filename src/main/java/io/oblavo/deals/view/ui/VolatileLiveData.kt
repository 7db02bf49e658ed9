/*
 * Extends MutableLiveData by wrapping every observer in an ObserverWrapper that shares the
 * lastValueSeq counter. setValue bumps that counter before each dispatch. The wrappers map links
 * each original observer to its wrapper, so removeObserver accepts either one.
 */
package io.oblavo.deals.view.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

open class VolatileLiveData<T : Any?> : MutableLiveData<T>() {
    /**
     * Incremented before the base class dispatches, so the count already includes the value being
     * delivered.
     */
    private val lastValueSeq = AtomicInteger(0)
    private val wrappers = HashMap<Observer<in T>, Observer<T>?>()

    override fun setValue(value: T?) {
        lastValueSeq.getAndIncrement()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        ObserverWrapper(lastValueSeq, observer)
            .also { wrappers[observer] = it }
            .let { super.observe(owner, it) }
    }

    override fun observeForever(observer: Observer<in T>) {
        ObserverWrapper(lastValueSeq, observer)
            .also { wrappers[observer] = it }
            .let { super.observeForever(it) }
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Finds the entry keyed by the original observer or by its stored wrapper, removes it and
        // unregisters the wrapper it returns; observers that are not found are ignored.
        wrappers.keys.firstOrNull { it == observer || wrappers[it] === observer }
            ?.let { wrappers.remove(it) }
            ?.let { super.removeObserver(it) }
    }
}
