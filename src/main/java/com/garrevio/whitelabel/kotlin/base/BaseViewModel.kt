package com.garrevio.whitelabel.kotlin.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrevio.whitelabel.kotlin.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Base of the view models. T names the action an error or a progress change belongs to. Work
 * added with addToDisposable is disposed when the view model is cleared.
 */
open class BaseViewModel<T> @Inject constructor(private val errorHandler: ErrorHandler) : ViewModel() {

    private val disposables = CompositeDisposable()

    protected val error = MutableLiveData<Pair<Throwable, T>>()
    protected val progress = MutableLiveData<Pair<Boolean, T>>()

    /**
     * Each error is handed to the ErrorHandler (which shows its dialog) before observers get it.
     */
    private val handledErrors = MediatorLiveData<Pair<Throwable, T>>().apply {
        addSource(error) {
            errorHandler.accept(it.first)
            value = it
        }
    }

    fun observeErrors(): LiveData<Pair<Throwable, T>> = handledErrors

    fun observeProgress(): LiveData<Pair<Boolean, T>> = progress

    protected fun addToDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
