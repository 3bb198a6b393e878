/*
 * Handles callbacks for PlandayActivity, with one branch per variant. The branches open the
 * document signing screen, flag the activity for recreation, tag the bottom navigation tabs,
 * update unread counts and badges, and register Koin factories. Each branch casts its argument to
 * the type it expects and returns Unit. Variants 4 and 6 run their work through runOnUiThread, so
 * it happens on the UI thread whichever thread calls them.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import planday.feature.onboarding.OnboardingCTACallback
import planday.features.documents.view.activities.SignDocumentActivity
import planday.shared.shared.communication.domain.entity.MessageCountEntity

internal class PlandayActivityHandler(
    private val activity: PlandayActivity,
    private val variant: Int,
) : Function1<Any?, Any?> {
	override fun invoke(
		p1: Any?,
	): Any? {
		when (this.variant) {
			0 -> {
				p1 as Boolean

				// Only true leads anywhere; false does nothing.
				if ((p1 == true)) {
					val intent: Intent = Intent(this.activity, SignDocumentActivity::class.java).also {
						it.putExtra("KEY_VIEW_MODE", 1)
					}

					this.activity.startActivity(intent)
					// Calling finish() after startActivity drops this activity from the back
					// stack, so going back from the signing screen does not return here.
					this.activity.finish()
				}

				return Unit
			}

			1 -> {
				p1 as Unit
				// This only sets the flag; nothing is recreated during this call.
				this.activity.needsRecreate = true
				return Unit
			}

			2 -> {
				p1 as List<*>
				// The list's contents are ignored. The event sets the visibility of the
				// icon-tagged views in tabs 1 and 2 to 0, then tags tabs 0 to 3 with
				// APP_TAB_LAYOUT plus their index.
				this.activity.bottomNavigation.b(1).findViewWithTag<View>("icon").visibility = 0
				this.activity.bottomNavigation.b(2).findViewWithTag<View>("icon").visibility = 0
				if (this.activity.bottomNavigation.b(0) != null) {
					this.activity.bottomNavigation.b(0).tag = "APP_TAB_LAYOUT0"
				}
				if (this.activity.bottomNavigation.b(1) != null) {
					this.activity.bottomNavigation.b(1).tag = "APP_TAB_LAYOUT1"
				}
				if (this.activity.bottomNavigation.b(2) != null) {
					this.activity.bottomNavigation.b(2).tag = "APP_TAB_LAYOUT2"
				}
				if (this.activity.bottomNavigation.b(3) != null) {
					this.activity.bottomNavigation.b(3).tag = "APP_TAB_LAYOUT3"
				}
				return Unit
			}

			3 -> {
				p1 as Int

				this.activity.unreadMessageCount = p1
				this.activity.updateBottomNavBadges()
				return Unit
			}

			4 -> {
				p1 as Int

				// The count is handed to a UiActionRunnable built with variant 1.
				this.activity.runOnUiThread(UiActionRunnable(this.activity, p1, 1))
				return Unit
			}

			5 -> {
				// A null entity leaves notifications untouched. Otherwise the unread count is
				// passed on, and a positive forced value also calls setAlertNotification(1).
				p1 as MessageCountEntity?
				if ((p1 != null)) {
					this.activity.setUnreadNotification(p1.unread)
					if ((p1.forced > 0 && p1.forced > 0)) {
						this.activity.bottomNavigation.setAlertNotification(1)
					}
				}
				return Unit
			}

			6 -> {
				p1 as Boolean
				if ((p1 == true)) {
					// PlandayActivityTask, built with variant 1, runs on the UI thread only when
					// the value is true.
					this.activity.runOnUiThread(PlandayActivityTask(this.activity, 1))
				}
				return Unit
			}

			else -> {
				// Registers two Kind.Factory definitions in the given Koin module, both at the
				// root scope with no qualifier and no secondary types. BottomMenuCallbacks is
				// built by KoinModuleFactory variant 0 and OnboardingCTACallback by variant 1. As
				// factories, each lookup creates a new instance.
				p1 as Module
				KoinModuleFactory(activity, 0).let { createBottomMenuCallbacksFactory ->
					Kind.Factory.let { kind ->
						ScopeRegistry.rootScopeQualifier.let { scopeQualifier ->
							val bottomMenuCallbacks = BeanDefinition(
								scopeQualifier,
								BottomMenuCallbacks::class,
								null,
								createBottomMenuCallbacksFactory,
								kind,
								emptyList(),
							)
							FactoryInstanceFactory(bottomMenuCallbacks, 0).also { instanceFactory ->
								p1.indexPrimaryType(instanceFactory)
								KoinDefinition(p1, instanceFactory)
							}
						}
					}
				}
				KoinModuleFactory(activity, 1).let { createOnboardingCTACallbackFactory ->
					Kind.Factory.let { kind ->
						ScopeRegistry.rootScopeQualifier.let { scopeQualifier ->
							val onboardingCTACallback = BeanDefinition(
								scopeQualifier,
								OnboardingCTACallback::class,
								null,
								createOnboardingCTACallbackFactory,
								kind,
								emptyList(),
							)
							FactoryInstanceFactory(onboardingCTACallback, 0).also { instanceFactory ->
								p1.indexPrimaryType(instanceFactory)
								KoinDefinition(p1, instanceFactory)
							}
						}
					}
				}
				return Unit
			}
		}
	}
}
