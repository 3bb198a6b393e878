/*
 * Runs one of many small single-argument functions from one callable class: the integer given at
 * construction picks a branch, and each call casts its argument to the type that branch expects
 * before returning that branch's result. Some branches compute a value. Others only cast and
 * return Unit. Branches 9, 10 and 18 register definitions on a Koin Module. Branch 0 creates
 * another instance with selector 1 and passes it as a function value, so one instance can hand
 * work to another by selector.
 */
package unnamed

import android.util.Log
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.tween
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.CorruptionException
import com.google.android.gms.maps.MapView
import com.google.firebase.sessions.settings.SessionConfigsSerializer
import io.getstream.chat.android.client.utils.attachment.AttachmentUtilsKt
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentPickerItemState
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction
import io.getstream.chat.android.uiutils.extension.AttachmentKt
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt
import io.ktor.http.ContentType
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import planday.domain.firebasemessagingservice.PushNotificationsRepository
import planday.domain.firebasemessagingservice.usecases.*
import planday.domain.general.usecases.*
import planday.feature.transactions.handover.colleagues.viewmodel.HandoverColleagueViewState
import planday.repository.firebasemessagingservice.PushNotificationsCache
import planday.repository.firebasemessagingservice.PushNotificationsRepositoryImpl
import planday.repository.firebasemessagingservice.network.PushNotificationServerConnector
import planday.repository.firebasemessagingservice.utils.NotificationManagerDatasource
import planday.util.logger.TLog

/**
 * The selector stays fixed for the instance's life. Values 0 to 28 pick a listed branch. Every
 * other value, negatives included, goes to the final branch, which expects a String.
 */
