/*
 * Builds a single function object whose body is chosen by the id fixed at construction, and
 * applies it to one untyped argument. Each branch first casts the argument to the type its body
 * expects. It then does one of these: passes it to an imported function, registers definitions on
 * a Koin module, adds elements to a serial descriptor, or tests a value. Because the cast comes
 * first, an argument of the wrong type for the id throws ClassCastException before any work is
 * done. Ids 0 through 28 have their own branches, and every other id, negatives included, reaches
 * the character test.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.m
import androidx.navigation.NavArgumentBuilder

import com.dorvofen.repositories.hr.HrRepositoryImpl
import com.dorvofen.repositories.hr.listeners.ProfileUpdateListener
import com.dorvofen.repositories.hr.network.HrServerConnector
import com.dorvofen.repositories.hr.realm.ProfileRealmDao

import io.getstream.chat.android.compose.state.messages.attachments.AttachmentPickerItemState
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.components.h
import io.intercom.android.sdk.m5.helpcenter.ui.b as helpCenterScreenB
import io.intercom.android.sdk.m5.helpcenter.ui.c as helpCenterScreenC
import io.intercom.android.sdk.m5.home.ui.a as homeContentA
import io.intercom.android.sdk.m5.home.ui.e as homeContentE
import io.intercom.android.sdk.m5.home.ui.i as homeContentI
import io.intercom.android.sdk.m5.navigation.a as helpCenterA
import io.intercom.android.sdk.m5.navigation.b
import io.intercom.android.sdk.m5.navigation.c
import io.intercom.android.sdk.m5.navigation.d
import io.intercom.android.sdk.m5.navigation.e
import io.intercom.android.sdk.m5.navigation.f
import io.intercom.android.sdk.models.Conversation
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.a as defaultTransform

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

import planday.domain.general.usecases.GoToHoursAndPayUseCase
import planday.domain.hr.HrRepository
import planday.domain.hr.usecases.GetEmployeeByIdUseCase
import planday.domain.hr.usecases.GetLanguageChangedListenerUseCase
import planday.domain.hr.usecases.GetPhonePrefixUseCase
import planday.domain.hr.usecases.GetProfileUpdatedListenerUseCase
import planday.domain.hr.usecases.GetProfileUseCase
import planday.domain.hr.usecases.OnLanguageChangedUseCase
import planday.domain.hr.usecases.UpdateLanguageUseCase
import planday.domain.hr.usecases.UpdateProfileUseCase
import planday.feature.hoursandpay.usecase.GoToHoursAndPayUseCaseImpl
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel
import planday.shared.shared.hoursandpay.data.network.PayrollAPI
import planday.shared.shared.hoursandpay.data.repository.EmployeeEarningsRepositoryImpl
import planday.shared.shared.hoursandpay.domain.repository.EmployeeEarningsRepository
import planday.shared.shared.hoursandpay.domain.usecase.GetMyEarningsUseCase

// Runs one of several single-argument lambda bodies, selected by id
class SwitchLambda(val id: Int) : (Any?) -> Any? {
    /**
     * The caller must pass the argument type that matches id. A null argument fails the cast in
     * every branch that casts, so only id 18 accepts null.
     */
    override fun invoke(p: Any?): Any? {
        when (id) {
            // Branches 0 through 11 hand the cast argument to an imported function and return its
            // result unchanged.
            0 -> return d(p as NavArgumentBuilder)
            1 -> return b(p as NavArgumentBuilder)
            2 -> return f(p as AnimatedContentTransitionScope<*>)
            3 -> return c(p as AnimatedContentTransitionScope<*>)
            4 -> return e(p as AnimatedContentTransitionScope<*>)
            5 -> return helpCenterA(p as AnimatedContentTransitionScope<*>)
            6 -> return helpCenterScreenC(p as NavArgumentBuilder)
            7 -> return helpCenterScreenB(p as NavArgumentBuilder)
            8 -> return homeContentA(p as String)
            9 -> return homeContentI(p as Conversation)
            10 -> return homeContentE(p as TicketType)
            11 -> return h(p as DrawScope)
            // Branches 12 through 15 each fill a Koin module, so they are meant to run while that
            // module is built. factoryOf creates a new instance on every resolution, resolving
            // constructor parameters from the container.
            12 -> {
                val module = (p as Module)
                module.factoryOf(::PayrollAPI)
                // With bind, a request for EmployeeEarningsRepository also resolves here and
                // receives a fresh EmployeeEarningsRepositoryImpl each time.
                module.factoryOf(::EmployeeEarningsRepositoryImpl) bind EmployeeEarningsRepository::class
                module.factoryOf(::GetMyEarningsUseCase)
                return Unit
            }
            13 -> {
                val module = (p as Module)
                // viewModelOf registers the view model through Koin's Android view-model
                // definition rather than a plain factory.
                module.viewModelOf(::HoursAndPayViewModel)
                module.factoryOf(::GoToHoursAndPayUseCaseImpl) bind GoToHoursAndPayUseCase::class
                return Unit
            }
            14 -> {
                val module = (p as Module)
                module.factoryOf(::GetPhonePrefixUseCase)
                module.factoryOf(::GetEmployeeByIdUseCase)
                module.factoryOf(::GetProfileUseCase)
                module.factoryOf(::UpdateProfileUseCase)
                module.factoryOf(::GetProfileUpdatedListenerUseCase)
                module.factoryOf(::UpdateLanguageUseCase)
                module.factoryOf(::OnLanguageChangedUseCase)
                module.factoryOf(::GetLanguageChangedListenerUseCase)
                return Unit
            }
            15 -> {
                val module = (p as Module)
                module.factoryOf(::ProfileRealmDao)
                // Binding HrRepository lets consumers ask for the interface and get a new
                // HrRepositoryImpl per request.
                module.factoryOf(::HrRepositoryImpl) bind HrRepository::class
                // Unlike the factories above, singleOf creates one instance per Koin container and
                // reuses it for every later request.
                module.singleOf(::HrServerConnector)
                module.singleOf(::ProfileUpdateListener)
                return Unit
            }
            // Returns the last character of the matched text as a String, so a match of "ab3"
            // yields "3". An empty match yields "" because takeLast does not throw.
            16 -> return (p as MatchResult).value.takeLast(1)
            17 -> {
                defaultTransform(p as HttpClient)
                return Unit
            }
            // Ignores its argument entirely, so any value, including null, returns Unit.
            18 -> return Unit
            19 -> {
                // Branches 19, 20, 22, 23 and 25 only check the argument's type. Their sole effect
                // is a possible ClassCastException.
                p as HttpClientEngineConfig
                return Unit
            }
            20 -> {
                p as HttpClientConfig<*>
                return Unit
            }
            // Passes the receiver together with a fixed second argument of 0.
            21 -> {
                m(p as SemanticsPropertyReceiver, 0)
                return Unit
            }
            22 -> {
                p as Placeable.PlacementScope
                return Unit
            }
            23 -> {
                p as AttachmentPickerItemState
                return Unit
            }
            24 -> {
                (p as TextFieldBuffer).d(null)
                return Unit
            }
            25 -> {
                p as SemanticsPropertyReceiver
                return Unit
            }
            // Describes a class with two Long elements in this order: epochSeconds is required,
            // and nanosecondsOfSecond is optional, so input may omit it. Each element's serial
            // index follows the order of the element calls, 0 then 1. Reusing an element name
            // would make element throw IllegalArgumentException.
            26 -> {
                val sd = p as ClassSerialDescriptorBuilder
                val annotations = emptyList<kotlin.Annotation>()
                val longDescriptor = Long.serializer().descriptor
                sd.element(elementName = "epochSeconds", descriptor = longDescriptor, annotations = annotations, isOptional = false)
                sd.element(elementName = "nanosecondsOfSecond", descriptor = longDescriptor, annotations = annotations, isOptional = true)
                return Unit
            }
            // Ids 27 and 28 run the same test, which is true only for the hyphen-minus character.
            // Any other id falls to the final branch, which is true for 'T' or 't' and false for
            // something like 'x'.
            27 -> return (p as Char) == '-'
            28 -> return (p as Char) == '-'
            else -> return (p as Char).let { it == 'T' || it == 't' }
        }
    }
}
