/*
 * Supplies one four-argument function object whose body is picked by the `mode` fixed at
 * construction, with `captured` as the only extra value any body reads. Mode 0 works on SQLite
 * objects only: it binds the captured query onto the incoming `SQLiteQuery` and returns a new
 * `SQLiteCursor`. Every other mode takes a scope, an index, a `Composer` and an `Int` flag word,
 * makes calls on the `Composer`, and returns `Unit`. The larger bodies repeat one fixed sequence
 * of `Composer` and `Updater.d` calls per layout node, and end each node with a later
 * `composer.s()` after its children, so these calls must keep their order and pairing. Theme
 * values come from passing an `OrbitThemeKt` `Local*` object to `composer.l` and casting the
 * result to the matching theme type at each use.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import java.util.Locale
import planday.feature.onboarding.viewmodel.viewstate.OnboardingChapterInfo
import planday.feature.timesheetapproval.view.TimesheetFragment
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDateViewState
import planday.ui.components.buttons.LabeledButtonKt
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification
import planday.ui.components.theming.typography.TypographySpecification

/**
 * `Function4` lambdas. Mode picks the body:
 *   0 — SQLite cursor factory that binds the captured `SupportSQLiteQuery` before creating the cursor
 *   1 — lazy item content wrapper around the captured `Function3`
 *   2 — onboarding chapter pager page (`captured` is `OnboardingChapterInfo`)
 *   3 — upper-cased sticky header (`captured` is `String`, returns `Unit`)
 *   4 — sticky header showing `captured.toString()` (returns `Unit`)
 *   otherwise — timesheet date sticky header (`captured` is `TimesheetDateViewState`, returns `Unit`)
 */
