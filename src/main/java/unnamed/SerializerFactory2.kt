/*
 * Produces one value on each invoke, chosen by the case index. Most are kotlinx.serialization
 * serializers for network models, lists of them, string lists or a string-keyed map. A few are
 * unrelated values such as a pull-to-refresh state, a coroutine scope and Unit. The object holds
 * only the index, so every call builds or fetches its value again and nothing is kept here. An
 * index outside 0 to 28, negative ones included, falls through to the last branch and returns
 * ChatClient.Companion.c().
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import com.dorvofen.repositories.hr.network.model.ProfileSettings
import com.dorvofen.repositories.hr.network.serializer.ProfileSettingsSerializer
import io.getstream.chat.android.client.ChatClient
import io.intercom.android.sdk.m5.conversation.ui.components.composer.PrivacyPolicyKt
import io.intercom.android.sdk.m5.conversation.usecase.PushNotificationsBannerUseCase
import io.intercom.android.sdk.post.PostActivityV2
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt
import io.intercom.android.sdk.ui.preview.ui.PreviewTopBarKt
import kotlinx.coroutines.CoroutineScopeKt
import kotlinx.coroutines.internal.MainDispatcherLoader
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import planday.repositories.punchclockapp.model.GeolocationResponse
import planday.repositories.punchclockapp.model.PunchClockDepartmentResponse
import planday.repositories.punchclockapp.model.PunchClockEmployeeGroupResponse
import planday.repositories.punchclockapp.model.PunchClockMessageAttachmentResponse
import planday.repositories.punchclockapp.model.PunchClockMessageReceiverResponse
import planday.repositories.punchclockapp.model.PunchClockMessageStatusEnum
import planday.repositories.punchclockapp.model.PunchClockShiftResponse
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.repository.approveshifts.network.model.PunchclockApprovalApproveManualBreak
import planday.repository.communication.network.model.communicationapi.Department
import planday.repository.communication.network.model.communicationapi.Group
import planday.repository.communication.network.model.communicationapi.Skill
import planday.repository.portal.portalsettings.network.model.PortalSettingsResponse

// Lazily supplied values, mostly serializers; the case index selects which one is produced
class SerializerFactory2(val caseIndex: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // Cases 10 and 16 build the same List<String> serializer. Cases 3 and 4 reach two
        // different PortalSettingsResponse accessors, and cases 20 and 23 reach two different
        // PunchClockMessageStatusEnum accessors.
        return when (caseIndex) {
            0 -> ArrayListSerializer(Group.serializer())
            1 -> ArrayListSerializer(Department.serializer())
            2 -> ArrayListSerializer(Skill.serializer())
            3 -> PortalSettingsResponse.firstChildSerializer()
            4 -> PortalSettingsResponse.secondChildSerializer()
            // Cases 5 to 9 and 28 only forward the result of a function in another class and do
            // not wrap or change it.
            5 -> PostActivityV2.C()
            6 -> PreviewRootScreenKt.e()
            7 -> PreviewTopBarKt.a()
            8 -> PreviewTopBarKt.b()
            9 -> PrivacyPolicyKt.a()
            10 -> ArrayListSerializer(StringSerializer)
            // Keys use the plain string serializer and values use ProfileSettingsSerializer, so
            // every map value goes through that custom serializer.
            11 -> LinkedHashMapSerializer(StringSerializer, ProfileSettingsSerializer)
            // Serializer for the single UnknownProfileSettingType object. It is identified by the
            // fully qualified serial name given here, always yields that same instance and carries
            // an empty annotation array.
            12 -> ObjectSerializer(
                "com.dorvofen.repositories.hr.network.model.ProfileSettings.UnknownProfileSettingType",
                ProfileSettings.UnknownProfileSettingType,
                arrayOf<Annotation>()
            )
            // Not a serializer: a new pull-to-refresh state whose Animatable starts at 0.0f,
            // created fresh on each call.
            13 -> PullToRefreshStateImpl(Animatable(0.0f, VectorConvertersKt.a, null, 12))
            14 -> ArrayListSerializer(PunchClockBreak.serializer())
            15 -> ArrayListSerializer(PunchClockApprovalAwaitingData.serializer())
            16 -> ArrayListSerializer(StringSerializer)
            // Returns the Unit object itself, so this index yields a non-null value that carries
            // no data.
            17 -> Unit
            18 -> ArrayListSerializer(PunchClockDepartmentResponse.serializer())
            19 -> ArrayListSerializer(PunchClockEmployeeGroupResponse.serializer())
            20 -> PunchClockMessageStatusEnum.Companion.serializer()
            21 -> ArrayListSerializer(PunchClockMessageReceiverResponse.serializer())
            22 -> ArrayListSerializer(PunchClockMessageAttachmentResponse.serializer())
            23 -> PunchClockMessageStatusEnum.createSerializer()
            24 -> ArrayListSerializer(PunchClockShiftResponse.serializer())
            25 -> ArrayListSerializer(GeolocationResponse.serializer())
            26 -> ArrayListSerializer(PunchclockApprovalApproveManualBreak.serializer())
            27 -> CoroutineScopeKt.a(MainDispatcherLoader.a)
            28 -> PushNotificationsBannerUseCase.a()
            else -> ChatClient.Companion.c()
        }
    }
}
