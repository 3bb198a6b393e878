/*
 * Implements many small one-argument functions as a single Function1, with the behaviour fixed by
 * the case index given at construction. Each call casts the argument to the type its case expects
 * and does one action: a character test, a set of Koin definitions, a kotlinx.serialization setup
 * step, rebuilding a lazy scroll state from a saved list, or a call to an Intercom helper. An
 * argument of the wrong type throws ClassCastException. Cases can chain: case 14 creates a second
 * instance with index 15 and uses it as the Json builder action.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.fragment.app.FragmentFactory
import io.intercom.android.sdk.api.KotlinXConvertorFactory
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.states.PendingMessage
import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion
import io.intercom.android.sdk.m5.conversation.ui.components.LazyMessageListKt
import io.intercom.android.sdk.m5.navigation.IntercomTransitionsKt
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.ReplyOption
import io.intercom.android.sdk.views.compose.IntercomOutlinedTextFieldKt
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`
import kotlinx.serialization.json.a_2
import kotlinx.serialization.json.internal.StringOpsKt
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import planday.domain.intercom.repositories.IntercomSdkRepository
import planday.domain.intercom.usecases.AddUnreadConversationCountListenerUseCase
import planday.domain.intercom.usecases.GetUnreadIntercomMessagesCountUseCase
import planday.domain.intercom.usecases.InitializeIntercomUseCase
import planday.domain.intercom.usecases.LoginIntercomUserUseCase
import planday.domain.intercom.usecases.LogoutIntercomUseCase
import planday.feature.language.viewModel.SelectLanguageViewModel
import planday.repository.intercom.IntercomSdkRepositoryImpl
import planday.shared.shared.intercom.data.disk.IntercomConfigurationDiskCache
import planday.shared.shared.intercom.data.network.PlandayIntercomAPI
import planday.shared.shared.intercom.data.repository.IntercomRepositoryImpl
import planday.shared.shared.intercom.domain.repository.IntercomRepository
import planday.shared.shared.intercom.domain.usecase.GetIntercomConfigurationUseCase

/**
 * caseIndex never changes after construction, so an instance always takes the same branch; any
 * index other than 0 to 28, negatives included, falls through to the last branch.
 */
