/*
 * Base for view models. It injects an Rx scheduler provider, a CompositeDisposable and a coroutine
 * context provider through Koin, and offers subclasses three LiveData channels: event for one-shot
 * BaseEvent values, stateLiveData for a Boolean state, and dataLiveData for screen data of type T.
 */
package com.dorvofen.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.biz.scheduler.coroutines.CoroutineContextProvider
import com.dorvofen.biz.scheduler.rx2.Rx2SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel<T> : ViewModel(), KoinComponent {
    protected val schedulerProvider by inject<Rx2SchedulerProvider>()
    protected val disposables by inject<CompositeDisposable>()
    val coroutineContextProvider: CoroutineContextProvider by inject()

    /**
     * Each channel is created on the first read of its getter, and every later read returns that
     * same instance.
     */
    private val eventLazy: Lazy<LiveEvent<BaseEvent>> = lazy { LiveEvent() }
    val event: LiveEvent<BaseEvent>
        get() = eventLazy.value

    private val stateLiveDataLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData() }
    val stateLiveData: MutableLiveData<Boolean>
        get() = stateLiveDataLazy.value

    private val dataLiveDataLazy: Lazy<MutableLiveData<T>> = lazy { MutableLiveData() }
    val dataLiveData: MutableLiveData<T>
        get() = dataLiveDataLazy.value

    /**
     * Common events that any view model can send through event.
     */
    abstract class GeneralEvent : BaseEvent {
        data class ErrorInternetConnection(val show: Boolean = true) : GeneralEvent()

        data class Error(val message: Any) : GeneralEvent()

        data class FullScreenError(val show: Boolean) : GeneralEvent()

        data class FullScreenEmpty(val show: Boolean) : GeneralEvent()
    }

    /**
     * No-op hook that subclasses may override.
     */
    open fun reset() {
    }

    /** Called once the owning fragment is created. */
    open fun onFragmentCreated() {
    }

}
