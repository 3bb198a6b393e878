/*
 * Turns a list index into a value by calling itemContent with that index and the item stored
 * there.
 */
package planday.features.absencerequests.view

import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestViewState

internal class AbsenceRequestsIndexedKeyLambda(
    private val itemContent: Function2<Int, AbsenceRequestViewState, Any>,
    private val items: List<AbsenceRequestViewState>
) : Function1<Int, Any> {
  /**
   * An index outside items throws before itemContent runs.
   */
  override fun invoke(index: Int): Any = itemContent(index, items[index])
}
