/*
 * Routes a single untyped argument to one of many small actions chosen by the index fixed at
 * construction, so one class can serve as many different one-argument lambdas. Each branch first
 * casts the argument to the type its index expects, so a wrong argument throws before any work is
 * done. Results are a computed value, whatever a library helper returns, or Unit for branches that
 * act by side effect or only check the type.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.tooling.CompositionInstance
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.data.Group
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState
import io.getstream.chat.android.ui.common.state.channels.actions.ChannelAction
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.intercom.android.sdk.m5.conversation.metrics.MetricData
import io.intercom.android.sdk.models.Conversation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.ContentConverter
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import planday.domain.contracts.ContractsRepository
import planday.domain.contracts.usecases.DownloadContractUseCase
import planday.domain.contracts.usecases.GetContractsListenerUseCase
import planday.domain.contracts.usecases.GetContractsUseCase
import planday.domain.contracts.usecases.RejectContractUseCase
import planday.domain.contracts.usecases.SetContractReadUseCase
import planday.domain.contracts.usecases.SignContractUseCase
import planday.repository.contracts.ContractsRepositoryImpl
import planday.repository.contracts.listeners.ContractsListener
import planday.repository.contracts.network.ContractsServerConnector
import planday.util.logger.TLog

/**
 * index never changes after construction, so a given instance always takes the same branch.
 */
class MultiLambdaDispatcher(
    @JvmField val index: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes the index at 11, the Compose tooling group filter; the adapter argument is not stored.
     */
    constructor(adapter: ComposeViewAdapter) : this(11)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(it: Any?): Any? {
        when (index) {
            11 -> {
                // A group named remember is never accepted on its own name; like any group failing
                // the adapter check, it needs a qualifying remember child.
                val group = it as Group
                // Accepted when the adapter check holds for a group that is not a "remember" call,
                // or when one of its children is a "remember" call passing that check
                return if (group.name == "remember" || !ComposeViewAdapter.c(group)) {
                    // any returns false for a group with no children, so such a group can be
                    // accepted only through the else branch.
                    group.children.any { child -> child.name == "remember" && ComposeViewAdapter.c(child) }
                } else {
                    true
                }
            }
            17 -> {
                // Branches 17 through 28 hand the cast argument straight to a library helper and
                // return whatever it produces.
                return io.intercom.android.sdk.m5.conversation.ui.components.composer.h(it as MetricData)
            }

            21 -> {
                return io.intercom.android.sdk.m5.navigation.c(it as NavArgumentBuilder)
            }
            23 -> {
                return io.intercom.android.sdk.m5.navigation.g(it as NavArgumentBuilder)
            }

            22 -> {
                return io.intercom.android.sdk.m5.navigation.l(it as NavArgumentBuilder)
            }
            24 -> {
                return io.intercom.android.sdk.m5.navigation.h(it as NavArgumentBuilder)
            }

            20 -> {
                return io.intercom.android.sdk.m5.navigation.j(it as NavArgumentBuilder)
            }
            25 -> {
                return io.intercom.android.sdk.m5.navigation.f(it as NavArgumentBuilder)
            }

            27 -> {
                return io.intercom.android.sdk.m5.navigation.d(it as AnimatedContentTransitionScope<NavBackStackEntry>)
            }

            18 -> {
                return io.intercom.android.sdk.m5.navigation.a(it as AnimatedContentTransitionScope<NavBackStackEntry>)
            }
            19 -> {
                return io.intercom.android.sdk.m5.navigation.e(it as AnimatedContentTransitionScope<NavBackStackEntry>)
            }

            26 -> {
                return io.intercom.android.sdk.m5.navigation.k(it as AnimatedContentTransitionScope<NavBackStackEntry>)
            }

            28 -> {
                return io.intercom.android.sdk.m5.components.a(it as Conversation)
            }

            15 -> {
                // Definitions of the contracts domain module
                val module = it as Module
                // factoryOf registers each use case so Koin builds a new instance on every lookup,
                // filling its constructor parameters from other definitions.
                module.factoryOf(::DownloadContractUseCase)
                module.factoryOf(::GetContractsUseCase)
                module.factoryOf(::RejectContractUseCase)
                module.factoryOf(::SetContractReadUseCase)
                module.factoryOf(::SignContractUseCase)
                module.factoryOf(::GetContractsListenerUseCase)

                return Unit
            }
            16 -> {
                // Definitions of the contracts repository module
                val module = it as Module
                // singleOf keeps one shared instance that every later lookup reuses, so the
                // connector and listener are created once.
                module.singleOf(::ContractsServerConnector)
                module.singleOf(::ContractsListener)
                // bind adds ContractsRepository as an extra type for this factory, so asking for
                // the interface yields a fresh ContractsRepositoryImpl.
                module.factoryOf(::ContractsRepositoryImpl) bind ContractsRepository::class

                return Unit
            }
            13 -> {
                val pair = it as Pair<*, *>
                // Returns the character count of the pair's first element, for example 5 for
                // ("hello", 1); a non-String first element throws.
                return (pair.first as String).length
            }
            0 -> {
                // Branches 0 through 7, 10 and 12 only check the argument's type and return Unit,
                // so their one visible effect is an exception on a wrong or null argument.
                it as ReactionOptionItemState
                return Unit
            }
            1 -> {
                it as MessageAction
                return Unit
            }
            5 -> {
                it as MessageAction
                return Unit
            }
            6 -> {
                it as MessageAction
                return Unit
            }
            4 -> {
                it as MessageAction
                return Unit
            }
            2 -> {
                it as ChannelAction
                return Unit
            }
            3 -> {
                it as ChannelAction
                return Unit
            }
            7 -> {
                it as io.getstream.chat.android.models.Thread
                return Unit
            }
            8 -> {
                return it as Boolean
            }
            9 -> {
                // Logs the throwable through TLog and returns Unit, so the error is recorded
                // rather than rethrown.
                TLog.logError(it as Throwable)
                return Unit
            }
            10 -> {
                it as CompositionInstance
                return Unit
            }

            12 -> {
                it as ContentConverter
                return Unit
            }

            14 -> {
                // Returns the string form of the registration's field a.
                return (it as ContentNegotiationConfig.ConverterRegistration).a.toString()
            }

            else -> {
                // Every index not matched above, including negatives and anything over 28, is
                // treated as a DrawScope and passed to a library helper.
                return io.intercom.android.sdk.m5.components.c(it as DrawScope)
            }
        }
    }
}
