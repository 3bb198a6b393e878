/*
 * Packs many small two-argument callbacks into one class, and invoke runs the branch chosen by the
 * kind fixed at construction. Each branch casts its arguments to the types it expects, so a caller
 * must pass arguments that match its kind or the cast fails. Many kinds pass the composer in p1 to
 * a composable with RecomposeScopeImplKt.a(1). The rest return p1 unchanged, compare values, test
 * for a space, compute a retry delay, build a view model from a scope, turn lazy-layout state into
 * two-element lists, or build a string key.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material3.ListItemKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.tooling.`ComposableSingletons$PreviewActivity_androidKt`
import androidx.core.app.NotificationManagerCompat
import com.google.maps.android.compose.MapClickListenersKt
import io.getstream.chat.android.compose.ui.attachments.content.FileAttachmentPreviewContentKt
import io.getstream.chat.android.compose.ui.attachments.content.FileAttachmentQuotedContentKt
import io.getstream.chat.android.compose.ui.attachments.content.FileUploadContentKt
import io.getstream.chat.android.compose.ui.attachments.content.GiphyAttachmentContentKt
import io.getstream.chat.android.compose.ui.attachments.content.ImageAttachmentPreviewContentKt
import io.getstream.chat.android.compose.ui.attachments.content.LinkAttachmentContentKt
import io.getstream.chat.android.compose.ui.channel.info.GroupChannelInfoScreenKt
import io.getstream.chat.android.compose.ui.components.attachments.files.FilesPickerKt
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt
import io.intercom.android.sdk.m5.conversation.ui.components.LazyMessageListKt
import io.intercom.android.sdk.models.Source
import io.ktor.client.plugins.HttpRequestRetryConfig
import kotlin.math.pow
import kotlin.random.Random
import org.koin.android.ext.koin.ModuleExtKt
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.hr.usecases.OnLanguageChangedUseCase
import planday.domain.hr.usecases.UpdateLanguageUseCase
import planday.domain.language.SelectLanguageHelper
import planday.domain.language.entities.LocaleEntity
import planday.feature.language.viewModel.SelectLanguageViewModel
import planday.feature.profile.manageaccounts.viewmodel.AccountItemViewState
import planday.feature.transactions.handover.colleagues.view.NoColleaguesAvailableMessage

/**
 * Two-argument function whose body is selected by [kind]: composable previews, Koin
 * definitions, state savers, retry delays and similar small callbacks.
 */
class DispatchingFunction23 : Function2<Any?, Any?, Any?> {
    /**
     * Only kinds 0 to 28 have their own branch, and every other value goes to the final else.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The first argument is ignored and the kind comes from the second.
     */
    constructor(unused: Int, kind: Int) {
        this.kind = kind
    }

