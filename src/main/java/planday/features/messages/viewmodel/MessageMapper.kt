/*
 * Maps each message entity, in order, to a view state for the given employee and returns them as
 * an ArrayList.
 */
package planday.features.messages.viewmodel

import planday.domain.messages.entities.MessageEntity
import planday.features.messages.viewmodel.viewdata.MessageViewState

fun List<MessageEntity>.toListViewStates(currentEmployeeId: Long): ArrayList<MessageViewState> =
        map {
            MessageViewState.fromEntity(currentEmployeeId, it)
        } as ArrayList<MessageViewState>
