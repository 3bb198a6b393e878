/*
 * Draws a full-screen confirmation whose content comes from a ConfirmationType, as a Composable
 * lambda with two modes chosen by kind. With kind 0 it opens a dialog, and the dialog's content is
 * a second instance of this class built with kind 1 from the same onDismiss and confirmationType.
 * With kind 1 it emits a Box holding a centered Column with an icon stamp, a title, an optional
 * description, an optional subtitle and, for PunchOutSuccess, a break-time line, followed by a
 * hint text aligned inside the Box. Both modes remember a DismissConfirmationAction, keyed on the
 * same two captured values.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Center$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType;
import planday.ui.components.contentstructure.IconStampKt;
import planday.ui.components.contentstructure.IconStampSize;
import planday.ui.components.theming.OrbitThemeKt;
import planday.ui.components.theming.colors.ColorPalette;
import planday.ui.components.theming.spacing.SpacingSpecification;
import planday.ui.components.theming.typography.TypographySpecification;

public final class ConfirmationDialogContent implements Function2 {
    /**
     * Selects the mode; 0 shows the dialog and any other value draws its content.
     */
    public final int kind;
    public final Function1 onDismiss;
    public final ConfirmationType confirmationType;

    public ConfirmationDialogContent(Function1 function1, ConfirmationType confirmationType, int i) {
        this.kind = i;
        this.onDismiss = function1;
        this.confirmationType = confirmationType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 holds the change flags; the low bits of obj2 decide whether
        // anything is emitted.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags are passed to composer.q; when it returns false, composer.F runs
                // instead and nothing new is emitted.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    Function1 function1 = this.onDismiss;
                    boolean changed = composer.M(function1);
                    ConfirmationType confirmationType = this.confirmationType;
                    boolean anyChanged = changed | composer.M(confirmationType);
                    Object remembered = composer.y();
                    // A new action is built and handed to composer.r only when composer.M reported
                    // a change for onDismiss or confirmationType, or when composer.y returned
                    // Composer.Companion.a. Otherwise the object from composer.y is reused, so the
                    // action survives recompositions with unchanged inputs.
                    if (anyChanged || remembered == Composer.Companion.a) {
                        remembered = new DismissConfirmationAction(function1, confirmationType, 0);
                        composer.r(remembered);
                    }
                    // The dialog content is a kind 1 instance wrapped with ComposableLambdaKt.b
                    // under a fixed key, so both modes share one class and the same captured
                    // values.
                    AndroidDialog_androidKt.a((Function0) remembered, new DialogProperties(true, false), ComposableLambdaKt.b(-82560960, new ConfirmationDialogContent(function1, confirmationType, 1), composer), composer, 432, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Content mode uses the same flag check as the dialog mode.
                if (composer2.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.a;
                    Modifier fillModifier = SizeKt.e(companion, 1.0f);
                    int backgroundColorRes = planday.ui.components.R.color.blue_50;
                    long backgroundColor = ColorResources_androidKt.a(composer2, backgroundColorRes);
                    RectangleShapeKt$RectangleShape$1 rectangleShape = RectangleShapeKt.a;
                    // The color resource blue_50 is resolved once here and again for the Column,
                    // so the Box and the Column use the same background.
                    Modifier backgroundModifier = BackgroundKt.b(fillModifier, backgroundColor, rectangleShape);
                    Function1 function12 = this.onDismiss;
                    boolean changed2 = composer2.M(function12);
                    ConfirmationType confirmationType2 = this.confirmationType;
                    boolean anyChanged2 = changed2 | composer2.M(confirmationType2);
                    Object remembered2 = composer2.y();
                    if (anyChanged2 || remembered2 == Composer.Companion.a) {
                        // Built with kind 1, unlike the dialog mode, which uses kind 0 for its
                        // action.
                        remembered2 = new DismissConfirmationAction(function12, confirmationType2, 1);
                        composer2.r(remembered2);
                    }
                    // ClickableKt.d wraps the background modifier with the remembered action, so
                    // the whole full-size area carries the same handler.
                    Modifier clickableModifier = ClickableKt.d(backgroundModifier, false, null, null, (Function0) remembered2, 15);
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
                    // The hash of composer2.m() and the result of composer2.o() are read before
                    // the node starts, and are written into it through the Updater calls below.
                    int hashCodeLong = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap boxLocalMap = composer2.o();
                    Modifier materializedBox = ComposedModifierKt.c(composer2, clickableModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer2.j() is null, ComposablesKt.b is called and execution ends with
                    // a throw before any node is started.
                    if (composer2.j() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.D();
                    // composer2.f() chooses between creating a node from nodeFactory with
                    // composer2.E and calling composer2.p. In both cases the Updater calls that
                    // follow then set the measure policy, local map, key hash and modifier.
                    if (composer2.f()) {
                        composer2.E(nodeFactory);
                    } else {
                        composer2.p();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.d(composer2, boxPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.d(composer2, boxLocalMap, setLocalMap);
                    Integer valueOf = Integer.valueOf(hashCodeLong);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer2, valueOf, setKeyHash);
                    Function1 reuseNode = ComposeUiNode.Companion.h;
                    Updater.c(composer2, reuseNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer2, materializedBox, setModifier);
                    Arrangement$Center$1 center = Arrangement.e;
                    StaticProvidableCompositionLocal spacingLocal = OrbitThemeKt.LocalSpacing;
                    // Padding uses the theme's medium spacing, and the same background and
                    // full-size fill are then applied to the Column.
                    Modifier modifier4 = SizeKt.e(BackgroundKt.b(PaddingKt.f(companion, ((SpacingSpecification) composer2.l(spacingLocal)).medium), ColorResources_androidKt.a(composer2, backgroundColorRes), rectangleShape), 1.0f);
                    // Children are arranged with Arrangement.e and aligned with
                    // Alignment.Companion.n.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(center, Alignment.Companion.n, composer2, 54);
                    int hashCodeLong2 = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap columnLocalMap = composer2.o();
                    Modifier materializedColumn = ComposedModifierKt.c(composer2, modifier4);
                    if (composer2.j() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.D();
                    if (composer2.f()) {
                        composer2.E(nodeFactory);
                    } else {
                        composer2.p();
                    }
                    Updater.d(composer2, columnPolicy, setMeasurePolicy);
                    Updater.d(composer2, columnLocalMap, setLocalMap);
                    // Uses one ComposeHelpers.updateComposition call with the same setKeyHash and
                    // reuseNode, instead of the separate Updater.a and Updater.c calls used for
                    // the Box.
                    ComposeHelpers.updateComposition(hashCodeLong2, composer2, setKeyHash, composer2, reuseNode);
                    Updater.d(composer2, materializedColumn, setModifier);
                    ConfirmationType confirmationType3 = this.confirmationType;
                    // The icon stamp uses the same color resource as the background and the Large
                    // size.
                    IconStampKt.IconStamp(null, confirmationType3.getIcon(), null, null, backgroundColorRes, IconStampSize.Large, composer2, 196608, 13);
                    String title = confirmationType3.getTitle().resolve(composer2);
                    StaticProvidableCompositionLocal typographyLocal = OrbitThemeKt.LocalTypography;
                    TextStyle titleStyle = ((TypographySpecification) composer2.l(typographyLocal)).getTitle();
                    StaticProvidableCompositionLocal colorsLocal = OrbitThemeKt.LocalColors;
                    long titleColor = ((ColorPalette) composer2.l(colorsLocal)).textPrimary;
                    // The title takes its padding from the theme's large spacing and its style and
                    // color from the theme's typography and colors. TextAlign(3) is used for this
                    // text and for every later text.
                    TextKt.d(title, PaddingKt.h(companion, 0.0f, ((SpacingSpecification) composer2.l(spacingLocal)).large, 1), titleColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 130040);
                    // getDescription().asString is called twice, once for this check and once for
                    // the text, so it is resolved on each recomposition. The text appears only
                    // when StringsKt.F returns false.
                    if (!StringsKt.F(confirmationType3.getDescription().asString(composer2))) {
                        composer2.N(-1049609919);
                        String description = confirmationType3.getDescription().asString(composer2);
                        TextStyle descriptionStyle = ((TypographySpecification) composer2.l(typographyLocal)).body;
                        TextKt.d(description, null, ((ColorPalette) composer2.l(colorsLocal)).textPrimary, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer2, 0, 0, 130042);
                        composer2.H();
                    } else {
                        // All three skipped branches open and close a group with the same key,
                        // -1053355618, so each optional line always produces exactly one group,
                        // shown or not.
                        composer2.N(-1053355618);
                        composer2.H();
                    }
                    // The subtitle is a plain String here, not resolved through the composer, and
                    // it gets a small-spacing padding passed through PaddingKt.j.
                    if (!StringsKt.F(confirmationType3.getSubtitle())) {
                        composer2.N(-1049208252);
                        String subtitle = confirmationType3.getSubtitle();
                        TextStyle subtitleStyle = ((TypographySpecification) composer2.l(typographyLocal)).bodySmall;
                        long subtitleColor = ((ColorPalette) composer2.l(colorsLocal)).textPrimary;
                        TextKt.d(subtitle, PaddingKt.j(companion, 0.0f, ((SpacingSpecification) composer2.l(spacingLocal)).small, 0.0f, 0.0f, 13), subtitleColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 130040);
                        composer2.H();
                    } else {
                        composer2.N(-1053355618);
                        composer2.H();
                    }
                    // Only the PunchOutSuccess subtype adds a line, built from its total break
                    // time; every other ConfirmationType takes the empty group.
                    if (confirmationType3 instanceof ConfirmationType.PunchOutSuccess) {
                        composer2.N(-1048737610);
                        String breakTime = ((ConfirmationType.PunchOutSuccess) confirmationType3).getTotalBreakTime().asString(composer2);
                        TextStyle breakTimeStyle = ((TypographySpecification) composer2.l(typographyLocal)).bodySmall;
                        long breakTimeColor = ((ColorPalette) composer2.l(colorsLocal)).textPrimary;
                        TextKt.d(breakTime, PaddingKt.j(companion, 0.0f, ((SpacingSpecification) composer2.l(spacingLocal)).small, 0.0f, 0.0f, 13), breakTimeColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, breakTimeStyle, composer2, 0, 0, 130040);
                        composer2.H();
                    } else {
                        composer2.N(-1053355618);
                        composer2.H();
                    }
                    // Ends the Column, so the hint below becomes a child of the Box rather than of
                    // the Column.
                    composer2.s();
                    Modifier alignedModifier = BoxScopeInstance.a.i(companion, Alignment.Companion.h);
                    float f = 20;
                    // The hint is aligned inside the Box with Alignment.Companion.h, and its
                    // fourth padding argument is 20 × 4.5 = 90.
                    Modifier hintModifier = PaddingKt.j(alignedModifier, 0.0f, 0.0f, 0.0f, f * 4.5f, 7);
                    String hint = StringResources_androidKt.b(composer2, planday.ui.components.R.string.CommonTermsTapToDismiss);
                    TextStyle hintStyle = ((TypographySpecification) composer2.l(typographyLocal)).getCaption();
                    TextKt.d(hint, hintModifier, ((ColorPalette) composer2.l(colorsLocal)).textPrimary, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, hintStyle, composer2, 0, 0, 130040);
                    // Ends the Box that was started before the Column.
                    composer2.s();
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
        }
    }
}
