/*
 * Acts as a one-argument callback whose behaviour depends on kind, and every branch works on the
 * one shared items list. Kinds 0, 9, 10 and 11 cast the argument to a Placeable.PlacementScope and
 * place the list's entries. Kinds 2 to 8 turn the list into employee-form values or a ticket form
 * result.
 */
package unnamed

import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel

import java.util.ArrayList

import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData

/**
 * kind selects the action. Kind else appends to items, and the other kinds only read it.
 */
@Suppress("UNCHECKED_CAST")
class ItemsAction(
    val kind: Int,
    val items: ArrayList<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val arrayList = items
                val size = arrayList.size
                var i = 0
                while (i < size) {
                    // Every entry goes to offset 0, 0, so all the items share one origin.
                    Placeable.PlacementScope.q(placementScope, arrayList[i++] as Placeable, 0, 0)
                }
                return Unit
            }

            2, 3 -> {
                p1 as CreateEditValueTypeViewData.EmployeeGroupsValue
                // The incoming value is only cast, which throws ClassCastException for any other
                // type. The result is a new value built from items alone.
                return CreateEditValueTypeViewData.EmployeeGroupsValue(items)
            }

            4, 5 -> {
                val departmentsValue = p1 as CreateEditValueTypeViewData.DepartmentsValue
                // Unlike kinds 2, 3, 6 and 7, this branch keeps the incoming DepartmentsValue and
                // calls copy on it with items.
                return departmentsValue.copy(items)
            }

            6, 7 -> {
                p1 as CreateEditValueTypeViewData.SecurityGroupsValue
                return CreateEditValueTypeViewData.SecurityGroupsValue(
                    items,
                )
            }

            8 -> {
                val frozenList = items
                return CreateTicketViewModel.r(
                    frozenList,
                    p1 as CreateTicketViewModel.CreateTicketFormUiState.Content,
                )
            }

            9 -> {
                val placementScope = p1 as Placeable.PlacementScope

                val arrayList = items
                val size = arrayList.size
                var i = 0
                for (index in 0 until size) {
                    val placeable = arrayList[index] as Placeable
                    // Each x is the sum of the a values of the entries before it. With a values 10
                    // and 20, the first two entries are placed at x 0 and 10, and a third at 30.
                    Placeable.PlacementScope.q(placementScope, placeable, i, 0)
                    i += placeable.a
                }
                return Unit
            }

            10 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val pages = items
                for (pageIndex in pages.indices) {
                    val measuredPage = pages[pageIndex] as MeasuredPage
                    val placeables = measuredPage.b
                    val pageFlag = measuredPage.g
                    // Int.MIN_VALUE in k marks a page whose position() has not run yet. The check
                    // happens before any of the page's placeables are read.
                    if (measuredPage.k == Int.MIN_VALUE) {
                        InlineClassHelperKt.a("position() should be called first")
                    }
                    val placeableCount = placeables.size
                    for (index in 0 until placeableCount) {
                        val placeable = placeables[index] as Placeable
                        val offsets = measuredPage.i
                        // i holds x and y pairs side by side, so entry n uses slots 2n and 2n+1.
                        // The pair is packed with x in the high 32 bits and y masked into the low
                        // 32. For x 3 and y -1 this gives 0x00000003FFFFFFFF, whereas an unmasked
                        // -1 would sign-extend over x.
                        val x = offsets[index * 2].toLong()
                        val offset = IntOffset.d(
                            (x shl 32) or (offsets[index * 2 + 1].toLong() and 0xFFFFFFFFL),
                            measuredPage.c,
                        )
                        // g decides between PlacementScope.H and D for every placeable of the
                        // page.
                        if (pageFlag) {
                            Placeable.PlacementScope.H(placementScope, placeable, offset)
                        } else {
                            Placeable.PlacementScope.D(placementScope, placeable, offset)
                        }
                    }
                }
                return Unit
            }

            11 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val arrayList = items
                val size = arrayList.size
                for (index in 0..size - 1) {
                    val placeable = arrayList[index] as Placeable
                    // As in kind 0, each entry is placed at 0, 0, but through PlacementScope.l
                    // instead of q.
                    Placeable.PlacementScope.l(placementScope, placeable, 0, 0)
                }
                return Unit
            }

            else -> {
                // A null or non-String argument throws ClassCastException before anything is
                // added.
                items.add(p1 as String)
                return Unit
            }
        }
    }
}
