/*
 * Bundles many unrelated single-argument functions into one class: each instance gets a caseIndex,
 * and invoke casts its untyped input to the type that case expects and runs only that branch.
 * Several branches register Koin definitions on a Module: document use cases, the documents
 * repository, the employee group selector view model, and feature rollout use cases and data
 * layer. Other branches sort a throwable into true or false, set a DecimalFormat rounding mode,
 * filter employee groups into view data, or pass the input to helper functions. An input of the
 * wrong type makes the cast throw ClassCastException.
 */
package unnamed

import androidx.compose.material.DrawerValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize

import com.google.gson.JsonElement

import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.models.Message
import io.intercom.android.sdk.m5.conversation.states.EventLabelSegment
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.SaveBodyPluginConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.events.EventDefinition
import io.ktor.serialization.JsonConvertException
import io.ktor.util.internal.LockFreeLinkedListHead

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ExecutorCoroutineDispatcher

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

import planday.domain.documents.DocumentsRepository
import planday.domain.documents.usecases.DownloadDocumentUseCase
import planday.domain.documents.usecases.DownloadPayslipsUseCase
import planday.domain.documents.usecases.GetDocumentFoldersUseCase
import planday.domain.documents.usecases.GetDocumentsByFolderUseCase
import planday.domain.documents.usecases.GetPayslipsUseCase
import planday.domain.featurerollout.FeatureRolloutRepository
import planday.domain.featurerollout.usecases.FetchFeatureRolloutListUseCase
import planday.domain.featurerollout.usecases.FetchFeatureRolloutListUseCaseImpl
import planday.domain.featurerollout.usecases.GetFeatureRolloutFlagUseCase
import planday.domain.featurerollout.usecases.GetFeatureRolloutFlagUseCaseImpl
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCaseImpl
import planday.features.employeegroupselector.view.EmployeeGroupSelectorViewData
import planday.features.employeegroupselector.viewmodel.EmployeeGroupSelectorViewModel
import planday.repositories.featurerollout.FeatureRolloutRepositoryImpl
import planday.repositories.featurerollout.cache.FeatureRolloutCache
import planday.repositories.featurerollout.network.FeatureRollOutServerConnector
import planday.repository.documents.DocumentsRepositoryImpl
import planday.repository.documents.network.DocumentsServerConnector
import planday.repository.schedulingpeople.network.model.EmployeeAvailabilityResponse
import planday.repository.schedulingpeople.network.model.EmployeeGroup

/**
 * caseIndex is fixed at construction and picks the branch on every call. It is checked only by the
 * when, so values above 28 and negative values both run the else branch.
 */
