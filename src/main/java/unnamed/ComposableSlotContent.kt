/*
 * Stores the arguments of one composable call in seven generic fields and makes that call when
 * invoked with a Composer and an Int. Each constructor puts its arguments into label, text,
 * onClick, value and enabled in its own layout. It then sets kind to a fixed constant or to a
 * value the caller supplies. invoke switches on kind and casts the fields back in that branch's
 * layout, so a constructor and its branch must agree on which field holds what. No field is
 * reassigned after construction.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt

import com.dorvofen.ui.compose.PDPullToRefreshBox
import com.dorvofen.ui.compose.PDTopAppBar
import com.dorvofen.ui.compose.Subheader

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.m5.components.ConversationItemKt
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.survey.block.ImageBlockKt
import io.intercom.android.sdk.survey.block.ImageRenderType
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt

import planday.feature.schedule.view.components.shifttile.ShiftTilePreview
import planday.feature.timesheetapproval.view.components.TimesheetTimePickerField
import planday.ui.components.contentstructure.ExpansionPanel
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

// Composable content and restart lambdas; [kind] selects the body that invoke runs.
class ComposableSlotContent : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke. The typed constructors fix it at 1, 3, 5, 6, 7 or 9, and the
     * two generic constructors take it from the caller. Any value the when does not name, 9
     * included, goes to the final branch, which calls TimesheetTimePickerField.
     */
    @JvmField val kind: Int
    /**
     * Holds a different argument for each kind: a title or label string, a Conversation, a
     * Modifier, a ListItemType or a Block. invoke casts it to the type its branch expects, so a
     * mismatched constructor and kind fail with a ClassCastException.
     */
    @JvmField val label: Any?
    @JvmField val text: Any?
    @JvmField val onClick: Any?
    @JvmField val enabled: Boolean
    /**
     * Usually the trailing lambda or slot content. It also carries a PaddingValues for kind 1, an
     * ImageRenderType for kind 4, a Set for kind 7 and a Modifier for kind 9.
     */
    @JvmField val value: Any?
    @JvmField val changed: Int
    /**
     * Most branches pass changed and changedMask on as the trailing Int arguments of the target
     * call. Kind 0 instead passes them to the two ButtonLabelContent instances, with selectors 1
     * and 2.
     */
    @JvmField val changedMask: Int

    /**
     * Builds the kind 1 call to ConversationItemKt.b. The padding goes into value and the avatar
     * flag into enabled, which is where branch 1 reads them back.
     */
    constructor(conversation: Conversation?, modifier: Modifier?, conversationPadding: PaddingValues?, shouldShowParticipantAvatar: Boolean, onViewSpacePressed: Function0<*>?, changed: Int, changedMask: Int) {
        this.kind = 1
        this.label = conversation
        this.text = modifier
        this.value = conversationPadding
        this.enabled = shouldShowParticipantAvatar
        this.onClick = onViewSpacePressed
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * Generic constructor whose value must be a function, with kind supplied by the caller. It
     * fits branches that cast value to a lambda: kind 0 reads Function0, kind 2 reads Function2
     * and kind 8 reads Function1.
     */
    constructor(label: Any?, text: Any?, enabled: Boolean, onClick: Function<*>?, value: Function<*>?, changed: Int, changedMask: Int, kind: Int) {
        this.kind = kind
        this.label = label
        this.text = text
        this.enabled = enabled
        this.onClick = onClick
        this.value = value
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * Icon button call: the Modifier goes into label and the IconButtonColors into text, matching
     * the casts in branch 3.
     */
    constructor(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Function2<*, *, *>?, changed: Int, changedMask: Int) {
        this.kind = 3
        this.onClick = onClick
        this.label = modifier
        this.enabled = enabled
        this.text = colors
        this.value = content
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * Takes the same fields as the other generic constructor, but onClick comes before enabled and
     * value is untyped. That lets it carry the ImageRenderType that branch 4 reads. kind again
     * comes from the caller.
     */
    constructor(label: Any?, text: Any?, onClick: Function<*>?, enabled: Boolean, value: Any?, changed: Int, changedMask: Int, kind: Int) {
        this.kind = kind
        this.label = label
        this.text = text
        this.onClick = onClick
        this.enabled = enabled
        this.value = value
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * Pull-to-refresh call: isRefreshing is kept in enabled and the content lambda in value.
     */
    constructor(isRefreshing: Boolean, onRefresh: Function0<*>?, modifier: Modifier?, state: PullToRefreshState?, content: ComposableLambdaImpl?, changed: Int, changedMask: Int) {
        this.kind = 5
        this.enabled = isRefreshing
        this.onClick = onRefresh
        this.label = modifier
        this.text = state
        this.value = content
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * Shift tile preview call. The leading content string is kept in the onClick field and the
     * immediate actions set in value, and branch 7 casts onClick back to String.
     */
    constructor(title: String?, subtitle: String?, leadingContent: String?, immediateActions: Set<*>?, isExpandedView: Boolean, changed: Int, changedMask: Int) {
        this.kind = 7
        this.label = title
        this.text = subtitle
        this.onClick = leadingContent
        this.value = immediateActions
        this.enabled = isExpandedView
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * Time picker call with kind 9. No branch names 9, so it reaches the final branch of invoke.
     */
    constructor(modifier: Modifier?, label: String?, time: String?, hasError: Boolean, onClick: Function0<*>?, changed: Int, changedMask: Int) {
        this.kind = 9
        this.value = modifier
        this.label = label
        this.text = time
        this.enabled = hasError
        this.onClick = onClick
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * Top app bar call: the Modifier goes into text and the title into label, the reverse of the
     * kind 3 and kind 5 layouts.
     */
    constructor(modifier: Modifier?, title: String?, onNavigationIconClick: Function0<*>?, shouldUseCloseIcon: Boolean, alternativeNavigationButton: Function3<*, *, *, *>?, changed: Int, changedMask: Int) {
        this.kind = 6
        this.text = modifier
        this.label = title
        this.onClick = onNavigationIconClick
        this.enabled = shouldUseCloseIcon
        this.value = alternativeNavigationButton
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * p1 must be the Composer and p2 an Int. Branches 1, 4 and 8 pass p2 on and return whatever
     * their target returns. Branch 0 uses p2 only for its skip test. The remaining branches ignore
     * p2, rebuild flags from changed and return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Column with a subheader, a text and a row of two buttons; a progress indicator shows while [enabled]
                val title = label as String?
                val description = text as String?
                val onFirstButtonClick = onClick as Function0<*>?
                val onSecondButtonClick = value as Function0<*>?
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Bit 0 of p2 and whether its low two bits differ from 2 go to composer.q; when
                // that returns false, the branch skips to the group end. For example, p2 = 2
                // passes 0 and false, and p2 = 3 passes 1 and true.
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    var properties = composer.rememberedValue()
                    // The semantics lambda is created only while the slot still holds
                    // Composer.Empty, that is on first composition, and is reused from the slot
                    // afterwards.
                    if (properties === Composer.Empty) {
                        properties = SemanticsBlock(9)
                        composer.updateRememberedValue(properties)
                    }
                    val semantics = properties as Function1<*, *>
                    val companion = Modifier
                    val modifier = SemanticsModifierKt.b(companion, true, semantics)
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    // The hash of composer.m() becomes the composite key hash, and composer.o()
                    // supplies the value later written through SetResolvedCompositionLocals. Both
                    // are read before the node is opened.
                    val hashCode = composer.m().hashCode()
                    val map = composer.o()
                    val columnModifier = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // With no applier, ComposablesKt.b() runs and a NullPointerException is
                    // thrown, so a node is emitted only when an applier is present.
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new node is created while inserting; otherwise the node already at this
                    // position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.d(composer, policy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.d(composer, map, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        LayoutNodeUpdater.setCompositeKeyHash(hashCode, hashCode, composer, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.d(composer, columnModifier, setModifier)
                    // Children are emitted in order: the title subheader, the description padded
                    // by the theme's textPadding, then the button row.
                    Subheader(0, composer, null, title)
                    val descriptionStyle = (composer.consume(LocalTypographySpecification) as TypographySpecification).descriptionStyle
                    val spacingLocal = LocalSpacing
                    TextKt.d(description, PaddingKt.h(companion, (composer.consume(spacingLocal) as SpacingSpecification).textPadding, 0.0f, 2), 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131068)
                    val end = Arrangement.b
                    // The row modifier adds the theme's buttonRowPadding. The spacing local is
                    // consumed again here rather than kept from the text above.
                    val rowModifier = PaddingKt.f(SizeKt.f(companion, 1.0f), (composer.consume(spacingLocal) as SpacingSpecification).buttonRowPadding)
                    val rowPolicy = RowKt.a(end, Alignment.Companion.k, composer, 54)
                    val rowHashCode = composer.m().hashCode()
                    val rowMap = composer.o()
                    val materializedRowModifier = ComposedModifierKt.c(composer, rowModifier)
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    Updater.d(composer, rowMap, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHashCode) {
                        LayoutNodeUpdater.setCompositeKeyHash(rowHashCode, rowHashCode, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, materializedRowModifier, setModifier)
                    val buttonPadding = ButtonDefaults.a
                    val colorsLocal = LocalColorPalette
                    // The first button's colours are built from the palette's
                    // primaryButtonContent. Its label comes from ButtonLabelContent with the
                    // changed field and selector 1.
                    ButtonKt.c(onFirstButtonClick, companion, false, null,
                            ButtonDefaults.f(0L, (composer.consume(colorsLocal) as ColorPalette).primaryButtonContent, 0L, composer, 13), null,
                            ComposableLambdaKt.b(-545845121, ButtonLabelContent(changed, 1), composer), composer, 805306416, 492)
                    // When loading is true, a progress indicator is placed between the two
                    // buttons, and the second button receives !loading, which is false.
                    val loading = this.enabled
                    if (loading) {
                        // Each branch opens a replace group with its own key, so the indicator's
                        // presence is kept as a separate group. The shared endReplaceGroup below
                        // closes whichever one was opened.
                        composer.startReplaceGroup(337293904)
                        ProgressIndicatorKt.a(SizeKt.p(companion, 24.0f), 0L, 3.0f, 0L, 0, 0.0f, composer, 390, 58)
                    } else {
                        composer.startReplaceGroup(1862839904)
                    }
                    composer.endReplaceGroup()
                    // The second button takes the palette's secondaryButtonContent and
                    // secondaryButtonDisabledContent. Its label comes from changedMask with
                    // selector 2.
                    ButtonKt.c(onSecondButtonClick, companion, !loading, null,
                            ButtonDefaults.f(0L, (composer.consume(colorsLocal) as ColorPalette).secondaryButtonContent,
                            (composer.consume(colorsLocal) as ColorPalette).secondaryButtonDisabledContent, composer, 5), null,
                            ComposableLambdaKt.b(-568428426, ButtonLabelContent(changedMask, 2), composer), composer, 805306416, 488)
                    // The first endNode closes the row and the second closes the column. They must
                    // stay in this order to pair with the two startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Passes the stored fields and the caller's p2 unchanged to ConversationItemKt.b
                // and returns its result.
                val conversation = label as Conversation?
                val modifier = text as Modifier?
                val conversationPadding = value as PaddingValues?
                val onViewSpacePressed = onClick as Function0<*>?
                val composer = p1 as Composer
                val intValue = p2 as Int
                return ConversationItemKt.b(conversation, modifier, conversationPadding, enabled, onViewSpacePressed, changed, changedMask, composer,
                        intValue)
            }
            2 -> {
                val listType = label as ListItemType?
                val supportingVisual = text as SupportingVisual?
                val onPanelClick = onClick as Function0<*>?
                val contentBuilder = value as Function2<*, *, *>?
                val composer = p1 as Composer
                // changed has its low bit forced on before it goes through RecomposeScopeImplKt.a.
                // For example, 6 becomes 7 and 7 stays 7.
                val flags = RecomposeScopeImplKt.a(1 or changed)
                ExpansionPanel(listType, supportingVisual, enabled, onPanelClick, contentBuilder, composer, flags, changedMask)
                return Unit
            }
            3 -> {
                val onButtonClick = onClick as Function0<*>?
                val modifier = label as Modifier?
                val colors = text as IconButtonColors?
                val content = value as Function2<*, *, *>?
                val composer = p1 as Composer
                // Same flag handling as branch 2. enabled is passed third, between colors'
                // Modifier and the colours.
                val flags = RecomposeScopeImplKt.a(1 or changed)
                IconButtonKt.c(onButtonClick, modifier, enabled, colors, content, composer, flags, changedMask)
                return Unit
            }
            4 -> {
                // Like kind 1, it passes p2 on and returns the result of ImageBlockKt.a. Here
                // onClick holds a Function1 rather than a Function0.
                val block = label as Block?
                val modifier = text as Modifier?
                val onImageLoaded = onClick as Function1<*, *>?
                val imageRenderType = value as ImageRenderType?
                val composer = p1 as Composer
                val intValue = p2 as Int
                return ImageBlockKt.a(block, modifier, onImageLoaded, enabled, imageRenderType, changed, changedMask, composer, intValue)
            }
            5 -> {
                val onRefresh = onClick as Function0<*>?
                val modifier = label as Modifier?
                val state = text as PullToRefreshState?
                val content = value as ComposableLambdaImpl?
                val composer = p1 as Composer
                // Same flag handling. enabled carries isRefreshing and is passed first.
                val flags = RecomposeScopeImplKt.a(1 or changed)
                PDPullToRefreshBox(enabled, onRefresh, modifier, state, content, composer, flags, changedMask)
                return Unit
            }
            6 -> {
                val modifier = text as Modifier?
                val title = label as String?
                val onNavigationIconClick = onClick as Function0<*>?
                val alternativeNavigationButton = value as Function3<*, *, *, *>?
                val composer = p1 as Composer
                // Same flag handling, with the Modifier read from text and the title from label.
                val flags = RecomposeScopeImplKt.a(1 or changed)
                PDTopAppBar(modifier, title, onNavigationIconClick, enabled, alternativeNavigationButton, composer, flags, changedMask)
                return Unit
            }
            7 -> {
                val title = label as String?
                val subtitle = text as String?
                val leadingContent = onClick as String?
                val immediateActions = value as Set<*>?
                val composer = p1 as Composer
                // Same flag handling. The onClick field is read as the leading content String.
                val flags = RecomposeScopeImplKt.a(1 or changed)
                ShiftTilePreview(title, subtitle, leadingContent, immediateActions, enabled, composer, flags, changedMask)
                return Unit
            }
            8 -> {
                // Both Function1 callbacks live here, in onClick and value.
                // TextAttributeCollectorKt.k receives them with both masks and p2, and its result
                // is returned.
                val modifier = label as Modifier?
                val attributeData = text as AttributeData?
                val attributeClickCallback = onClick as Function1<*, *>?
                val attributeUpdateCallback = value as Function1<*, *>?
                val composer = p1 as Composer
                val intValue = p2 as Int
                return TextAttributeCollectorKt.k(modifier, attributeData, enabled, attributeClickCallback, attributeUpdateCallback, changed, changedMask, composer,
                        intValue)
            }
            else -> {
                // Runs for kind 9 and for every kind not matched above, so any unexpected kind
                // still has its fields cast as a time picker call.
                val modifier = value as Modifier?
                val fieldLabel = label as String?
                val time = text as String?
                val onFieldClick = onClick as Function0<*>?
                val composer = p1 as Composer
                val flags = RecomposeScopeImplKt.a(changed or 1)
                TimesheetTimePickerField(modifier, fieldLabel, time, enabled, onFieldClick, composer, flags, changedMask)
                return Unit
            }
        }
    }
}
