/*
 * Layout placement callback that receives a Placeable.PlacementScope. It hands each captured
 * placeable, start first and then end, to Placeable.PlacementScope.l together with 0 and that
 * placeable's own int.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablePairPlacer implements Function1 {
 public final int first;
 public final int second;
 public final Placeable startPlaceable;
 public final Placeable endPlaceable;

 public PlaceablePairPlacer(Placeable startPlaceable, int first, Placeable endPlaceable, int second) {
  this.startPlaceable = startPlaceable;
  this.first = first;
  this.endPlaceable = endPlaceable;
  this.second = second;
 }

 @Override
 public final Object invoke(Object layoutResult) {
  Placeable.PlacementScope placementScope = (Placeable.PlacementScope) layoutResult;
  Placeable placeable = this.startPlaceable;
  // Either placeable may be null; a null one is skipped without affecting the other.
  if (placeable != null) {
   Placeable.PlacementScope.l(placementScope, placeable, 0, this.first);
  }
  Placeable placeable2 = this.endPlaceable;
  if (placeable2 != null) {
   Placeable.PlacementScope.l(placementScope, placeable2, 0, this.second);
   return Unit.INSTANCE;
  }
  return Unit.INSTANCE;
 }
}