class FunctionDispatcher(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The input must be a Throwable; anything else throws ClassCastException here,
                // before any check runs.
                val exception = input as Throwable
                // 1. A client-side error (4xx) from the server gives false
                if (exception is ResponseException) {
                    val status = exception.response.status
                    // Only statuses 400 through 499 give false. A 404 returns false, while a 500
                    // or 503 falls through to the later checks and ends as true.
                    if (status.value in 400..499) {
                        return false
                    }
                }

                // 2. An error parsing the payload gives false
                if (exception is JsonConvertException) {
                    return false
                }

                // 3. Every other failure gives true; the message checks only name the common cases
                when {
                    // A null message makes each safe call yield null, which does not equal true,
                    // so a throwable with no message reaches the else branch.
                    exception.message?.contains("timeout", ignoreCase = true) == true -> true
                    exception.message?.contains("connection", ignoreCase = true) == true -> true
                    exception.message?.contains("network", ignoreCase = true) == true -> true
                    else -> true
                }
            }
            1 -> {
                val module = input as Module
                module.apply {
                    // factoryOf builds a new instance on each resolution and resolves its
                    // constructor parameters from the Koin graph when the instance is first
                    // requested, not at registration.
                    factoryOf(::GetDocumentFoldersUseCase)
                    factoryOf(::GetDocumentsByFolderUseCase)
                    factoryOf(::GetPayslipsUseCase)
                    factoryOf(::DownloadDocumentUseCase)
                    factoryOf(::DownloadPayslipsUseCase)
                }
                Unit
            }
            2 -> {
                val module = input as Module
                module.apply {
                    // singleOf keeps one connector for the life of the Koin context, while the
                    // repository is built anew on each request. bind lets callers ask for the
                    // DocumentsRepository interface instead of the Impl type.
                    singleOf(::DocumentsServerConnector)
                    factoryOf(::DocumentsRepositoryImpl) bind DocumentsRepository::class
                }
                Unit
            }
            3 -> {
                val format = input as DecimalFormat
                // RoundingMode.DOWN truncates toward zero. With a two-decimal pattern, 2.679
                // formats as 2.67 and -2.679 as -2.67.
                format.roundingMode = RoundingMode.DOWN
                Unit
            }
            4 -> {
                val builder = input as ClientPluginBuilder<*>
                // The cast result is unused. It only fails if pluginConfig is not a
                // SaveBodyPluginConfig, which happens before the message is passed on.
                builder.pluginConfig as SaveBodyPluginConfig
                io.ktor.client.plugins.a()
                    .u("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
                Unit
            }
            5 -> {
                // Cases 5 and 6 only check that the input is an Offset, then return Unit.
                input as Offset
                Unit
            }
            6 -> {
                input as Offset
                Unit
            }
            7 -> {
                // Cases 7, 8 and 9 check the input type and answer true for every value.
                input as PointerType
                true
            }
            8 -> {
                input as PointerType
                true
            }
            9 -> {
                input as DrawerValue
                true
            }
            10 -> {
                input as Offset
                // After the Offset cast, this branch always throws NullPointerException and never
                // returns a value.
                throw NullPointerException()
            }
            // Halves a Float, so 3.0f gives 1.5f. The input must be a boxed Float; a Double fails
            // the cast.
            11 -> {
                (input as Float) * 0.5f
            }
            12 -> {
                val module = input as Module
                module.apply {
                    // factory with a lambda builds a new EmployeeGroupSelectorViewModel on each
                    // request, using its no-argument constructor.
                    factory { EmployeeGroupSelectorViewModel() }
                }
                Unit
            }
            13 -> {
                val employeeAvailability = input as EmployeeAvailabilityResponse
                // Keeps only groups that are not deleted and are visible. Given deleted-visible,
                // live-hidden and live-visible groups, only the last survives. A null
                // employeeGroups gives null, while an empty list gives an empty list.
                employeeAvailability.employeeGroups?.filter { group: EmployeeGroup -> !group.isDeleted && group.isVisible }
                    ?.map {
                        // A null groupName becomes an empty string. The original EmployeeGroup is
                        // kept on the view data next to its id.
                        EmployeeGroupSelectorViewData(
                            employeeGroup = it,
                            groupID = it.groupId,
                            groupName = it.groupName ?: "",
                        )
                    }
            }
            14 -> {
                // Cases 14, 17 and 18 check the type and return Unit; cases 15, 16 and 27 return
                // the cast input itself.
                input as Boolean
                Unit
            }
            15 -> {
                input as String
            }
            16 -> {
                input as String
            }
            17 -> {
                input as Placeable.PlacementScope
                Unit
            }
            18 -> {
                input as Placeable.PlacementScope
                Unit
            }
            19 -> {
                // Cases 19, 22 and 23 cast the input and return whatever the library helper
                // returns for it.
                io.intercom.android.sdk.api.a(input as JsonElement)
            }
            20 -> {
                (input as Message).poll
            }
            // Prints the stack trace to standard error and returns Unit, so the throwable is not
            // rethrown.
            21 -> {
                (input as Throwable).printStackTrace()
                Unit
            }
            22 -> {
                io.getstream.chat.android.state.event.handler.internal.utils.a(input as ChatEvent)
            }
            23 -> {
                io.intercom.android.sdk.m5.conversation.ui.components.row.c(input as EventLabelSegment)
            }
            24 -> {
                input as EventDefinition<*>
                // The EventDefinition is only type-checked. Each call creates a fresh, empty
                // LockFreeLinkedListHead, so no result is shared between calls.
                LockFreeLinkedListHead()
            }
            25 -> {
                val eventList = input as List<*>
                // toMutableList copies the input, so the call made on the copy leaves the list
                // passed in unchanged.
                eventList.toMutableList().apply { kotlin.collections.u0(this) }
            }
            // The safe cast makes an Element that is not an ExecutorCoroutineDispatcher yield null
            // instead of throwing. A non-Element input still fails the first cast.
            26 -> {
                (input as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
            }
            27 -> {
                input as IntSize
            }
            28 -> {
                val module = input as Module
                module.apply {
                    // Each feature rollout use case is registered as a factory and bound to its
                    // interface, so injecting the interface resolves to the Impl.
                    factoryOf(::FetchFeatureRolloutListUseCaseImpl) bind FetchFeatureRolloutListUseCase::class
                    factoryOf(::GetFeatureRolloutFlagUseCaseImpl) bind GetFeatureRolloutFlagUseCase::class
                    factoryOf(::IsFeatureFlagEnabledUseCaseImpl) bind IsFeatureFlagEnabledUseCase::class
                }
                Unit
            }
            else -> {
                // This branch is reached for caseIndex 29 and above and for negatives. The
                // connector and cache are singletons, so any repository built by this factory that
                // takes them as parameters shares one connector and one cache.
                val module = input as Module
                module.apply {
                    singleOf(::FeatureRollOutServerConnector)
                    singleOf(::FeatureRolloutCache)
                    factoryOf(::FeatureRolloutRepositoryImpl) bind FeatureRolloutRepository::class
                }
                Unit
            }
        }
    }
}
