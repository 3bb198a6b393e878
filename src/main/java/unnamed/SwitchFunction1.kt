/*
 * Packs many unrelated single-argument functions into one class, where the caseIndex given at
 * construction fixes which branch every invoke call runs. Each branch first casts its argument to
 * the type it expects, so passing another type throws ClassCastException. Some branches register
 * Koin definitions into a Module, while others transform strings or regex matches, pick attachment
 * URLs, build jobs or set Compose semantics, and several return Unit. Indices 0 to 28 have their
 * own branch, and any other value, negative ones included, reaches the final branch.
 */
package unnamed

import android.net.Uri

import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import coil3.ImageLoader

import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem

import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.compose.ui.attachments.content.GiphyAttachmentClickData
import io.getstream.chat.android.compose.ui.attachments.content.LinkAttachmentClickData
import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentClickData
import io.getstream.chat.android.compose.ui.attachments.content.d
import io.getstream.chat.android.compose.ui.attachments.content.g
import io.getstream.chat.android.compose.ui.attachments.content.j
import io.getstream.chat.android.models.Attachment

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.JsonBuilder

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

import planday.domain.signup.SignupAppRepository
import planday.domain.signup.SignupRepository
import planday.domain.signup.usecases.CheckUsedEmailUseCase
import planday.domain.signup.usecases.CreatePortalUseCase
import planday.domain.signup.usecases.FinalizeSetupUseCase
import planday.domain.signup.usecases.GetSignUpFormInformationUseCase
import planday.domain.signup.usecases.GetSignUpRolesSuggestionsUseCase
import planday.domain.signup.usecases.IsSignUpStagingUseCase
import planday.domain.signup.usecases.SetSignUpStagingUseCase
import planday.domain.storeraiting.StoreRatingRepository
import planday.domain.storeraiting.usecases.GetRatingListenerUseCase
import planday.domain.storeraiting.usecases.SetFirstLaunchTimeUseCase
import planday.domain.storeraiting.usecases.ShowRatingUseCase
import planday.repository.signup.SignupAppRepositoryImpl
import planday.repository.signup.SignupRepositoryImpl
import planday.repository.signup.SignupServerConnector
import planday.repository.signup.SignupSharedPrefCache
import planday.repository.storerating.StoreRatingRepositoryImpl
import planday.repository.storerating.cache.StoreRatingPrefCache
import planday.repository.storerating.listeners.StoreRatingListener

// Several single-argument lambdas sharing one class; caseIndex selects the body.
@OptIn(ExperimentalComposeUiApi::class)
class SwitchFunction1(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The result type is Any?, so callers must cast it back to what the chosen branch produces,
     * such as Int, Boolean, String or Unit.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Negation overflows for Int.MIN_VALUE, which comes back unchanged, while 5 gives -5.
        0 -> -(p1 as Int)
        1 -> { p1 as Boolean; Unit }
        2 -> { p1 as Boolean; Unit }
        3 -> { p1 as JsonBuilder; p1.c = true; Unit }
        4 -> { p1 as Module
            // factoryOf registers a definition that builds a new instance on every request, with
            // constructor parameters resolved from the same Koin graph.
            p1.factoryOf(::GetSignUpFormInformationUseCase)
            p1.factoryOf(::SetSignUpStagingUseCase)
            p1.factoryOf(::IsSignUpStagingUseCase)
            p1.factoryOf(::CheckUsedEmailUseCase)
            p1.factoryOf(::CreatePortalUseCase)
            p1.factoryOf(::GetSignUpRolesSuggestionsUseCase)
            p1.factoryOf(::FinalizeSetupUseCase)
            Unit }
        5 -> { p1 as Module
            // singleOf keeps one shared instance for the whole container, while the repository
            // definitions below are rebuilt per request and become resolvable by their interface
            // type through bind.
            p1.singleOf(::SignupSharedPrefCache)
            p1.singleOf(::SignupServerConnector)
            p1.factoryOf(::SignupRepositoryImpl).bind(SignupRepository::class)

            p1.factoryOf(::SignupAppRepositoryImpl).bind(SignupAppRepository::class)
            Unit }
        6 -> { p1 as Offset; throw NullPointerException() }
        7 -> { p1 as SnapshotIdSet; Unit }
        8 -> { p1 as ChatEvent; p1.j() }
        9 -> { p1 as Placeable.PlacementScope; Unit }
        10 -> { p1 as Float
            val fraction = 0.5f
            fraction.toDouble() in 0.0..1.0 && fraction !in arrayOf(0.0f, 1.0f) }
        11 -> { p1 as Module
            p1.factoryOf(::SetFirstLaunchTimeUseCase)
            p1.factoryOf(::ShowRatingUseCase)
            p1.factoryOf(::GetRatingListenerUseCase)
            Unit }
        12 -> { p1 as Module
            p1.singleOf(::StoreRatingListener)
            // Only the repository is bound to an interface type; the listener is one shared
            // instance, and the cache is created anew on each request.
            p1.factoryOf(::StoreRatingRepositoryImpl).bind(StoreRatingRepository::class)
            p1.factoryOf(::StoreRatingPrefCache)
            Unit }
        13 -> { p1 as LinkAttachmentClickData; g(p1.a, p1.b); Unit }
        14 -> { p1 as GiphyAttachmentClickData; d(p1.a, p1.b); Unit }
        15 -> { p1 as MediaAttachmentClickData; j(p1.a, p1.b, p1.c, p1.d, p1.e, p1.f, p1.g, false); Unit }
        16 -> { p1 as Attachment; true }
        // The attachment's assetUrl is preferred; without it, a local upload file is turned into a
        // file Uri string, and with neither the result is null.
        17 -> { p1 as Attachment; p1.assetUrl ?: p1.upload?.let { Uri.fromFile(it) }?.toString() }
        18 -> { p1 as ImageLoader.Builder; Unit }
        // The returned SupervisorJob is a child of p1, so cancelling p1 cancels it, while a
        // failing child of the new job does not cancel its siblings.
        19 -> { p1 as Job; SupervisorJob(p1) }
        20 -> { p1 as String; false }
        // Underscores are dropped and the rest uppercased, so the match "_a" becomes "A".
        21 -> { p1 as MatchResult; p1.value.replace("_", "").uppercase() }
        // An underscore is put before the matched text, so the match "B" becomes "_B".
        22 -> { p1 as MatchResult; "_${p1.value}" }
        // take(1) keeps an empty string empty instead of throwing, and "abc" gives "A".
        23 -> { p1 as String; p1.take(1).uppercase() }
        // Blank strings shorter than four characters become four spaces, longer blank ones stay as
        // they are, and non-blank ones get four leading spaces, so "ab" becomes "    ab".
        24 -> { p1 as String; if (p1.isBlank()) { if (p1.length < 4) "    " else p1 } else "    $p1" }
        25 -> { p1 as CharSequence; p1.toString() }
        26 -> SubHeaderItem.fromThrowable(p1 as Throwable)
        27 -> { p1 as Placeable.PlacementScope; Unit }
        28 -> { p1 as SemanticsPropertyReceiver; p1[SemanticsProperties.h] = Unit; Unit }
        else -> { p1 as SemanticsPropertyReceiver; p1.testTagsAsResourceId = true; Unit }
    }
}
