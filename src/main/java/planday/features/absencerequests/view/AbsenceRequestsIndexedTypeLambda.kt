/*
 * Gives a null content type for every index, yet still reads the item, so an out-of-range index
 * throws.
 */
package planday.features.absencerequests.view

import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestViewState

internal class AbsenceRequestsIndexedTypeLambda(
    private val items: List<AbsenceRequestViewState>
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    items[index]
    // Every item uses the default content type.
    return null
  }
}
