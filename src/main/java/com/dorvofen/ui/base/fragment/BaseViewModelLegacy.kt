package com.dorvofen.ui.base.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvofen.biz.scheduler.coroutines.CoroutineContextProvider
import com.dorvofen.biz.scheduler.rx2.Rx2SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

open class BaseViewModelLegacy : ViewModel(), KoinComponent {

    val schedulerProvider: Rx2SchedulerProvider by inject()
    val coroutineContextProvider: CoroutineContextProvider by inject()

    val disposables: CompositeDisposable by inject()

    val stateLiveData: MutableLiveData<Any> = MutableLiveData()
    val liveData: MutableLiveData<Any> = MutableLiveData()
    /**
     * True while the view model runs a request; screens observe it to show or hide progress.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Created only on first access, unlike liveData.
     */
    val liveDataLazy: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    /**
     * The one result-event stream of this view model; code outside it posts events here.
     */
    private val resultEventsLiveData: MutableLiveData<Event<EventData>> = MutableLiveData()

    fun resultEvents(): MutableLiveData<Event<EventData>> = resultEventsLiveData

    /**
     * The result events, as screens observe them.
     */
    fun dataEvents(): LiveData<Event<EventData>> = resultEventsLiveData

    /**
     * Disposes every subscription added through addDisposable once the ViewModel is destroyed.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override fun getKoin() = GlobalContext.get()

}

/**
 * Ties this subscription's lifetime to the view model; disposed in onCleared.
 */
fun Disposable.addDisposable(viewModel: BaseViewModelLegacy) {
    viewModel.disposables.add(this)
}
