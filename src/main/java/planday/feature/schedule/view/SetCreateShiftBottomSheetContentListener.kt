/*
 * Listener that only holds a mutable reference cell and adds no behavior.
 */
package planday.feature.schedule.view

import kotlin.jvm.internal.Ref

class SetCreateShiftBottomSheetContentListener(
    val stateRef: Ref.ObjectRef<*>,
) : QuickCreateUpdateListener
