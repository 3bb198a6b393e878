/*
 * Routes every call of a two-argument function through one integer code fixed at construction, so
 * a single class can stand in for many different lambdas. Codes 0 to 14 turn Stream chat API
 * response objects into domain models, mostly by handing the unwrapped payload to a DomainMapping.
 * Codes 16 and 18 run a composable with a Composer, and 21 to 28 query an IntrinsicMeasurable with
 * a size. Codes 17 and 20, and every code outside 0 to 28, build view models by resolving their
 * use cases from a Koin Scope. No state is kept between calls beyond the immutable code, and each
 * branch casts its arguments, so a caller must pass exactly the types the chosen branch expects.
 */
package unnamed

import androidx.compose.material3.NavigationItemKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.core.app.NotificationCompat
import androidx.navigation.NavHostController

import com.dorvofen.biz.modularisation.BasicInfoProvider

import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.AppSettingsResponse
import io.getstream.chat.android.client.api2.model.response.FlagResponse
import io.getstream.chat.android.client.api2.model.response.MessageResponse
import io.getstream.chat.android.client.api2.model.response.MessagesResponse
import io.getstream.chat.android.client.api2.model.response.PollOptionResponse
import io.getstream.chat.android.client.api2.model.response.PollResponse
import io.getstream.chat.android.client.api2.model.response.PollVoteResponse
import io.getstream.chat.android.client.api2.model.response.QueryMembersResponse
import io.getstream.chat.android.client.api2.model.response.ReactionResponse
import io.getstream.chat.android.models.App
import io.getstream.chat.android.models.AppSettings
import io.getstream.chat.android.models.Flag
import io.getstream.chat.android.models.PollOption

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.domain.dashboard.usecase.GetOverviewWidgetDataUseCase
import planday.domain.dashboard.usecase.IsLocationPermissionRequestedUseCase
import planday.domain.dashboard.usecase.IsNotificationPermissionRequestedUseCase
import planday.domain.featurerollout.usecases.FetchFeatureRolloutListUseCase
import planday.domain.firebasemessagingservice.usecases.ArePushNotificationsEnabledUseCase
import planday.domain.firebasemessagingservice.usecases.GetCachedPushDeviceTokenUseCase
import planday.domain.firebasemessagingservice.usecases.IsPushNotificationChannelEnabledUseCase
import planday.domain.firebasemessagingservice.usecases.IsPushNotificationChannelsGroupEnabledUseCase
import planday.domain.general.usecases.GetFileTypeUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoToFileUseCase
import planday.domain.general.usecases.GoToNotificationSettingsUseCase
import planday.domain.general.usecases.GoToOnboardingFragmentUseCase
import planday.domain.general.usecases.GoToPlayStoreUseCase
import planday.domain.general.usecases.GoToProfileActivity
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.general.usecases.permissions.GoToLocationPermissionsUseCase
import planday.domain.general.usecases.permissions.GoToNotificationPermissionsUseCase
import planday.domain.messages.usecases.GoToComposeMessageWithRecipients
import planday.domain.news.entities.NewsEntity
import planday.domain.news.usecases.DownloadAttachmentUseCase
import planday.domain.news.usecases.GetNewsItemUseCase
import planday.domain.notificationpreferences.usecases.GetAvailableSubscriptionsUseCase
import planday.domain.notificationpreferences.usecases.GetMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetOpenShiftsReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetPunchInReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetPunchOutReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetShowPunchClockOngoingNotificationUseCase
import planday.domain.notificationpreferences.usecases.UpdateMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdateNotificationsSubscriptionUseCase
import planday.domain.notificationpreferences.usecases.UpdateOpenShiftsReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdatePunchInReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdatePunchOutReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdateShowPunchClockOngoingNotificationUseCase
import planday.domain.portal.usecases.FetchEmployeeSecurityUseCase
import planday.domain.portal.usecases.FetchPortalSettingsUseCase
import planday.domain.portal.usecases.FetchSubscriptionPlanUseCase
import planday.feature.hoursandpay.view.components.NoAccessToFeatureView
import planday.feature.news.details.viewmodel.NewsDetailsViewModel
import planday.feature.news.di.newsModule
import planday.feature.notifications.di.notificationsFeatureModule
import planday.feature.notifications.viewmodel.NotificationsViewModel
import planday.feature.overview.di.overviewFeatureModule
import planday.feature.overview.viewmodel.OverviewViewModel
import planday.shared.shared.tracking.domain.usecase.StartTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.shared.shared.webmessageapp.domain.usecase.FetchChatPortalSettingsUseCase
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase

