package io.oblavo.deals.view.ui

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Wraps an existing Observer and swallows every change delivered while the shared
 * sequence counter still has the value it had when this wrapper was created.
 * Once the counter has moved on, all changes are passed through.
 */
internal class ObserverWrapper<T>(private var currentSeq: AtomicInteger, private val observer: Observer<in T>) :
    Observer<T> {

    /**
     * Snapshot taken at construction. The wrapped observer stays silent until other code moves the
     * shared counter.
     */
    private val initialSeq: Int = currentSeq.get()

    private var _observer: Observer<in T> = Observer<T> { t ->
        // Forward only after the sequence has changed; from then on hand over to the wrapped observer
        if(currentSeq.get() != initialSeq) {
            // After the first pass-through the comparison is no longer made, and every later
            // change is forwarded.
            _observer = observer
            observer.onChanged(t)
        }
    }

    override fun onChanged(t: T) {
        _observer.onChanged(t)
    }


}
