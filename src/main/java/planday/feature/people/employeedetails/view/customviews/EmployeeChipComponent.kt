/*
 * A view-based tag section inflated from item_employee_chip_component, holding a title, an icon, a
 * chip group and an empty-state text. Callers set title, emptyStateText and icon, then call
 * setDepartmentChips or setEmployeeChips. Each of those calls clears the group, shows either the
 * chips or the empty text, and adds one newly styled chip per entry.
 */
package planday.feature.people.employeedetails.view.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.chip.Chip
import com.dorvofen.ui.utils.extensions.loadDrawable
import com.dorvofen.ui.utils.extensions.resolveColorRes
import com.dorvofen.ui.utils.extensions.setVisible
import planday.feature.people.R
import planday.feature.people.createoreditemployee.viewmodel.TagsViewData
import planday.feature.people.databinding.ItemEmployeeChipComponentBinding

@StabilityInferred(parameters = 0)
class EmployeeChipComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ItemEmployeeChipComponentBinding

    init {
        // Inflating with this as the root attaches the layout's views to the component, which bind
        // then looks up.
        LayoutInflater.from(context).inflate(R.layout.item_employee_chip_component, this)
        binding = ItemEmployeeChipComponentBinding.bind(this)
    }

    /**
     * The drawable is loaded and passed through the icon setter, so the image view updates as
     * well.
     */
    fun setIcon(id: Int) {
        icon = context.loadDrawable(id)
    }

    var icon: Drawable? = null
        set(value) {
            binding.employeeChipIcon.setImageDrawable(value)
            field = value
        }

    /**
     * Clearing first means each set call replaces the earlier chips rather than adding to them. An
     * empty list hides the group and shows the empty-state text.
     */
    fun updateVisibility(list: List<*>) {
        binding.employeeChipGroup.removeAllViews()
        binding.employeeChipEmptyStateText.setVisible(list.isEmpty())
        binding.employeeChipGroup.setVisible(list.isNotEmpty())
    }

    /**
     * Returns a chip that is not yet attached, with a grey background, black text, an end ellipsis
     * for long labels and no close icon. The caller must add it to the group.
     */
    fun getChip(): Chip {
        val chip = Chip(context)
        chip.setChipBackgroundColorResource(R.color.grey_10)
        chip.setTextColor(resolveColorRes(chip.context, R.color.black))
        chip.ellipsize = TextUtils.TruncateAt.END
        chip.isCloseIconVisible = false

        return chip
    }

    fun setDepartmentChips(chipList: List<TagsViewData.DepartmentChipViewData>) {
        updateVisibility(chipList)
        chipList.forEach { data ->
            getChip().apply {
                setChipIconResource(R.drawable.ic_primary_department_icon)
                setChipIconTintResource(R.color.grey_50)
                // Every department chip gets the icon resource, but the icon is shown only for the
                // primary department.
                this.isChipIconVisible = data.isPrimaryDepartment
                text = data.label
            }.also {
                binding.employeeChipGroup.addView(it)
            }
        }
    }

    fun setEmployeeChips(chipList: List<TagsViewData.ChipViewData>) {
        updateVisibility(chipList)
        chipList.forEach { data ->
            val chip = getChip()
            chip.text = data.label
            binding.employeeChipGroup.addView(chip)
        }
    }

    var title: String = ""
        set(value) {
            binding.employeeChipTitle.text = value
            field = value
        }

    var emptyStateText: String = ""
        set(value) {
            binding.employeeChipEmptyStateText.text = value
            field = value
        }
}
