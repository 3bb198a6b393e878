/*
 * Forwards chat push setup to the chat use cases, but only when the Chat feature flag and the
 * chat-enabled check both pass. Every return path in this class yields success, so callers cannot
 * tell a skipped call from one that did its work.
 */
package planday.repository.chat

import planday.domain.chat.usecases.ApplyChatPushNotificationPreferenceUseCase
import planday.domain.chat.usecases.RegisterChatPushDevice
import planday.shared.shared.featurerollout.domain.entity.FeatureFlag
import planday.shared.shared.featurerollout.domain.usecase.IsFeatureFlagEnabledUseCase
import planday.shared.shared.notificationpreferences.domain.platform.ChatDeviceController
import planday.shared.shared.webmessageapp.domain.usecase.IsChatEnabledUseCase

class StreamChatDeviceController(
    private val applyPushPreferenceUseCase: ApplyChatPushNotificationPreferenceUseCase,
    private val registerDeviceUseCase: RegisterChatPushDevice,
    private val featureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val chatEnabledUseCase: IsChatEnabledUseCase
) : ChatDeviceController {

    override suspend fun registerDeviceToken(token: String, enabled: Boolean): Result<Unit> {
        // The feature flag is checked before the chat-enabled use case, so that use case runs only
        // when the flag is on.
        if (!featureFlagEnabledUseCase.isEnabled(FeatureFlag.Chat)) return Result.success(Unit)
        if (!chatEnabledUseCase.execute()) return Result.success(Unit)

        // The preference is applied before any registration, and the token is registered only when
        // enabled is true, so a disabled call turns push off without sending the token.
        applyPushPreferenceUseCase(enabled)
        if (enabled) {
            registerDeviceUseCase(token)
        }
        return Result.success(Unit)
    }

    override suspend fun unregisterDevice(): Result<Unit> {
        if (!featureFlagEnabledUseCase.isEnabled(FeatureFlag.Chat)) return Result.success(Unit)
        if (!chatEnabledUseCase.execute()) return Result.success(Unit)

        // Unregistering only turns the push preference off and does not touch the stored token.
        applyPushPreferenceUseCase(enabled = false)
        return Result.success(Unit)
    }
}
