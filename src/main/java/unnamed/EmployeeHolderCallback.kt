/*
 * A callback for one employee row that takes a value from an observed source, and `value` picks
 * how to read it. 0 expects an Optional holding an Employee and loads that employee's avatar into
 * the holder's image and text views. Any other number expects the selected employee id and shows
 * or hides the row's check mark.
 */
package unnamed

import android.view.View

import com.dorvofen.biz.utils.Optional
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.EmployeeItemHolder

import kotlin.Unit

class EmployeeHolderCallback(
    private val holder: EmployeeItemHolder,
    private val value: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (value) {
            0 -> {
                // The cast and the !! both throw if the argument is not an Optional or holds no
                // value, so sources that feed this branch must always carry an Employee.
                val optional = it as Optional<*>
                val employee = optional.value!! as Employee
                val avatarText = holder.avatarText
                val builder = PlandayPicasso.PlandayAvatarRequest.Builder.create(
                    avatarText.context,
                    holder.avatarImage
                )
                // The request is marked AVATAR_EXIST and uses the holder's text view as its name
                // view, with that view's context.
                builder.employee = employee
                builder.nameView = avatarText
                builder.state = PlandayPicasso.AvatarState.AVATAR_EXIST
                PlandayPicasso.load(builder.build())
            }

            else -> {
                // The check mark becomes visible only when this id equals the id of the holder's
                // current employee. A different id, such as 7 against 12, calls hideCheckMark.
                val selectedId = it as Long?
                if (selectedId == holder.employee?.id) {
                    holder.checkMark.visibility = View.VISIBLE
                } else {
                    holder.hideCheckMark()
                }
            }
        }
    }
}
