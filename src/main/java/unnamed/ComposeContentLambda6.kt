/*
 * Holds many small Compose content bodies behind one Function3, with the constructor's id picking
 * which one runs on every call. Each body casts its three untyped arguments to a receiver scope, a
 * Composer and an Int of change bits, then passes two bit tests to the composer's q and calls F
 * instead of emitting when q returns false. The snackbar-host, snackbar and async-image bodies
 * first fold a comparison of their receiver into the change bits before that test. The rest emit
 * fixed content: a text, a progress indicator, a pagination footer, spacers, dividers, subheaders,
 * an empty state, or a three-text signup column. Theme values come from passing LocalSpacing,
 * LocalOrbitTypography or LocalOrbitColor to l and casting the result.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostKt
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt

import coil3.compose.SubcomposeAsyncImageKt
import coil3.compose.SubcomposeAsyncImageScope

import com.dorvofen.ui.compose.ContextualEmptyState
import com.dorvofen.ui.compose.PaginationFooterLoadingState
import com.dorvofen.ui.compose.Subheader

import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification

/**
 * Holds only the branch selector, so one instance always runs the same branch; ids 0 to 28 have
 * their own branches and any other value, negatives included, falls to the async-image branch at
 * the end of the when.
 */
class ComposeContentLambda6(
	val id: Int
) : Function3<Any?, Any?, Any?, Unit>  {
	/**
	 * p1 is the receiver scope, p2 the Composer and p3 the change bits in every branch; each cast
	 * uses `as`, so an argument of another type, or a null p3, throws before anything is emitted.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
		// Read on every call before the when, though only the three column branches (15, 21 and
		// 26) use it, as the alignment argument to ColumnKt.a.
		val horizontalAlignment = Alignment.Companion.m
		// The bare Modifier companion is the starting modifier every branch builds on, so no
		// branch takes a modifier from its caller.
		val emptyModifier = Modifier
		when (id) {
			0 -> {
				val receiver = p1 as RowScope
				val `$composer` = p2 as Composer
				val `$dirty` = p3 as Int
				// The second argument to q is false only when bit 4 is set and bit 0 is clear: for
				// 16, 16 and 0x11 is 16, so false; for 17 it is 17, so true; for 0 it is 0, so
				// true. Every branch that adds no receiver bits uses this same test.
				if (`$composer`.q(`$dirty` and 1, (`$dirty` and 0x11) != 16)) {
					// The label comes from the schedule feature's OK string resource; the RowScope
					// receiver is cast but not otherwise read.
					TextKt.d(StringResources_androidKt.b(`$composer`, planday.feature.schedule.R.string.OK), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 262142)
				} else {
					`$composer`.F()
				}
			}
			1 -> {
				val it = p1 as SnackbarHostState
				val `$composer` = p2 as Composer
				var `$dirty` = p3 as Int
				// When bits 1 and 2 are both clear, they are filled from M(it): 4 when M returns
				// true, 2 otherwise, so exactly one of them is set before the q test.
				if ((`$dirty` and 6) == 0) {
					`$dirty` = `$dirty` or (if (`$composer`.M(it)) 4 else 2)
				}
				// With receiver bits included the mask widens to 0x13, and the second argument is
				// false only for 18 (bits 1 and 4 set, bit 0 clear); for example $dirty = 0
				// becomes 2 above, and 2 and 0x13 is 2, so it is true.
				if (`$composer`.q(`$dirty` and 1, (`$dirty` and 0x13) != 18)) {
					// Only bits 1 to 3 ($dirty and 0xe) are forwarded, so the callee receives the
					// receiver bits worked out above and none of the others.
					SnackbarHostKt.b(it, null, null, `$composer`, `$dirty` and 0xe)
				} else {
					`$composer`.F()
				}
			}
			// Same body as branch 1, line for line; a change made to one does not reach the other.
			2 -> {
				val it = p1 as SnackbarHostState
				val `$composer` = p2 as Composer
				var `$dirty` = p3 as Int
				if ((`$dirty` and 6) == 0) {
					`$dirty` = `$dirty` or (if (`$composer`.M(it)) 4 else 2)
				}
				if (`$composer`.q(`$dirty` and 1, (`$dirty` and 0x13) != 18)) {
					SnackbarHostKt.b(it, null, null, `$composer`, `$dirty` and 0xe)
				} else {
					`$composer`.F()
				}
			}
			3 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// The only branch that emits ProgressIndicatorKt.d; its modifier is SizeKt.f
					// applied to the bare Modifier with 1.0F.
					ProgressIndicatorKt.d(SizeKt.f(emptyModifier, 1.0F), 0L, 0.0F, 0L, `$composer`, 0, 6)
				} else {
					`$composer`.F()
				}
			}
			4 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// Same footer call as branch 14; neither reads anything from its LazyItemScope
					// receiver.
					PaginationFooterLoadingState(`$composer`, 0)
				} else {
					`$composer`.F()
				}
			}
			5 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// Uses the literal 30.0F, unlike spacer branches 17, 18, 20, 23, 25 and 27,
					// which take their size from the SpacingSpecification cast from
					// l(LocalSpacing).
					SpacerKt.a(`$composer`, PaddingKt.f(emptyModifier, 30.0F))
				} else {
					`$composer`.F()
				}
			}
			6 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// Branches 6 and 11 make the same DividerKt.b call with default-looking
					// arguments; branches 8, 9 and 10 call DividerKt.a with a padded modifier.
					DividerKt.b(null, 0.0F, 0L, `$composer`, 0, 7)
				} else {
					`$composer`.F()
				}
			}
			7 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// The string is resolved through the composer before Subheader runs, which
					// takes the composer second and the text last.
					Subheader(0, `$composer`, null, StringResources_androidKt.b(`$composer`, planday.feature.feature_shifts.R.string.Shift_ViewMode_ShiftDetails))
				} else {
					`$composer`.F()
				}
			}
			8 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// The padding is the m field of the SpacingSpecification cast from
					// l(LocalSpacing); if that cast fails the item throws instead of drawing.
					// Branches 9 and 10 repeat this call exactly.
					DividerKt.a(PaddingKt.h(emptyModifier, (`$composer`.l(LocalSpacing) as SpacingSpecification).m, 0.0F, 2), 0.0F, 0L, `$composer`, 0)
				} else {
					`$composer`.F()
				}
			}
			9 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					DividerKt.a(PaddingKt.h(emptyModifier, (`$composer`.l(LocalSpacing) as SpacingSpecification).m, 0.0F, 2), 0.0F, 0L, `$composer`, 0)
				} else {
					`$composer`.F()
				}
			}
			10 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					DividerKt.a(PaddingKt.h(emptyModifier, (`$composer`.l(LocalSpacing) as SpacingSpecification).m, 0.0F, 2), 0.0F, 0L, `$composer`, 0)
				} else {
					`$composer`.F()
				}
			}
			11 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					DividerKt.b(null, 0.0F, 0L, `$composer`, 0, 7)
				} else {
					`$composer`.F()
				}
			}
			12 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					Subheader(0, `$composer`, null, StringResources_androidKt.b(`$composer`, planday.feature.feature_shifts.R.string.Schedule_ShiftDetails_ColleaguesAtWorkHeader))
				} else {
					`$composer`.F()
				}
			}
			13 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// Only the resolved message and the composer are passed; no list data reaches
					// this branch, so whether the empty state appears is decided by whoever adds
					// this item.
					ContextualEmptyState(StringResources_androidKt.b(`$composer`, planday.feature.feature_shifts.R.string.Schedule_ShiftDetails_ColleaguesAtWorkEmpty), `$composer`, 0)
				} else {
					`$composer`.F()
				}
			}
			14 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					PaginationFooterLoadingState(`$composer`, 0)
				} else {
					`$composer`.F()
				}
			}
			15 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// Column holding the step label, the title and the details text
					val startArrangement = Arrangement.a
					// Arrangement.g receives the theme's xs spacing, which sets the gap between
					// the three texts emitted below.
					val policy = ColumnKt.a(Arrangement.g((`$composer`.l(LocalSpacing) as SpacingSpecification).xs), horizontalAlignment, `$composer`, 0)
					// hashCode and localMap are captured before the node steps below and used by
					// the updater and hash steps after them.
					val hashCode = `$composer`.m().hashCode()
					val localMap = `$composer`.o()
					val materialized = ComposedModifierKt.c(`$composer`, emptyModifier)
					val constructor = ComposeUiNode.Companion.b
					// If j() returns null, ComposablesKt.b() runs and a NullPointerException is
					// thrown, so nothing below runs for this item.
					if (`$composer`.j() == null) {
						ComposablesKt.b()
						throw NullPointerException()
					}
					// Keep this order: D(), then E(constructor) when f() is true or p() when it is
					// false, then the updaters, the three texts, and finally s().
					`$composer`.D()
					if (`$composer`.f()) {
						`$composer`.E(constructor)
					} else {
						`$composer`.p()
					}
					// Each Updater.d pairs one value with one ComposeUiNode companion member: the
					// column policy, then the local map, then, after the hash step, the
					// materialized modifier.
					Updater.d(`$composer`, policy, ComposeUiNode.Companion.f)
					Updater.d(`$composer`, localMap, ComposeUiNode.Companion.e)
					val setHash = ComposeUiNode.Companion.g
					// The hash is written when f() is true or when y() differs from the hashCode
					// captured above; otherwise this step is skipped.
					if (`$composer`.f() || `$composer`.y() != hashCode) {
						ComposeNodeUpdates.setCompositeKeyHash(hashCode, hashCode, `$composer`, setHash)
					}
					Updater.d(`$composer`, materialized, ComposeUiNode.Companion.d)
					val stepText = StringResources_androidKt.b(`$composer`, planday.feature.login.R.string.step_2_your_business)
					val typography = LocalOrbitTypography
					// All three texts read the same typography and colour locals: the step label
					// and details use primaryText, the title uses secondaryText, with caption,
					// heading and body styles in that order.
					val stepStyle = (`$composer`.l(typography) as OrbitTypographySpecification).caption
					val colors = LocalOrbitColor
					TextKt.d(stepText, null, (`$composer`.l(colors) as OrbitColor).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, stepStyle, `$composer`, 0, 0, 131066)
					val titleText = StringResources_androidKt.b(`$composer`, planday.feature.login.R.string.SignUp_BusinessFormTitle)
					val titleStyle = (`$composer`.l(typography) as OrbitTypographySpecification).heading
					TextKt.d(titleText, null, (`$composer`.l(colors) as OrbitColor).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, `$composer`, 0, 0, 131066)
					val detailsText = StringResources_androidKt.b(`$composer`, planday.feature.login.R.string.SignUp_BusinessDetails)
					val detailsStyle = (`$composer`.l(typography) as OrbitTypographySpecification).body
					TextKt.d(detailsText, null, (`$composer`.l(colors) as OrbitColor).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, detailsStyle, `$composer`, 0, 0, 131066)
					// Pairs with the D() call above; every path that reaches D() also reaches this
					// call, and an early return added between them would skip it.
					`$composer`.s()
				} else {
					`$composer`.F()
				}
			}
			16 -> {
				val `$this$SearchBar` = p1 as ColumnScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				// Inverted test: when q returns true nothing is emitted, so this ColumnScope gets
				// empty content; F is called only when q returns false. Branches 19, 22 and 24 are
				// identical.
				if (!`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					`$composer`.F()
				}
			}
			17 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// The spacer size is the theme's xl spacing; branches 18, 20, 23 and 25 emit
					// the same spacer.
					SpacerKt.a(`$composer`, PaddingKt.f(emptyModifier, (`$composer`.l(LocalSpacing) as SpacingSpecification).xl))
				} else {
					`$composer`.F()
				}
			}
			18 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					SpacerKt.a(`$composer`, PaddingKt.f(emptyModifier, (`$composer`.l(LocalSpacing) as SpacingSpecification).xl))
				} else {
					`$composer`.F()
				}
			}
			19 -> {
				val `$this$SearchBar` = p1 as ColumnScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (!`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					`$composer`.F()
				}
			}
			20 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					SpacerKt.a(`$composer`, PaddingKt.f(emptyModifier, (`$composer`.l(LocalSpacing) as SpacingSpecification).xl))
				} else {
					`$composer`.F()
				}
			}
			21 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// Column holding the step label, the title and the personal details text
					val startArrangement = Arrangement.a
					// Same column layout as branch 15, with the same xs gap and alignment; only
					// the three strings differ.
					val policy = ColumnKt.a(Arrangement.g((`$composer`.l(LocalSpacing) as SpacingSpecification).xs), horizontalAlignment, `$composer`, 0)
					val hashCode = `$composer`.m().hashCode()
					val localMap = `$composer`.o()
					val materialized = ComposedModifierKt.c(`$composer`, emptyModifier)
					val constructor = ComposeUiNode.Companion.b
					if (`$composer`.j() == null) {
						ComposablesKt.b()
						throw NullPointerException()
					}
					`$composer`.D()
					if (`$composer`.f()) {
						`$composer`.E(constructor)
					} else {
						`$composer`.p()
					}
					Updater.d(`$composer`, policy, ComposeUiNode.Companion.f)
					Updater.d(`$composer`, localMap, ComposeUiNode.Companion.e)
					val setHash = ComposeUiNode.Companion.g
					if (`$composer`.f() || `$composer`.y() != hashCode) {
						ComposeNodeUpdates.setCompositeKeyHash(hashCode, hashCode, `$composer`, setHash)
					}
					Updater.d(`$composer`, materialized, ComposeUiNode.Companion.d)
					// The step label and title here are the same as in branch 26; only the details
					// string differs between the two branches.
					val stepText = StringResources_androidKt.b(`$composer`, planday.feature.login.R.string.step_1_signup)
					val typography = LocalOrbitTypography
					val stepStyle = (`$composer`.l(typography) as OrbitTypographySpecification).caption
					val colors = LocalOrbitColor
					TextKt.d(stepText, null, (`$composer`.l(colors) as OrbitColor).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, stepStyle, `$composer`, 0, 0, 131066)
					val titleText = StringResources_androidKt.b(`$composer`, planday.feature.login.R.string.SignUp_PlandaySignupTitle)
					val titleStyle = (`$composer`.l(typography) as OrbitTypographySpecification).heading
					TextKt.d(titleText, null, (`$composer`.l(colors) as OrbitColor).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, `$composer`, 0, 0, 131066)
					val detailsText = StringResources_androidKt.b(`$composer`, planday.feature.login.R.string.SignUp_Step1_PersonalDetails2)
					val detailsStyle = (`$composer`.l(typography) as OrbitTypographySpecification).body
					TextKt.d(detailsText, null, (`$composer`.l(colors) as OrbitColor).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, detailsStyle, `$composer`, 0, 0, 131066)
					`$composer`.s()
				} else {
					`$composer`.F()
				}
			}
			22 -> {
				val `$this$SearchBar` = p1 as ColumnScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (!`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					`$composer`.F()
				}
			}
			23 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					SpacerKt.a(`$composer`, PaddingKt.f(emptyModifier, (`$composer`.l(LocalSpacing) as SpacingSpecification).xl))
				} else {
					`$composer`.F()
				}
			}
			24 -> {
				val `$this$SearchBar` = p1 as ColumnScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (!`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					`$composer`.F()
				}
			}
			25 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					SpacerKt.a(`$composer`, PaddingKt.f(emptyModifier, (`$composer`.l(LocalSpacing) as SpacingSpecification).xl))
				} else {
					`$composer`.F()
				}
			}
			26 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// Column holding the step label, the title and the value statement
					val startArrangement = Arrangement.a
					val policy = ColumnKt.a(Arrangement.g((`$composer`.l(LocalSpacing) as SpacingSpecification).xs), horizontalAlignment, `$composer`, 0)
					val hashCode = `$composer`.m().hashCode()
					val localMap = `$composer`.o()
					val materialized = ComposedModifierKt.c(`$composer`, emptyModifier)
					val constructor = ComposeUiNode.Companion.b
					if (`$composer`.j() == null) {
						ComposablesKt.b()
						throw NullPointerException()
					}
					`$composer`.D()
					if (`$composer`.f()) {
						`$composer`.E(constructor)
					} else {
						`$composer`.p()
					}
					Updater.d(`$composer`, policy, ComposeUiNode.Companion.f)
					Updater.d(`$composer`, localMap, ComposeUiNode.Companion.e)
					val setHash = ComposeUiNode.Companion.g
					if (`$composer`.f() || `$composer`.y() != hashCode) {
						ComposeNodeUpdates.setCompositeKeyHash(hashCode, hashCode, `$composer`, setHash)
					}
					Updater.d(`$composer`, materialized, ComposeUiNode.Companion.d)
					val stepText = StringResources_androidKt.b(`$composer`, planday.feature.login.R.string.step_1_signup)
					val typography = LocalOrbitTypography
					val stepStyle = (`$composer`.l(typography) as OrbitTypographySpecification).caption
					val colors = LocalOrbitColor
					TextKt.d(stepText, null, (`$composer`.l(colors) as OrbitColor).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, stepStyle, `$composer`, 0, 0, 131066)
					val titleText = StringResources_androidKt.b(`$composer`, planday.feature.login.R.string.SignUp_PlandaySignupTitle)
					val titleStyle = (`$composer`.l(typography) as OrbitTypographySpecification).heading
					TextKt.d(titleText, null, (`$composer`.l(colors) as OrbitColor).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, `$composer`, 0, 0, 131066)
					val detailsText = StringResources_androidKt.b(`$composer`, planday.feature.login.R.string.SignUp_Step1_ValueStatement1)
					val detailsStyle = (`$composer`.l(typography) as OrbitTypographySpecification).body
					TextKt.d(detailsText, null, (`$composer`.l(colors) as OrbitColor).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, detailsStyle, `$composer`, 0, 0, 131066)
					`$composer`.s()
				} else {
					`$composer`.F()
				}
			}
			27 -> {
				val `$this$item` = p1 as LazyItemScope
				val `$composer` = p2 as Composer
				val `$changed` = p3 as Int
				if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
					// The one themed spacer that uses the smaller xs spacing rather than xl.
					SpacerKt.a(`$composer`, PaddingKt.f(emptyModifier, (`$composer`.l(LocalSpacing) as SpacingSpecification).xs))
				} else {
					`$composer`.F()
				}
			}
			28 -> {
				val snackbarData = p1 as SnackbarData
				val `$composer` = p2 as Composer
				var `$dirty` = p3 as Int
				if ((`$dirty` and 6) == 0) {
					// Bit 3 picks the comparison: when it is clear M(snackbarData) decides, and
					// when it is set A(snackbarData) decides. Either result then adds 4 (true) or
					// 2 (false); for example $dirty = 8 takes A, and a false result gives 8 or 2 =
					// 10.
					val changed = if ((`$dirty` and 8) == 0) `$composer`.M(snackbarData) else `$composer`.A(snackbarData)
					`$dirty` = `$dirty` or (if (changed) 4 else 2)
				}
				if (`$composer`.q(`$dirty` and 1, (`$dirty` and 0x13) != 18)) {
					// As in branches 1 and 2, only $dirty and 0xe is forwarded, here to
					// SnackbarKt.c along with the snackbar data.
					SnackbarKt.c(snackbarData, null, null, 0L, 0L, 0L, 0.0F, `$composer`, `$dirty` and 0xe)
				} else {
					`$composer`.F()
				}
			}
			else -> {
				// Reached for every id outside 0 to 28; the receiver itself is what M compares and
				// what is handed to SubcomposeAsyncImageKt.b.
				val `$this$SubcomposeAsyncImage` = p1 as SubcomposeAsyncImageScope
				val `$composer` = p2 as Composer
				var `$dirty` = p3 as Int
				if ((`$dirty` and 6) == 0) {
					// For $dirty = 0 with M returning false, $dirty becomes 2; 2 and 0x13 is 2,
					// not 18, so q gets true as its second argument.
					`$dirty` = `$dirty` or (if (`$composer`.M(`$this$SubcomposeAsyncImage`)) 4 else 2)
				}
				if (`$composer`.q(`$dirty` and 1, (`$dirty` and 0x13) != 18)) {
					SubcomposeAsyncImageKt.b(`$this$SubcomposeAsyncImage`, null, null, null, null, null, 0.0F, null, false, `$composer`, `$dirty` and 0xe)
				} else {
					`$composer`.F()
				}
			}
		}
	}
}
