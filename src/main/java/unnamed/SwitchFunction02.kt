/*
 * Packs many unrelated deferred actions behind one Function0: kind picks the branch, and subject
 * is cast to the type that branch expects. Some branches return a value, such as Koin parameter
 * holders, a ProtoWriter, a list of resource roots or a shader. Others only run side effects and
 * return Unit through a trailing let {}. Kind 15 returns subject unchanged, and kind 19 returns it
 * after a cast.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.material3.SheetState
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.room.SharedSQLiteStatement
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import io.getstream.chat.android.state.errorhandler.StateErrorHandler
import io.getstream.chat.android.state.errorhandler.internal.CreateChannelErrorHandlerImpl
import io.getstream.chat.android.state.errorhandler.internal.DeleteReactionErrorHandlerImpl
import io.getstream.chat.android.state.errorhandler.internal.QueryMembersErrorHandlerImpl
import io.getstream.chat.android.state.errorhandler.internal.SendReactionErrorHandlerImpl
import io.getstream.chat.android.state.plugin.internal.StatePlugin
import io.getstream.result.call.Call
import java.io.File
import java.net.URI
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.hashCodeImpl
import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.ScopeService
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import planday.feature.feature_shifts.view.SwapRequestedFragment
import planday.feature.login.view.signup.component.SignUpRolePickerFragment
import planday.feature.more.survey.view.SurveyConfirmationDialogFragment
import planday.feature.overview.view.widgets.punchclock.views.StartOrEndShiftConfirmationDialogFragment
import planday.feature.people.country.view.SelectCountryFragment
import planday.feature.people.securitygroups.view.SelectSecurityGroupsFragment
import planday.feature.people.state.view.SelectStateFragment
import planday.feature.schedule.view.SelectDepartmentInScheduleFragment
import planday.feature.transactions.swap.container.view.SwapTransactionFragment
import planday.features.documents.view.activities.SignDocumentActivity
import planday.features.shifttypeselector.view.ShiftTypeSelectorFragment
import sh.calvin.reorderable.ReorderableLazyListState

// Runs one of several deferred computations, selected by kind, against subject.
class SwitchFunction02(val kind: Int, val subject: Any?) : Function0<Any?> {
    /**
     * A subject whose type does not match its kind fails with ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (subject as ReorderableLazyListState).f()
        1 -> {
            val resourceFileSystem = subject as ResourceFileSystem
            val classLoader = resourceFileSystem.classLoader
            val base = resourceFileSystem.systemFileSystem
            // Gathers class path directories: of the URLs for the empty resource name, only file:
            // URLs become (systemFileSystem, path) pairs, and mapNotNull drops every other
            // protocol.
            val roots = classLoader.getResources("")
                .toList()
                .mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        base to File(url.toURI()).toOkioPath()
                    }
                }
            // Each jar is found through its manifest; a URL of the form
            // jar:file:<path>!/META-INF/MANIFEST.MF is kept only if it has the jar:file: prefix
            // and a '!' separator.
            val manifests = classLoader.getResources("META-INF/MANIFEST.MF").toList()
                .mapNotNull { manifestUrl ->
                    val urlString = manifestUrl.toString()
                    val separator = urlString.indexOf('!')
                    if (!urlString.startsWith("jar:file:") || separator == -1) {
                        null
                    } else {
                        // Keeps the "file:" scheme so the remainder parses as a file URI.
                        val zipFileUri = URI.create(
                            urlString.substring("jar:".length, separator)
                        )
                        // Opens the jar as a zip file system that keeps only the entries keepPath
                        // accepts, and pairs it with ROOT so lookups start at the top of the jar.
                        openZip(
                            zipPath = File(zipFileUri).toOkioPath(),
                            fileSystem = base,
                            predicate = { entry -> ResourceFileSystem.keepPath(entry.canonicalPath) }
                        ) to ResourceFileSystem.ROOT
                    }
                }
            // Directory roots come before jar roots, and if neither query finds anything the
            // result is an empty list.
            roots + manifests
        }
        2 -> (subject as ReverseProtoWriter).f.value.let(::ProtoWriter)
        3 -> (subject as Runnable).run()
        // Returns null when d is null or when b leaves the fresh bundle empty, so only a non-empty
        // bundle is ever returned.
        4 -> (subject as SaveableStateRegistryWrapper).d?.let { controller ->
            val bundle = bundleOf()
            controller.b(bundle)
            if (!bundle.isEmpty) {
                bundle
            } else {
                null
            }
        }
        5 -> (subject as ViewModelStoreOwner).savedStateHandlesVM
        6 -> (subject as SavedStateRegistryOwner).apply {
            // Registers a Recreator on the owner's lifecycle; the owner itself is discarded and
            // Unit returned.
            lifecycle.addObserver(Recreator(this))
        }.let { }
        // Order of steps: log, call each entry of h with the scope and then clear h, set j, drop
        // g, clear what i refers to and drop i, and finally pass the scope to e.c.a.
        8 -> (subject as Scope).also { scope ->
            scope.e.a.a("|- (-) Scope - id:'${scope.b}'")
            scope.h.apply {
                forEach { it.a(scope) }
                clear()
            }
            scope.j = true
            scope.g = null
            scope.i?.get()?.clear()
            scope.i = null
            scope.e.c.a(scope)
        }.let { }
        9 -> (subject as Scrollable2DNode).J
        // f becomes the result of e's h(), or 0L when e is null.
        10 -> (subject as SeekableTransitionState<*>).also { state ->
            state.f = state.e?.h() ?: 0L
        }.let { }
        // This and the other parametersOf branches bundle fragment or activity fields into Koin
        // parameters, and the argument order written here is the order in which they are passed.
        11 -> (subject as SelectCountryFragment).run { parametersOf(initiallySelectedCountryId) }
        12 -> (subject as SelectDepartmentInScheduleFragment).run {
            parametersOf(
                currentSelectedDepartment,
                departments
            )
        }
        13 -> (subject as SelectSecurityGroupsFragment).run {
            parametersOf(
                initiallySelectedSecurityGroups
            )
        }
        14 -> (subject as SelectStateFragment).run { parametersOf(initiallySelectedStateId, selectedCountryId) }
        15 -> subject
        16 -> (subject as SerialDescriptorImpl).let {
            it.hashCodeImpl(it.k)
        }
        // Reuses the Koin scope already registered under this service's id, and creates a new one
        // with the service as its source only when none exists.
        17 -> (subject as ScopeService).let { service ->
            val koin = service.getKoin()
            koin.getScopeOrNull(service.getScopeId())
                ?: koin.createScope(service.getScopeId(), service.getScopeName(), service)
        }
        18 -> (subject as ShaderBrushSpan).run {
            // An unspecified or empty size, for example 100x0, yields null instead of a shader.
            if (size != Size.Unspecified && !size.isEmpty()) {
                shaderBrush.createShader(size)
            } else {
                null
            }
        }
        19 -> (subject as Call<*>)
        20 -> (subject as SharedSQLiteStatement).run {
            this.a.d(b())
        }
        21 -> (subject as SheetState).c
        22 -> (subject as ShiftTypeSelectorFragment).run {
            parametersOf(
                selectedShiftTypeIdArgument,
                shiftTypeSelectorCallbackArgument
            )
        }
        23 -> (subject as SignDocumentActivity).run {
            parametersOf(this, activityResultLauncher)
        }
        24 -> (subject as SignUpRolePickerFragment).run { parametersOf(selectedRoles) }
        // Kinds 25 and 27 close their dialog fragment and return the Unit from dismiss().
        25 -> (subject as StartOrEndShiftConfirmationDialogFragment).run {
            dismiss()
        }
        // Each handler takes its own subset and order of x's fields a, b, c and d, so swapping
        // positions would change which value each handler receives.
        26 -> (subject as StatePlugin).x.run {
            StateErrorHandler(
                DeleteReactionErrorHandlerImpl(a, b, c),
                CreateChannelErrorHandlerImpl(d, c, a),
                QueryMembersErrorHandlerImpl(d, c, a),
                SendReactionErrorHandlerImpl(a, c),
            )
        }
        27 -> (subject as SurveyConfirmationDialogFragment).run {
            dismiss()
        }
        28 -> (subject as SwapRequestedFragment).run {
            parametersOf(
                yourShiftId,
                swapShiftDetailsEntity,
                navigationPath
            )
        }
        else -> (subject as SwapTransactionFragment).run {
            parametersOf(swapTransactionInfoDelegate)
        }
    }
}
