/*
 * Captures the full argument list of one selection field and replays it into
 * OrbitSelectionFieldKt.SelectionField whenever Compose invokes it with a Composer. The seventeen
 * captured values go through in constructor order, followed by the composer and three
 * changed-flags words. The lambda returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.orbit.OrbitSelectionFieldKt;

public final class OrbitSelectionFieldComposable implements Function2 {

	/**
	 * Fields are stored exactly as passed. The Integer and String fields may hold null, and
	 * nothing here checks them.
	 */
	public final Modifier modifier;
	public final String label;
	public final String hint;
	public final String errorText;
	public final Integer minValue;
	public final Integer maxValue;
	public final Function2 itemContent;
	public final String selectedValue;
	public final Integer selectedId;
	public final String placeholder;
	public final boolean enabled;
	public final boolean readOnly;
	public final boolean required;
	public final Function2 onSelected;
	public final Function2 onDismissed;
	public final boolean expanded;
	public final Function0 onExpandToggle;
	/**
	 * changedBits2 is the one flags word never passed through updateChangedFlags; invoke hands it
	 * to SelectionField raw.
	 */
	public final int changedBits0;
	public final int changedBits1;
	public final int changedBits2;

	public OrbitSelectionFieldComposable(
		final Modifier modifier,
		final String label,
		final String hint,
		final String errorText,
		final Integer minValue,
		final Integer maxValue,
		final Function2 itemContent,
		final String selectedValue,
		final Integer selectedId,
		final String placeholder,
		final boolean enabled,
		final boolean readOnly,
		final boolean required,
		final Function2 onSelected,
		final Function2 onDismissed,
		final boolean expanded,
		final Function0 onExpandToggle,
		final int changedBits0,
		final int changedBits1,
      final int changedBits2
	) {
		this.modifier = modifier;
		this.label = label;
		this.hint = hint;
		this.errorText = errorText;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.itemContent = itemContent;
		this.selectedValue = selectedValue;
		this.selectedId = selectedId;
		this.placeholder = placeholder;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.required = required;
		this.onSelected = onSelected;
		this.onDismissed = onDismissed;
		this.expanded = expanded;
		this.onExpandToggle = onExpandToggle;
		this.changedBits0 = changedBits0;
		this.changedBits1 = changedBits1;
		this.changedBits2 = changedBits2;
	}

	@Override
	public final Object invoke(final Object composerArg, final Object changedArg) {
		// The second argument is ignored; the flags come only from the captured fields.
		final Composer composer = (Composer)composerArg;
		// Order matters because several neighbours share a type: four Strings, the booleans
		// enabled, readOnly and required, and the Function2 callbacks. A swap would compile yet
		// wire the wrong value. changedBits0 gets bit 0 set first, so 4 becomes 5, before
		// updateChangedFlags.
		OrbitSelectionFieldKt.SelectionField(
			this.modifier,
			label,
			hint,
			errorText,
			minValue,
			maxValue,
			itemContent,
			selectedValue,
			selectedId,
			placeholder,
			enabled,
			readOnly,
			required,
			onSelected,
			onDismissed,
			expanded,
			onExpandToggle,
			composer,
			RecomposeScopeImplKt.updateChangedFlags(this.changedBits0 | 1),
			RecomposeScopeImplKt.updateChangedFlags(this.changedBits1),
			this.changedBits2
		);
		return Unit.INSTANCE;
	}
}