    /**
     * This constructor always selects kind 16, so the object computes retry delays.
     */
    constructor(config: HttpRequestRetryConfig) {
        this.kind = 16
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Returns the first argument as is, and p2 is ignored.
        0 -> p1
        // Composable kinds like this one read only p1, which must be a Composer, and ignore p2.
        1 -> FileAttachmentPreviewContentKt.a(p1 as Composer, RecomposeScopeImplKt.a(1))
        2 -> FileAttachmentQuotedContentKt.a(p1 as Composer, RecomposeScopeImplKt.a(1))
        3 -> FileUploadContentKt.a(p1 as Composer, RecomposeScopeImplKt.a(1))
        4 -> FilesPickerKt.c(p1 as Composer, RecomposeScopeImplKt.a(1))
        5 -> NotificationManagerCompat(ModuleExtKt.a(p1 as Scope))
        // Preview row hosting the preview activity's composable content
        6 -> {
            val p0 = p1 as Composer
            val modifierST = p2 as Int
            // Two values taken from the int in p2 are passed to p0.q: its low bit, and whether its
            // two low bits differ from 2. When the call returns false, the else branch calls
            // p0.F() and no row is built.
            if (p0.q(
                    modifierST and 1, (modifierST and 3) != 2
                )
            ) {
                val padding = FloatingActionButtonKt.c
                // Left and right padding both come from FloatingActionButtonKt.c, and the vertical
                // padding is zero.
                val modifier = PaddingKt.j(Modifier, padding, 0.0f, padding, 0.0f, 10)
                val policy = RowKt.a(Arrangement.a, Alignment.Companion.k, p0, 48)
                val compoundKeyHash = p0.I()
                val localMap = p0.o()
                val materialized = ComposedModifierKt.c(p0, modifier)
                val constructor = ComposeUiNode.Companion.b
                if (p0.j() == null) {
                    ComposablesKt.b()
                }
                p0.D()
                if (p0.f()) {
                    p0.E(constructor)
                } else {
                    p0.p()
                }
                Updater.d(p0, policy, ComposeUiNode.Companion.f)
                Updater.d(p0, localMap, ComposeUiNode.Companion.e)
                val setCompositeKeyHash = ComposeUiNode.Companion.g
                if (p0.f() || p0.y() != compoundKeyHash) {
                    ComposeNodeHelper.applyCompositeKeyHash(compoundKeyHash, compoundKeyHash, p0, setCompositeKeyHash)
                }
                Updater.d(p0, materialized, ComposeUiNode.Companion.d)
                p0.N(177573899)
                p0.H()
                // The preview content is called with the same composer and 0 as its int argument,
                // after the row's node setup and before p0.s().
                `ComposableSingletons$PreviewActivity_androidKt`.a.invoke(p0, 0)
                p0.s()
            } else {
                p0.F()
            }
            Unit
        }
        // Uses ==, so the result follows p1's equals, and two nulls compare equal.
        7 -> p1 == p2
        8 -> GiphyAttachmentContentKt.a(p1 as Composer, RecomposeScopeImplKt.a(1))
        9 -> GroupChannelInfoScreenKt.a(p1 as Composer, RecomposeScopeImplKt.a(1))
        10 -> GroupChannelInfoScreenKt.e(p1 as Composer, RecomposeScopeImplKt.a(1))
        11 -> GroupChannelInfoScreenKt.d(p1 as Composer, RecomposeScopeImplKt.a(1))
        12 -> NoColleaguesAvailableMessage(p1 as Composer, RecomposeScopeImplKt.a(1))
        // Kinds 13 and 14 run the same test. p1 must be a Char, and p2 is ignored.
        13 -> (p1 as Char) == ' '
        14 -> (p1 as Char) == ' '
        // No-op retry request modifier
        15 -> Unit
        // Exponential retry delay capped at one minute, plus random jitter
        16 -> {
            // Only p2, the retry count, is read.
            val retryCount = p2 as Int
            // Worked values: a count of 1 gives 2^0*1000 = 1000, and a count of 3 gives 4000. A
            // count of 7 gives 64000, which is capped to 60000, and a count of 0 gives 500.
            val delay = minOf((2.0.pow(retryCount - 1) * 1000L).toLong(), 60000L)
            // The value of Random.b.i() is added after the cap, so the sum is not limited to
            // 60000.
            Random.b.i() + delay
        }
        17 -> ImageAttachmentPreviewContentKt.a(p1 as Composer, RecomposeScopeImplKt.a(1))
        18 -> InlineSourcesSheetContentKt.d(p1 as Int, p2 as Source)
        19 -> KoinFragmentFactory()
        20 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // The first parameter must be a LocaleEntity. The other five dependencies are resolved
            // from the scope by class, with no qualifier.
            val entity = holder.elementAt(
                0,
                LocaleEntity::class
            ) as LocaleEntity
            SelectLanguageViewModel(
                entity,
                scope.get(SelectLanguageHelper::class, null, null),
                scope.get(UpdateLanguageUseCase::class, null, null),
                scope.get(OnLanguageChangedUseCase::class, null, null),
                scope.get(LogFirebaseAnalyticsEventUseCase::class, null, null),
                scope.get(GoBackUseCase::class, null, null),
            )
        }
        // Every item spans one cell, and both arguments are ignored.
        21 -> GridItemSpan(1)
        22 -> {
            // Only p2 is read, and the result is a two-element list built from the grid state.
            val state = p2 as LazyGridState
            listOf(state.g(), state.h())
        }
        23 -> {
            val state = p2 as LazyListState
            listOf(state.h(), state.i())
        }
        24 -> LazyMessageListKt.a(p1 as Int, p2 as ContentRow)
        25 -> {
            // As in kinds 22 and 23, p1 is unused and the two values read from the state's
            // position form the list.
            val position = (p2 as LazyStaggeredGridState).c
            listOf(position.b, position.d)
        }
        26 -> LinkAttachmentContentKt.a(p1 as Composer, RecomposeScopeImplKt.a(1))
        27 -> ListItemKt.a(p1 as Composer, RecomposeScopeImplKt.a(385))
        // Example: p1 = 3 yields "ManageAccounts-3-" followed by the view state's toString, so the
        // key depends on both the index and the item.
        28 -> "ManageAccounts-${p1 as Int}-${p2 as AccountItemViewState}"
        else -> MapClickListenersKt.c(p1 as Composer, RecomposeScopeImplKt.a(1))
    }
}