// Shared two-argument function: [empty] selects the mapping, factory or measurement to run.
class CaseDispatchFunction(val empty: Int) : Function2<Any, Any, Any?> {
  // The first argument is not used.
  constructor(ignored: Int, empty: Int) : this(empty)

  /**
   * The branch is picked only by empty, and p1 and p2 are typed Any, so a wrong argument shows up
   * as a ClassCastException inside the branch rather than at the call site. Several codes run
   * identical code: 0, 5, 8, 12 and 14; 4 and 9; 7 and 13; 21 and 22; 23 and 24; 25 and 28; 26 and
   * 27. Editing one of them leaves its twins unchanged.
   */
  override fun invoke(p1: Any, p2: Any): Any? = when (empty) {
      // p1 must be the DomainMapping and p2 the MessageResponse; only the wrapped message is
      // passed on, with null as the second argument of k.
      0 -> (p1 as DomainMapping).k((p2 as MessageResponse).message, null)
      1 -> {
        (p2 as QueryMembersResponse).members.map {
          (p1 as DomainMapping).j(it)
        }
      }

      // p1 is not read in this branch, because the conversions are reached through the
      // DomainMapping type itself, so any non-null first argument works.
      2 -> {
        with((p2 as AppSettingsResponse).app) {
          // The app name comes first, then the file upload config and the image upload config,
          // each converted separately by DomainMapping.c.
          val app = App(
            this.name,
            DomainMapping.c(this.file_upload_config),
            DomainMapping.c(this.image_upload_config)
          )
          // The App is wrapped in AppSettings, so this branch returns the settings object, not the
          // bare App.
          AppSettings(app)
        }
      }

      // The reaction is unwrapped from its response before mapping, so the response wrapper itself
      // never reaches n.
      3 -> {
        (p1 as DomainMapping).n((p2 as ReactionResponse).reaction)
      }

      // Each message is mapped in list order with null as the second argument of k; an empty
      // messages list yields an empty list.
      4 -> {
        (p2 as MessagesResponse).messages.map {
          (p1 as DomainMapping).k(it, null)
        }
      }

      // Same code as 0, 8, 12 and 14.
      5 -> {
        (p1 as DomainMapping).k((p2 as MessageResponse).message, null)
      }

      6 -> {
        // Builds Flag directly from the response's flag fields instead of handing the whole flag
        // to DomainMapping; only the two user fields are passed to p.
        with((p2 as FlagResponse).flag) {
          // A missing target_user stays null through the safe call, a missing target_message_id is
          // replaced by orEmpty so Flag gets a non-null id, and the timestamps are passed through
          // untouched in the order listed.
          Flag(
            (p1 as DomainMapping).p(this.user),
            this.target_user?.let { p1.p(it) },
            this.target_message_id.orEmpty(),
            this.created_at,
            this.created_by_automod,
            this.approved_at,
            this.updated_at,
            this.reviewed_at,
            this.approved_at,
            this.rejected_at
          )
        }
      }

      // Same code as 13: the poll is unwrapped and passed to m.
      7 -> {
        (p1 as DomainMapping).m((p2 as PollResponse).poll)
      }

      // Same code as 0, 5, 12 and 14.
      8 -> {
        (p1 as DomainMapping).k((p2 as MessageResponse).message, null)
      }

      // Same code as 4: the result has one mapped entry for each message.
      9 -> {
        (p2 as MessagesResponse).messages.map {
          (p1 as DomainMapping).k(it, null)
        }
      }

      10 -> {
        // Built directly without DomainMapping, so p1 is not read in this branch.
        with((p2 as PollOptionResponse).poll_option) {
          // A null extraData is replaced with an empty map, so the resulting option never carries
          // null extra data.
          PollOption(
            this.id,
            this.text,
            this.extraData ?: emptyMap()
          )
        }
      }

      // The vote is unwrapped from its response and handed to q of the mapping.
      11 -> {
        (p1 as DomainMapping).q((p2 as PollVoteResponse).vote)
      }

      // Same code as 0, 5, 8 and 14.
      12 -> {
        (p1 as DomainMapping).k((p2 as MessageResponse).message, null)
      }

      // Same code as 7.
      13 -> {
        (p1 as DomainMapping).m((p2 as PollResponse).poll)
      }

      // Same code as 0, 5, 8 and 12.
      14 -> {
        (p1 as DomainMapping).k((p2 as MessageResponse).message, null)
      }

      15 -> {
        // Only p2 is used: it must be a NavHostController, and the branch returns what saveState
        // returns.
        with(p1) { (p2 as NavHostController).saveState() }
      }
      16-> {
        // p1 must be the current Composer, and the second argument is the value produced by
        // RecomposeScopeImplKt.a(1).
        NavigationItemKt.a(p1 as Composer, RecomposeScopeImplKt.a(1))
        // Returning Unit explicitly makes the branch result independent of what the call above
        // returns.
        Unit
      }
      17-> {
        // p1 is the Koin Scope the view model is created in; each get below resolves a definition
        // by class, with no qualifier and no parameters.
        with(p1 as Scope) {
          val module = newsModule
          // p2 carries the view-model parameters, and index 0 must hold a NewsEntity; the class
          // argument for it comes from ComposeHelpers.getKotlinClass.
          val entity = (p2 as ParametersHolder).elementAt<NewsEntity>(
            0,
            ComposeHelpers.getKotlinClass(
              this,
              "\$this\$viewModel",
              p2,
              "<destruct>",
              NewsEntity::class.java
            )
          )
          // Index 1 must hold the news id as a Long. Both parameters are read by position, so
          // passing them in the other order makes these reads fail.
          val newsId = p2.elementAt<Long>(1, Long::class)
          // The entity and the id come first, then six use cases resolved from the scope, in the
          // positional order the constructor takes them.
          NewsDetailsViewModel(
              entity,
              newsId,
              this.get(GetFileTypeUseCase::class,null,null) as GetFileTypeUseCase,
              this.get(DownloadAttachmentUseCase::class,null,null) as DownloadAttachmentUseCase,
              this.get(GetNewsItemUseCase::class,null,null) as GetNewsItemUseCase,
              this.get(GoToFileUseCase::class,null,null) as GoToFileUseCase,
              this.get(GoToPlayStoreUseCase::class,null,null) as GoToPlayStoreUseCase,
              this.get(GetIs24HoursFormatUseCase::class,null,null) as GetIs24HoursFormatUseCase
          )
        }
      }
      18-> {
        // Same pattern as code 16: p1 must be a Composer, and the branch yields Unit.
        NoAccessToFeatureView(p1 as Composer, RecomposeScopeImplKt.a(1))
        Unit
      }
      // Returns p1 cast to a NotificationCompat.Builder without reading p2, so the builder passes
      // through unchanged.
      19-> p1 as NotificationCompat.Builder
      20-> {
        // Unlike code 17, this factory reads nothing from p2; all nineteen dependencies are
        // resolved from the scope by class.
        with(p1 as Scope) {
          val module = notificationsFeatureModule
          // Arguments are positional, and each preference getter sits directly before its updater,
          // so a new dependency must go exactly where the constructor expects it.
          NotificationsViewModel(
              this.get(GoBackUseCase::class,null,null) as GoBackUseCase,
              this.get(GoToNotificationSettingsUseCase::class,null,null) as GoToNotificationSettingsUseCase,
              this.get(ArePushNotificationsEnabledUseCase::class,null,null) as ArePushNotificationsEnabledUseCase,
              this.get(IsPushNotificationChannelEnabledUseCase::class,null,null) as IsPushNotificationChannelEnabledUseCase,
              this.get(IsPushNotificationChannelsGroupEnabledUseCase::class,null,null) as IsPushNotificationChannelsGroupEnabledUseCase,
              this.get(GetPunchInReminderEnabledUseCase::class,null,null) as GetPunchInReminderEnabledUseCase,
              this.get(UpdatePunchInReminderEnabledUseCase::class,null,null) as UpdatePunchInReminderEnabledUseCase,
              this.get(GetShowPunchClockOngoingNotificationUseCase::class,null,null) as GetShowPunchClockOngoingNotificationUseCase,
              this.get(UpdateShowPunchClockOngoingNotificationUseCase::class,null,null) as UpdateShowPunchClockOngoingNotificationUseCase,
              this.get(GetPunchOutReminderEnabledUseCase::class,null,null) as GetPunchOutReminderEnabledUseCase,
              this.get(UpdatePunchOutReminderEnabledUseCase::class,null,null) as UpdatePunchOutReminderEnabledUseCase,
              this.get(GetOpenShiftsReminderEnabledUseCase::class,null,null) as GetOpenShiftsReminderEnabledUseCase,
              this.get(UpdateOpenShiftsReminderEnabledUseCase::class,null,null) as UpdateOpenShiftsReminderEnabledUseCase,
              this.get(GetMessageNotificationEnabledUseCase::class,null,null) as GetMessageNotificationEnabledUseCase,
              this.get(UpdateMessageNotificationEnabledUseCase::class,null,null) as UpdateMessageNotificationEnabledUseCase,
              this.get(UpdateNotificationsSubscriptionUseCase::class,null,null) as UpdateNotificationsSubscriptionUseCase,
              this.get(GetCachedPushDeviceTokenUseCase::class,null,null) as GetCachedPushDeviceTokenUseCase,
              this.get(GetAvailableSubscriptionsUseCase::class,null,null) as GetAvailableSubscriptionsUseCase,
              this.get(IsNetworkAvailableUseCase::class,null,null) as IsNetworkAvailableUseCase
          )
        }
      }

      // p1 must be an IntrinsicMeasurable and p2 a boxed Int. For example,
      // CaseDispatchFunction(21).invoke(measurable, 100) returns K(100) on that measurable, and
      // code 22 gives the same result.
      21-> (p1 as IntrinsicMeasurable).K(p2 as Int)
      22-> (p1 as IntrinsicMeasurable).K(p2 as Int)
      // Codes 23 and 24 both call T with the size.
      23-> (p1 as IntrinsicMeasurable).T(p2 as Int)
      24-> (p1 as IntrinsicMeasurable).T(p2 as Int)
      // Codes 25 and 28 both call Q, and codes 26 and 27 both call g.
      25-> (p1 as IntrinsicMeasurable).Q(p2 as Int)
      26-> (p1 as IntrinsicMeasurable).g(p2 as Int)
      27-> (p1 as IntrinsicMeasurable).g(p2 as Int)
      28-> (p1 as IntrinsicMeasurable).Q(p2 as Int)
      else -> {
        // This branch is reached by every code outside 0 to 28, including negative ones, so an
        // unlisted code builds an OverviewViewModel; p1 must still be a Scope.
        with(p1 as Scope) {
          val module = overviewFeatureModule
          // All eighteen dependencies are resolved from the scope by class and passed
          // positionally, and p2 is not read.
          OverviewViewModel(
              this.get(BasicInfoProvider::class,null,null) as BasicInfoProvider,
              this.get(FetchFeatureRolloutListUseCase::class,null,null) as FetchFeatureRolloutListUseCase,
              this.get(GetOverviewWidgetDataUseCase::class,null,null) as GetOverviewWidgetDataUseCase,
              this.get(IsNetworkAvailableUseCase::class,null,null) as IsNetworkAvailableUseCase,
              this.get(TrackActivityEventUseCase::class,null,null) as TrackActivityEventUseCase,
              this.get(StopTimeAnalyticsEventUseCase::class,null,null) as StopTimeAnalyticsEventUseCase,
              this.get(StartTimeAnalyticsEventUseCase::class,null,null) as StartTimeAnalyticsEventUseCase,
              this.get(GoToOnboardingFragmentUseCase::class,null,null) as GoToOnboardingFragmentUseCase,
              this.get(GoToComposeMessageWithRecipients::class,null,null) as GoToComposeMessageWithRecipients,
              this.get(FetchEmployeeSecurityUseCase::class,null,null) as FetchEmployeeSecurityUseCase,
              this.get(FetchPortalSettingsUseCase::class,null,null) as FetchPortalSettingsUseCase,
              this.get(FetchChatPortalSettingsUseCase::class,null,null) as FetchChatPortalSettingsUseCase,
              this.get(FetchSubscriptionPlanUseCase::class,null,null) as FetchSubscriptionPlanUseCase,
              this.get(GoToLocationPermissionsUseCase::class,null,null) as GoToLocationPermissionsUseCase,
              this.get(IsNotificationPermissionRequestedUseCase::class,null,null) as IsNotificationPermissionRequestedUseCase,
              this.get(IsLocationPermissionRequestedUseCase::class,null,null) as IsLocationPermissionRequestedUseCase,
              this.get(GoToProfileActivity::class,null,null) as GoToProfileActivity,
              this.get(GoToNotificationPermissionsUseCase::class,null,null) as GoToNotificationPermissionsUseCase
          )
        }
      }
  }
}
