/*
 * Base activity that wraps the AppCompat delegate to apply the chosen locale and builds the screen
 * in onCreate through the subclass hooks. It listens on the default EventBus only between onResume
 * and onPause. When the app leaves the foreground, onStop sets restartPending; the next onResume
 * posts a refresh task to the UI handler and clears the flag. Rx subscriptions in the injected
 * container are cleared in onDestroy.
 */
package com.dorvofen.ninetofiveapp.ui.base.ui

import android.os.Bundle
import android.os.Handler

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocaleChangerAppCompatDelegate

import com.franmontiel.localechanger.utils.ActivityRecreationHelper
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.events.SystemEvents
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils

import de.greenrobot.event.EventBus

import io.reactivex.disposables.CompositeDisposable

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import unnamed.LegacyVersionUpgradeRefreshTask
import unnamed.ForceUpgradeCheckRunnable

/**
 * Base activity class.
 */

abstract class BaseActivityLegacyApp<out T : BaseViewModelLegacyApp> : AppCompatActivity(), KoinComponent {

	abstract fun createViewModel(): T?
	@LayoutRes protected abstract fun getLayoutResId(): Int
	protected abstract fun setupObservers()
	protected abstract fun initViews()
	protected abstract fun loadData()

	private val uiHandler: Handler by inject(named("UI_HANDLER"))
	protected val compositeDisposable: CompositeDisposable by inject()

	//needed for applying the chosen locale
	private var localeDelegate: LocaleChangerAppCompatDelegate? = null

	//set when the app left the foreground, handled on resume
	var restartPending = false

	/**
	 * The wrapper is created on the first request and reused, so every later call returns the same
	 * delegate.
	 */
	override fun getDelegate(): AppCompatDelegate {
		if (localeDelegate == null) {
			localeDelegate = LocaleChangerAppCompatDelegate(super.getDelegate())
		}
		return localeDelegate!!
	}

	override fun finish() {
		super.finish()
		overridePendingTransition(R.anim.hold, R.anim.exit_right_fade)
	}

	/**
	 * Only the first fragment of the base type is told of the press. The default back handling
	 * still runs afterwards.
	 */
	override fun onBackPressed() {
		for (fragment in supportFragmentManager.fragments) {
			if (fragment is BaseFragmentLegacyApp) {
				fragment.onBackPressed()
				break
			}
		}
		super.onBackPressed()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The layout is set first so initViews can find its views, and the observers are set
		// before loadData so they are in place when data arrives.
		setContentView(getLayoutResId())

		initViews()
		setupObservers()
		loadData()
	}

	/**
	 * EventBus calls this for SystemEvents. Only a zero result code together with event type 9101
	 * posts the upgrade check runnable to the UI handler; every other event is ignored.
	 */
	fun onEvent(event: SystemEvents) {
		if (event.resultCode == 0) {
			val type = event.eventType.toLong()
			if (type == 9101L) uiHandler.post(ForceUpgradeCheckRunnable(this, event))
		}
	}


	@CallSuper
	override fun onDestroy() {
		compositeDisposable.clear()

		ActivityRecreationHelper.onDestroy(this)
		super.onDestroy()

	}

	override fun onPause() {
		EventBus.getDefault().unregister(this)
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		ActivityRecreationHelper.onResume(this)
		// The guard stops a second registration, because onPause unregisters on every pause.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}

		if (restartPending) {
			uiHandler.post(LegacyVersionUpgradeRefreshTask(this))
			restartPending = false
		}
	}

	override fun onStop() {
		super.onStop()
		if (!PlandayUtils.isAppInForeground()) {
			restartPending = true
		}
	}

}
