/*
 * Base for view models that pulls shared services from Koin and collects Rx subscriptions in one
 * container, which is cleared when the view model is cleared; the extension below lets any
 * Disposable put itself in that container.
 */
package com.dorvofen.ninetofiveapp.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvofen.biz.scheduler.rx2.Rx2SchedulerProvider
import com.dorvofen.ninetofiveapp.core.PDCommonServiceImpl
import com.dorvofen.ninetofiveapp.models.model.BasicInfo

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base class for ViewModel
 */
open class BaseViewModelLegacyApp : ViewModel(), KoinComponent {
	interface IEvents

	val schedulerProvider: Rx2SchedulerProvider by inject()
	internal val compositeDisposable: CompositeDisposable by inject()
	val basicInfo by inject<BasicInfo>()
	val commonService by inject<PDCommonServiceImpl>()
	val events = MutableLiveData<Event<Any>>()

	override fun onCleared() {
		compositeDisposable.clear()
		super.onCleared()
	}

}

/**
 * Ties the subscription to the view model's lifetime, so onCleared disposes of it.
 */
fun Disposable.addDisposable(viewModel: BaseViewModelLegacyApp) {
	viewModel.compositeDisposable.add(this)
}
