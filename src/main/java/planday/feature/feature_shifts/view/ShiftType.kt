/*
 * Lists the kinds of shift the details screen tells apart, each as a singleton object. The three
 * swap-related kinds also implement SwapType, so one is-check can match them as a group.
 */
package planday.feature.feature_shifts.view

sealed interface ShiftType {
    sealed interface SwapType : ShiftType

    data object Normal : ShiftType
    data object EmptyShift : ShiftType
    data object ForSale : ShiftType
    data object CancelSale : ShiftType
    data object RequestShift : ShiftType
    data object CancelRequest : ShiftType
    data object PendingHandover : ShiftType
    data object CancelHandover: ShiftType
    data object RequestSwap : SwapType
    data object OfferTrade : SwapType
    data object CancelSwap : SwapType
}