class ComposeLambda(
    val captured: Any?,
    val mode: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts its four arguments before doing anything else, so an argument of the wrong
     * type throws `ClassCastException` before any binding or `Composer` call happens. Any `mode`
     * outside 0..4, negatives included, falls into the timesheet branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        when (mode) {
            // The database argument is cast but never used. The driver and edit table are passed
            // straight through to the `SQLiteCursor` constructor.
            0 -> {
                val provider = captured as SupportSQLiteQuery
                // `p1` to `p3` are cast to nullable types, so null passes for them. `p4` is cast
                // to non-null `SQLiteQuery`, so a null query throws here.
                @Suppress("UNUSED_VARIABLE") val db = p1 as SQLiteDatabase?
                val listener = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery
                @Suppress("UNUSED_VARIABLE") val constants = FrameworkSQLiteDatabase.b
                // Binding comes before the cursor is built, so the `SQLiteQuery` handed to
                // `SQLiteCursor` already holds the captured query's arguments.
                // `FrameworkSQLiteProgram` adapts the query so `bindTo` can write into it.
                provider.bindTo(FrameworkSQLiteProgram(query))
                // The new cursor is the value returned for mode 0.
                SQLiteCursor(listener, editTable, query)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val wrapped = captured as Function3<Any?, Any?, Any?, Any?>
                // The index in `p2` is cast only to check its type, and its value is dropped.
                val scope = p1 as LazyItemScope
                p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // Bits 1 and 2 of `changed` (mask 6) are filled in only when both are clear.
                // Example: `changed` 0 becomes 4 if `composer.M(scope)` is true, or 2 if it is
                // false. A caller that already set either bit keeps its value.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.M(scope)) 4 else 2
                }
                // The second argument is false only when `changed and 0x83` (131) equals exactly
                // 130. Example: 128 with `M` false becomes 130, giving false. `changed` 2 gives `2
                // and 131 = 2`, giving true. Bit 0 is passed on separately.
                if (composer.q(changed and 1, (changed and 0x83) != 130)) {
                    // Only bits 1 to 3 of `changed` reach the wrapped function. Example: 5 and 0xe
                    // gives 4, so bit 0 and any higher bits are dropped.
                    wrapped.invoke(scope, composer, changed and 0xe)
                } else {
                    // When `q` returns false, the wrapped content is not invoked at all.
                    composer.F()
                }
                Unit
            }
            2 -> {
                val pagerPageInfo = captured as OnboardingChapterInfo
                @Suppress("UNUSED_VARIABLE") val scope = p1 as PagerScope
                val pageIndex = p2 as Int
                val composer = p3 as Composer
                p4 as Int
                // `pageIndex` indexes the captured chapter's `pages` list directly. An index
                // outside the list throws before any node is started.
                val pageContent = pagerPageInfo.pages[pageIndex]
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Companion.m

                // Outer column node
                val columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
                val columnKeyHash = composer.m().hashCode()
                val columnLocals = composer.o()
                val columnModifier = ComposedModifierKt.c(composer, Modifier)
                val nodeFactory = ComposeUiNode.Companion.b
                // This null check runs before every node block. On null it calls
                // `ComposablesKt.b()` and then throws `NullPointerException`, so no further calls
                // of the block run.
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                // The next six steps repeat, in the same order, for every node in this file. First
                // comes `composer.D()`. Then `E(nodeFactory)` runs when `f()` is true, or `p()`
                // when it is false. Then the measure policy and locals go through `Updater.d`, the
                // key hash is set when needed, and the modifier goes through `Updater.d` last.
                composer.D()
                if (composer.f()) {
                    composer.E(nodeFactory)
                } else {
                    composer.p()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.f
                Updater.d(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.e
                Updater.d(composer, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.g
                // The hash is written only when `f()` is true or when `y()` differs from the hash
                // taken from `composer.m()` for this node. Otherwise the setter is skipped.
                if (composer.f() || composer.y() != columnKeyHash) {
                    ComposeNodeUtils.setCompositeKeyHash(columnKeyHash, columnKeyHash, composer, setKeyHash)
                }
                val setModifier = ComposeUiNode.Companion.d
                Updater.d(composer, columnModifier, setModifier)

                // Image box node
                val imageBoxModifier = BackgroundKt.b(
                    SizeKt.h(SizeKt.f(Modifier, 1.0F), 300),
                    (composer.l(OrbitThemeKt.LocalColorPalette) as ColorPalette).illustrationBackground,
                    RectangleShape,
                )
                // This alignment and the `BoxKt.d(boxAlignment, false)` policy built from it are
                // used again for the button box further down.
                val boxAlignment = Alignment.Companion.a
                val imageBoxPolicy = BoxKt.d(boxAlignment, false)
                val imageBoxKeyHash = composer.m().hashCode()
                val imageBoxLocals = composer.o()
                val imageBoxMaterialized = ComposedModifierKt.c(composer, imageBoxModifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.D()
                if (composer.f()) {
                    composer.E(nodeFactory)
                } else {
                    composer.p()
                }
                Updater.d(composer, imageBoxPolicy, setMeasurePolicy)
                Updater.d(composer, imageBoxLocals, setLocals)
                if (composer.f() || composer.y() != imageBoxKeyHash) {
                    ComposeNodeUtils.setCompositeKeyHash(imageBoxKeyHash, imageBoxKeyHash, composer, setKeyHash)
                }
                Updater.d(composer, imageBoxMaterialized, setModifier)
                // `imgRes`, `chapterTitle` and `chapterContent` are each converted with `toInt()`
                // before being used as resource IDs. `buttonText` is passed without conversion.
                val imageRes = pageContent.imgRes
                // Each `composer.N` call with a constant is matched by a `composer.H` call in the
                // same branch. Adding or removing one without its partner breaks that pairing.
                composer.N(-1797861119)
                val imageResId = imageRes.toInt()
                val imageModifier = BoxScopeInstance.i(Modifier, Alignment.Companion.h)
                ImageKt.a(
                    PainterResources_androidKt.a(imageResId, composer, 0), null, imageModifier, null, null, 0.0F,
                    null, composer, 48, 120,
                )
                composer.H()
                // This `s()` pairs with the image box's setup, so the image call above falls
                // between the image box's start and end.
                composer.s()

                DividerKt.b(null, 0.0F, 0L, composer, 0, 7)

                // Text column node
                val spacingLocal = OrbitThemeKt.LocalSpacing
                // The text column and the empty column below both get the theme's `large` spacing
                // through `PaddingKt.f`. Each reads that spacing afresh through `composer.l`.
                val textColumnModifier = PaddingKt.f(Modifier, (composer.l(spacingLocal) as SpacingSpecification).large)
                val textColumnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
                val textColumnKeyHash = composer.m().hashCode()
                val textColumnLocals = composer.o()
                val textColumnMaterialized = ComposedModifierKt.c(composer, textColumnModifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.D()
                if (composer.f()) {
                    composer.E(nodeFactory)
                } else {
                    composer.p()
                }
                Updater.d(composer, textColumnPolicy, setMeasurePolicy)
                Updater.d(composer, textColumnLocals, setLocals)
                if (composer.f() || composer.y() != textColumnKeyHash) {
                    ComposeNodeUtils.setCompositeKeyHash(textColumnKeyHash, textColumnKeyHash, composer, setKeyHash)
                }
                Updater.d(composer, textColumnMaterialized, setModifier)
                val titleRes = pageContent.chapterTitle
                composer.N(630109866)
                val titleResId = titleRes.toInt()
                // The title gets the theme's `extraSmall` spacing as the fourth value, with zeros
                // elsewhere and 7 as the final argument.
                val titleModifier = PaddingKt.j(
                    Modifier, 0.0F, 0.0F, 0.0F, (composer.l(spacingLocal) as SpacingSpecification).extraSmall, 7,
                )
                val title = StringResources_androidKt.b(composer, titleResId)
                val typographyLocal = OrbitThemeKt.LocalTypography
                TextKt.d(
                    title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.l(typographyLocal) as TypographySpecification).title, composer, 0, 0, 131068,
                )
                composer.H()
                val contentRes = pageContent.chapterContent
                composer.N(630477185)
                // The content text gets no modifier of its own, unlike the title. It uses the
                // `body` style where the title uses `title`.
                TextKt.d(
                    StringResources_androidKt.b(composer, contentRes.toInt()), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, (composer.l(typographyLocal) as TypographySpecification).body, composer, 0, 0,
                    131070,
                )
                composer.H()
                composer.s()

                // Empty column node
                val emptyColumnModifier = PaddingKt.f(Modifier, (composer.l(spacingLocal) as SpacingSpecification).large)
                // This column's contents are only two `N`/`H` pairs with nothing between them, so
                // it makes no child calls.
                val emptyColumnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
                val emptyColumnKeyHash = composer.m().hashCode()
                val emptyColumnLocals = composer.o()
                val emptyColumnMaterialized = ComposedModifierKt.c(composer, emptyColumnModifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.D()
                if (composer.f()) {
                    composer.E(nodeFactory)
                } else {
                    composer.p()
                }
                Updater.d(composer, emptyColumnPolicy, setMeasurePolicy)
                Updater.d(composer, emptyColumnLocals, setLocals)
                if (composer.f() || composer.y() != emptyColumnKeyHash) {
                    ComposeNodeUtils.setCompositeKeyHash(emptyColumnKeyHash, emptyColumnKeyHash, composer, setKeyHash)
                }
                Updater.d(composer, emptyColumnMaterialized, setModifier)
                composer.N(1831681590)
                composer.H()
                composer.N(1832048041)
                composer.H()
                composer.s()

                SpacerKt.a(composer, ColumnScope.a(Modifier, 1.0F))
                val buttonAction = pageContent.buttonAction
                // Both branches open and close a group, with keys that differ by one, so the null
                // and non-null cases keep matching `N`/`H` calls.
                if (buttonAction == null) {
                    composer.N(-1006267017)
                    composer.H()
                } else {
                    // The button box below is built only when the page has a non-null
                    // `buttonAction`. Its modifier gets the theme's `large` spacing as its second
                    // and fourth padding values.
                    composer.N(-1006267016)
                    // Button box node
                    val buttonBoxModifier = PaddingKt.j(
                        SizeKt.f(Modifier, 1.0F), (composer.l(spacingLocal) as SpacingSpecification).large,
                        0.0F, (composer.l(spacingLocal) as SpacingSpecification).large, 0.0F, 10,
                    )
                    val buttonBoxPolicy = BoxKt.d(boxAlignment, false)
                    val buttonBoxKeyHash = composer.m().hashCode()
                    val buttonBoxLocals = composer.o()
                    val buttonBoxMaterialized = ComposedModifierKt.c(composer, buttonBoxModifier)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, buttonBoxPolicy, setMeasurePolicy)
                    Updater.d(composer, buttonBoxLocals, setLocals)
                    if (composer.f() || composer.y() != buttonBoxKeyHash) {
                        ComposeNodeUtils.setCompositeKeyHash(buttonBoxKeyHash, buttonBoxKeyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, buttonBoxMaterialized, setModifier)
                    // `buttonAction` is passed unchanged as `LabeledButton`'s fourth argument,
                    // with a `ContainedButton` type and `FILL_MAX_WIDTH` width.
                    LabeledButtonKt.LabeledButton(
                        null, StringResources_androidKt.b(composer, pageContent.buttonText),
                        LabeledButtonType.ContainedButton(null), buttonAction, false, false, null,
                        OrbitButtonWidth.FILL_MAX_WIDTH, 0.0F, null, null, composer, 12582912, 1905,
                    )
                    // The button box's `s()` comes before the group's `H()`, so the node ends
                    // inside the group that `N(-1006267016)` opened.
                    composer.s()
                    composer.H()
                }
                // This final `s()` pairs with the outer column's setup at the top. It runs after
                // the optional button on both paths.
                composer.s()
                Unit
            }
            3 -> {
                val cycleLabel = captured as String
                @Suppress("UNUSED_VARIABLE") val scope = p1 as LazyItemScope
                p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // The mask 0x81 (129) makes the check false only when `changed and 129` equals
                // 128. Example: `changed` 128 gives false, while 0 or 129 gives true. Only then is
                // the header text emitted. Otherwise `composer.F()` runs and no text call is made.
                if (composer.q(changed and 1, (changed and 0x81) != 128)) {
                    val fillWidth = SizeKt.f(Modifier, 1.0F)
                    val colorLocal = OrbitThemeKt.LocalOrbitColor
                    val background = BackgroundKt.b(
                        fillWidth, (composer.l(colorLocal) as OrbitColor).headerBackground, RectangleShape,
                    )
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    val padded = PaddingKt.j(
                        background, 0.0F, (composer.l(spacingLocal) as SpacingSpecification).large,
                        0.0F, (composer.l(spacingLocal) as SpacingSpecification).small, 5,
                    )
                    // `Locale.ROOT` makes the upper-casing the same on every device locale.
                    // Example: "week 12" becomes "WEEK 12" regardless of the user's language
                    // settings.
                    val text = cycleLabel.uppercase(Locale.ROOT)
                    val style =
                        (composer.l(OrbitThemeKt.LocalOrbitTypography) as OrbitTypographySpecification).sectionHeader
                    TextKt.d(
                        text, padded, (composer.l(colorLocal) as OrbitColor).headerText, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 131064,
                    )
                } else {
                    composer.F()
                }
                Unit
            }
            // This branch matches mode 3's background, padding, colour and mask handling. It
            // differs in showing the text as given, without upper-casing, and in using the `label`
            // style instead of `sectionHeader`.
            4 -> {
                @Suppress("UNUSED_VARIABLE") val scope = p1 as LazyItemScope
                p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                if (composer.q(changed and 1, (changed and 0x81) != 128)) {
                    val fillWidth = SizeKt.f(Modifier, 1.0F)
                    val colorLocal = OrbitThemeKt.LocalOrbitColor
                    val background = BackgroundKt.b(
                        fillWidth, (composer.l(colorLocal) as OrbitColor).headerBackground, RectangleShape,
                    )
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    val padded = PaddingKt.j(
                        background, 0.0F, (composer.l(spacingLocal) as SpacingSpecification).large,
                        0.0F, (composer.l(spacingLocal) as SpacingSpecification).small, 5,
                    )
                    val bullet = captured
                    // `!!` makes a null `captured` throw `NullPointerException` once the check
                    // above has passed. Any non-null value is shown through its own `toString()`.
                    val text = bullet!!.toString()
                    val style = (composer.l(OrbitThemeKt.LocalOrbitTypography) as OrbitTypographySpecification).label
                    TextKt.d(
                        text, padded, (composer.l(colorLocal) as OrbitColor).headerText, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 131064,
                    )
                } else {
                    composer.F()
                }
                Unit
            }
            else -> {
                // `captured` must be a `TimesheetDateViewState` for this default branch. A
                // different type throws on the cast even when the check below would skip all
                // output.
                val dateViewState = captured as TimesheetDateViewState
                @Suppress("UNUSED_VARIABLE") val scope = p1 as LazyItemScope
                p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                @Suppress("UNUSED_VARIABLE") val companion = TimesheetFragment.Companion
                // The same 0x81 check as modes 3 and 4 applies here. Only when it passes is the
                // row node built and the date text placed after its setup.
                if (composer.q(changed and 1, (changed and 0x81) != 128)) {
                    // Row node
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                    val rowKeyHash = composer.m().hashCode()
                    val rowLocals = composer.o()
                    val rowModifier = ComposedModifierKt.c(composer, Modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, rowPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, rowLocals, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != rowKeyHash) {
                        ComposeNodeUtils.setCompositeKeyHash(rowKeyHash, rowKeyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, rowModifier, ComposeUiNode.Companion.d)
                    val paletteLocal = OrbitThemeKt.LocalColorPalette
                    // The `sectionBackground` colour comes from `LocalColorPalette`, not the
                    // `LocalOrbitColor` used by modes 3 and 4. Its modifier is then given `large`
                    // and `small` spacing through `PaddingKt.g`.
                    val background = SizeKt.f(
                        BackgroundKt.b(
                            Modifier, (composer.l(paletteLocal) as ColorPalette).sectionBackground, RectangleShape,
                        ),
                        1.0F,
                    )
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    val padded = PaddingKt.g(
                        (composer.l(spacingLocal) as SpacingSpecification).large,
                        (composer.l(spacingLocal) as SpacingSpecification).small, background,
                    )
                    // The date string is upper-cased with `Locale.ROOT`, as in mode 3. It is then
                    // passed with `FontWeight.C` and 1572864 as the first flag value.
                    val text = dateViewState.date.uppercase(Locale.ROOT)
                    val style = (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).overline
                    TextKt.d(
                        text, padded, (composer.l(paletteLocal) as ColorPalette).sectionText, 0L, FontWeight.C, 0L,
                        null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131000,
                    )
                    // The row's `s()` sits inside the true branch. This keeps it paired with the
                    // row setup, which only runs when the check passes.
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }
        }
}
