/*
 * Resolves a scheduler provider for a fragment, with no qualifier or parameters. It uses the
 * fragment's own Koin scope when the fragment implements KoinScopeComponent, otherwise the global
 * root scope.
 */
package com.dorvofen.ninetofiveapp.ui.base.ui

import com.dorvofen.biz.scheduler.rx2.Rx2SchedulerProvider

import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

class FragmentSchedulerProviderFactory(private val fragment: BaseFragmentLegacyApp) : Function0<Rx2SchedulerProvider> {

	override fun invoke(): Rx2SchedulerProvider { return (if (fragment is KoinScopeComponent) (fragment as KoinScopeComponent).scope else GlobalContext.get().scopeRegistry.rootScope).get(Rx2SchedulerProvider::class, null, null) }

}
