/*
 * LiveEvent wraps every observer it is given in an ObserverWrapper with a pending flag. setValue
 * arms the flag on every tracked wrapper before delegating, and each wrapper forwards one
 * onChanged call and then disarms itself. Because only setValue arms the flag, the current value
 * that LiveData replays to a newly attached observer is swallowed. A value set while an observer
 * is inactive is still delivered once when it becomes active. removeObserver accepts either a
 * wrapper or the caller's original observer.
 */
package com.garrevio.whitelabel.kotlin.livedata

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * LiveData that delivers each value set on it only once to each of its observers.
 */
class LiveEvent<T> : MediatorLiveData<T>() {
    /**
     * setValue arms only the wrappers in this set, so a wrapper missing from it never forwards
     * anything.
     */
    private val observers : ArraySet<ObserverWrapper<in T>> = ArraySet()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Remove the attached observer
        if(observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        // Remove our wrapper around the attached observer
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            // Wrappers are matched on the observer they hold. Only the first match is removed, so
            // an observer registered twice needs two calls.
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    override fun setValue(t: T?) {
        // Arming must come first because super.setValue dispatches to active observers
        // synchronously.
        observers.forEach { it.newValueAllowed() }
        super.setValue(t)
    }

    private class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {
        private var pending = false

        /**
         * Any dispatch not preceded by a setValue is dropped, such as the replay on observe.
         */
        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun newValueAllowed() {
            pending = true
        }
    }
}