class LambdaDispatcher6(@JvmField val caseIndex: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? = when (caseIndex) {
        // True only for a colon, so ':' gives true and 'a' gives false; case 1 is the same test.
        0 -> (p1 as Char).let { c -> c == ':' }
        1 -> (p1 as Char).let { c -> c == ':' }
        // Compares character codes against the range 48 to 57, so '5' (code 53) passes while
        // letters and non-ASCII digits fail.
        2 -> (p1 as Char).let { c -> '0'.code <= c.code && c.code <= '9'.code }
        // Registers five use cases with factoryOf, so Koin builds a new instance on each lookup
        // and supplies constructor arguments from the container.
        3 -> {
            (p1 as Module).let { module ->
                module.factoryOf(::InitializeIntercomUseCase)
                module.factoryOf(::LoginIntercomUserUseCase)
                module.factoryOf(::GetUnreadIntercomMessagesCountUseCase)
                module.factoryOf(::AddUnreadConversationCountListenerUseCase)
                module.factoryOf(::LogoutIntercomUseCase)
                // The explicit Unit makes the case return Unit instead of the last definition
                // object.
                Unit
            }
        }
        // Registers the API client, disk cache, repository and configuration use case, each as a
        // factory.
        4 -> {
            (p1 as Module).let { module ->
                module.factoryOf(::PlandayIntercomAPI)
                module.factoryOf(::IntercomConfigurationDiskCache)
                // The bind lets a request for the IntercomRepository interface resolve to this
                // implementation.
                module.factoryOf(::IntercomRepositoryImpl).bind(IntercomRepository::class)
                module.factoryOf(::GetIntercomConfigurationUseCase)
                Unit
            }
        }
        5 -> IntercomOutlinedTextFieldKt.b(p1 as SemanticsPropertyReceiver)
        // Binds the SDK repository implementation to its interface so it can be injected by
        // interface type.
        6 -> {
            (p1 as Module).let { module ->
                module.factoryOf(::IntercomSdkRepositoryImpl).bind(IntercomSdkRepository::class)
                Unit
            }
        }
        7 -> IntercomTransitionsKt.b(p1 as AnimatedContentTransitionScope<*>)
        8 -> IntercomTransitionsKt.a(p1 as AnimatedContentTransitionScope<*>)
        // Adds the five element descriptors in a fixed order; each one is wrapped in the defer
        // holder so it is only built when first requested.
        9 -> {
            (p1 as ClassSerialDescriptorBuilder).let { classSerialDescriptorBuilder ->
                // Element descriptors are resolved lazily to break the cyclic dependency between them
                classSerialDescriptorBuilder.element("JsonPrimitive", `JsonElementSerializersKt$defer$1`(SupplierDispatcher(24)), emptyList(), false)
                classSerialDescriptorBuilder.element("JsonNull", `JsonElementSerializersKt$defer$1`(SupplierDispatcher(25)), emptyList(), false)
                classSerialDescriptorBuilder.element("JsonLiteral", `JsonElementSerializersKt$defer$1`(a_2()), emptyList(), false)
                classSerialDescriptorBuilder.element("JsonObject", `JsonElementSerializersKt$defer$1`(SupplierDispatcher(26)), emptyList(), false)
                classSerialDescriptorBuilder.element("JsonArray", `JsonElementSerializersKt$defer$1`(SupplierDispatcher(27)), emptyList(), false)
            }
        }
        // Renders one map entry as a JSON member: the key is quoted and escaped, then a colon,
        // then the value's text, so key a with primitive 1 gives "a":1. A non-String key throws
        // ClassCastException.
        10 -> (p1 as Map.Entry<*, *>).let { entry ->
            val key = entry.key as String
            val value = entry.value as JsonElement
            val builder = StringBuilder()
            StringOpsKt.printQuoted(builder, key)
            builder.append(':').append(value).toString()
        }
        11 -> (p1 as JsonBuilder).let { jsonBuilder ->
            jsonBuilder.encodeDefaults = true
            jsonBuilder.isLenient = true
            jsonBuilder.f = true
            jsonBuilder.g = true
        }
        // single keeps one shared FragmentFactory for the container, unlike the factories in the
        // other module cases.
        12 -> (p1 as Module).let { module ->
            module.single {
                FragmentFactory()
            }
            Unit
        }
        13 -> KotlinXConvertorFactory.a(p1 as JsonBuilder)
        14 -> (p1 as ContentNegotiationConfig).let { contentNegotiationConfig ->
            contentNegotiationConfig.json(Json(builderAction = LambdaDispatcher6(15) as JsonBuilder.() -> Unit))
            Unit
        }
        15 -> (p1 as JsonBuilder).let { jsonBuilder ->
            jsonBuilder.explicitNulls = false
            jsonBuilder.ignoreUnknownKeys = true
            jsonBuilder.e = false
        }
        16 -> (p1 as LayoutCoordinates).let { coordinates ->
            throw NullPointerException()
        }
        17 -> (p1 as Module).let { module ->
            module.factoryOf(::SelectLanguageViewModel)
            Unit
        }
        // Ignores its argument and returns null; cases 21 and 22 likewise return an empty list and
        // -1.
        18 -> (p1 as Int).let { i -> null }
        19 -> (p1 as Placeable.PlacementScope).let { }
        // Rebuilds a grid state from a saved list in which element 0 is the first visible item
        // index and element 1 is its scroll offset. For example, [3, 40] restores item 3 at offset
        // 40. A list with fewer than two entries throws IndexOutOfBoundsException.
        20 -> (p1 as List<*>).let { list ->
            LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt())
        }
        21 -> (p1 as Int).let { i -> emptyList<Nothing>() }
        22 -> (p1 as Int).let { i -> -1 }
        23 -> (p1 as Placeable.PlacementScope).let { }
        // Does the same for a list state, reading the two entries in the same order.
        24 -> (p1 as List<*>).let { list ->
            LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
        }
        // Cases 25 to 28 and the default branch pass the cast argument to message-list helpers and
        // return their result.
        25 -> LazyMessageListKt.l(p1 as ReplySuggestion)
        26 -> LazyMessageListKt.f(p1 as ReplyOption)
        27 -> LazyMessageListKt.m(p1 as Part)
        28 -> LazyMessageListKt.g(p1 as PendingMessage.FailedImageUploadData)
        else -> LazyMessageListKt.i(p1 as AttributeData)
    }
}