class MultiLambda2(val selector: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when(selector) {
		0 -> {
			// The scope is only cast. The result is built from fixed tween durations of 300 and
			// 200 milliseconds, not from any of the scope's state.
			p1 as AnimatedContentTransitionScope<*>
			AnimatedContentKt.e(
				EnterExitTransitionKt.g(tween(300), 2) + EnterExitTransitionKt.r(tween(300), MultiLambda2(1)),
				EnterExitTransitionKt.h(tween(200), 2)
			)
		}

		// Integer division truncates toward zero: 100 gives 12, 7 gives 0 and -9 gives -1.
		1 -> (p1 as Int) / 8
		2 -> FileActionSheetKt.b(p1 as List<*>)
		3 -> {
			p1 as Attachment
			// Every attachment gives true, because the value itself is never inspected.
			true
		}
		// The scan stops at the first element the check accepts, and an empty list gives false.
		// Elements after that match are never cast to Attachment.
		4 -> (p1 as List<*>).any { AttachmentKt.b(it as Attachment) }
		5 -> {
			// Like many branches below, this one only casts and returns Unit, so a mismatched
			// argument is its only way to fail.
			p1 as Attachment
			Unit
		}
		6 -> {
			// Swaps the pair so the content type comes first
			val (name, contentType) = p1 as kotlin.Pair<String, ContentType>
			kotlin.Pair(contentType, name)
		}
		7 -> {
			p1 as AttachmentPickerItemState
			Unit
		}
		8 -> {
			p1 as AttachmentPickerItemState
			Unit
		}
		9 -> {
			val module = p1 as Module
			// With factoryOf, Koin builds a new use case on every lookup and resolves its
			// constructor parameters from the other definitions.
			module.factoryOf(::UpdatePushDeviceTokenUseCase)
			module.factoryOf(::ClearPushDeviceTokenUseCase)
			module.factoryOf(::ArePushNotificationsEnabledUseCase)
			module.factoryOf(::IsPushNotificationChannelEnabledUseCase)
			module.factoryOf(::IsPushNotificationChannelsGroupEnabledUseCase)
			module.factoryOf(::SetupNotificationChannelsUseCase)
			module.factoryOf(::GetCachedPushDeviceTokenUseCase)
			module.factoryOf(::GetPushDeviceTokenUseCase)
			Unit
		}

		10 -> {
			val module = p1 as Module
			// NotificationManagerCompat is declared by hand as a root-scope singleton whose
			// instance comes from DefinitionLambdas(5) rather than from a constructor reference.
			val definition = BeanDefinition(ScopeRegistry.rootScopeQualifier, NotificationManagerCompat::class, null, DefinitionLambdas(5), Kind.Singleton, emptyList())
			// The factory creates the instance on the first request and returns that same instance
			// afterwards.
			val factory = SingleInstanceFactory(definition)
			// Indexing the factory under its primary type is what makes it resolvable. Building
			// the factory alone adds nothing to the module.
			module.indexPrimaryType(factory)
			KoinDefinition(module, factory)
			// The cache and the connector are shared singletons. The repository and the datasource
			// below are rebuilt on each request.
			module.singleOf(::PushNotificationsCache)
			module.singleOf(::PushNotificationServerConnector)
			// bind also exposes the implementation under the PushNotificationsRepository
			// interface, so lookups by that interface resolve here.
			module.factoryOf(::PushNotificationsRepositoryImpl) bind PushNotificationsRepository::class
			module.factoryOf(::NotificationManagerDatasource)
			Unit
		}

		11 -> {
			// The exception is logged with its stack trace, and the serializer's default value is
			// returned in place of the unreadable data.
			Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p1 as CorruptionException)
			SessionConfigsSerializer.defaultValue
		}
		12 -> {
			SemanticsPropertiesKt.m(p1 as SemanticsPropertyReceiver, 0)
			Unit
		}
		13 -> {
			// This makes the same call, with the same arguments, as branch 12.
			SemanticsPropertiesKt.m(p1 as SemanticsPropertyReceiver, 0)
			Unit
		}
		14 -> {
			p1 as SemanticsPropertyReceiver
			Unit
		}
		15 -> {
			p1 as Placeable.PlacementScope
			Unit
		}
		16 -> {
			p1 as Placeable.PlacementScope
			Unit
		}
		17 -> {
			p1 as Boolean
			Unit
		}
		18 -> {
			val module = p1 as Module
			module.factoryOf(::GetVersionNumberUseCase)
			module.factoryOf(::GetTimeOutputDatePatternUseCase)
			module.factoryOf(::GetPageUseCase)
			module.factoryOf(::IncrementAppLaunchCountUseCase)
			module.factoryOf(::GetNumberOfAppLaunchesUseCase)
			module.factoryOf(::IsHoursAndPayBannerDismissedUseCase)
			module.factoryOf(::SetHoursAndPayBannerDismissedUseCase)
			module.factoryOf(::GetHoursAndPayBannerDismissalListenerUseCase)
			module.factoryOf(::HasHoursAndPayFeedbackBeenGivenUseCase)
			module.factoryOf(::MarkHoursAndPayFeedbackAsGivenUseCase)
			module.factoryOf(::SetLeakCanaryEnabledUseCase)
			module.factoryOf(::IsLeakCanaryEnabledUseCase)
			Unit
		}

		// This is the same short-circuit scan as branch 4 but with a different per-attachment
		// check, and an empty list again gives false.
		19 -> (p1 as List<*>).any { AttachmentUtilsKt.b(it as Attachment) }
		20 -> {
			p1 as Message
			Unit
		}
		21 -> {
			p1 as MediaGalleryPreviewResult
			Unit
		}
		22 -> {
			// Passes the written object to every registered observer while holding the lock
			synchronized(SnapshotKt.c) {
				val observers = SnapshotKt.i as List<*>
				// The size is read once before the loop, and an empty list runs no observer.
				val size = observers.size
				for (i in 0 until size) {
					(observers[i] as (Any?) -> Any?).invoke(p1)
				}
			}
			Unit
		}
		23 -> {
			p1 as Throwable
			// The message is fixed, and the throwable is not passed to the logger.
			TLog.log("Unable to view personal detail due to get employee failed")
			Unit
		}
		24 -> {
			p1 as MapView
			Unit
		}
		25 -> {
			p1 as ChannelInfoViewAction
			Unit
		}
		26 -> {
			p1 as kotlin.Boolean
			Unit
		}
		27 -> {
			p1 as SemanticsPropertyReceiver
			Unit
		}
		28 -> {
			val state = p1 as HandoverColleagueViewState
			// Only employeeId is read from the state, so its other fields do not affect the
			// returned string.
			StringHelpers.concat(state.employeeId, "HandoverColleagues-")
		}
		else -> HelpCenterCollectionDetailsScreenKt.b(p1 as kotlin.String)
	}
}
