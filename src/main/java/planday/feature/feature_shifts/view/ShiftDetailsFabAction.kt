package planday.feature.feature_shifts.view

import planday.domain.mobile_schedule.entities.ShiftTransactionTypeEntity

/**
 * An item picked from the shift details FAB menu: the transaction it starts (sell, hand over,
 * swap or request the open shift).
 */
data class ShiftDetailsFabAction(val type: ShiftTransactionTypeEntity)
