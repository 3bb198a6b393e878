/*
 * A placement callback for a Compose layout whose behaviour is fixed by the constructor used. The
 * three-argument constructor sets layoutKind 1 and the thirteen-argument one sets layoutKind 0. In
 * both cases only the MeasureScope is kept.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda2 implements Function1 {

	public final int layoutKind;
	public final MeasureScope measureScope;

	public PlacementLambda2(MeasureScope measureScope, int constrainedSize, int spaceBetweenItems) {
		this.layoutKind = 1;
		this.measureScope = measureScope;
	}

	public PlacementLambda2(MeasureScope measureScope, int contentWidth, int contentHeight, int itemCount, int availableMainAxisSize, int endPadding, int visibleItemsCount, ArrayList measuredItems, ArrayList measuredGroups, ArrayList placeables, ArrayList placeablesCount, ArrayList placeablesArray, int spacingPx) {
		this.layoutKind = 0;
		this.measureScope = measureScope;
	}

	@Override
	public final Object invoke(final Object o) {
		// The argument is cast before the switch, so a value that is not a PlacementScope fails
		// with ClassCastException for either kind. Kind 1 then places nothing and returns Unit.
		final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
		Unit a;
		switch (this.layoutKind) {
			case 0: {
				throw null;
			} 
			default: {
				a = Unit.INSTANCE;
				return a;
			}
		}
	}
}
