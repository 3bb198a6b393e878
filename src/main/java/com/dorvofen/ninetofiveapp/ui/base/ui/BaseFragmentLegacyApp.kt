/*
 * Base fragment that uses a fixed container layout and records its host activity on attach. It
 * sets up a toolbar with a back arrow, the fragment's title and a half-transparent outline. The
 * scheduler provider is resolved from Koin on first use.
 */
package com.dorvofen.ninetofiveapp.ui.base.ui

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

import com.dorvofen.ninetofiveapp.R
import com.dorvofen.biz.scheduler.rx2.Rx2SchedulerProvider
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.utils.CustomOutlineAlpha

import unnamed.LegacyFragmentBackClickListener

abstract class BaseFragmentLegacyApp : BaseFragmentLegacy {

	constructor() : super(R.layout.fragment_your_hours_container)

	/**
	 * Resolved once, under a lock, on first access. It comes from the fragment's own Koin scope if
	 * it has one, otherwise from the root scope.
	 */
	val schedulerProvider: Rx2SchedulerProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentSchedulerProviderFactory(this))


	override fun setupToolbar(view: View) {
		view.let { view ->
			toolbar = view.findViewById<Toolbar>(R.id.toolbar)
			// Layouts without a toolbar view skip all toolbar setup.
			toolbar?.also { tool ->
				tool.setNavigationIcon(R.drawable.ic_back_blue)
				tool.setNavigationOnClickListener(LegacyFragmentBackClickListener(this))
				val title = view.findViewById<TextView>(R.id.toolbar_title)
				title?.text = getToolbarTitle()
				tool.outlineProvider = CustomOutlineAlpha().also {
					it.alpha = 0.5f
				}
			}
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		hostActivity = context as FragmentActivity
		getToolbarTitle()
	}

	/**
	 * Told by the host activity of a back press before the activity handles it.
	 */
	open fun onBackPressed() {}

	override fun onDestroyView() {
		disposables.clear()
		disposables.clear()
		super.onDestroyView()
	}

}
