/*
 * Shows recipients as a one-line preview. setRecipients joins as many names as fit the text view's
 * inner width, using a separator. A second label shows how many names were left out, and it is
 * hidden when none were. Measuring is deferred with a post so it runs after layout has given the
 * text view a width.
 */
package planday.features.messages.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import planday.features.messages.R
import planday.features.messages.databinding.ViewRecipientsListBinding

/**
 * attrs is non-null, so this view can only be built with an attribute set, as when inflated from
 * XML.
 */
class RecipientsListView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: ViewRecipientsListBinding

    init {
        // The child layout is inflated without attaching and is then added by hand, so the binding
        // binds to that child.
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.view_recipients_list, this, false)

        addView(view)

        binding = view.let(ViewRecipientsListBinding::bind)
    }

    fun getViewBinding() = binding

    fun setRecipients(recipients: List<String>) {
        // number of recipients that fit in the collapsed preview
        var visibleCount = 0

        // Before layout the width is 0, and measuring then would drop every name after the first.
        binding.root.post {
            with(binding) {
                val itemSeparator = context.getString(R.string.comma_space_separator_label)
                val availableWidth = recipientsListTv.width -
                    recipientsListTv.paddingLeft - recipientsListTv.paddingRight

                var preview = ""
                for (recipient in recipients) {
                    val candidate = if (preview.isEmpty()) recipient else preview + itemSeparator + recipient
                    // The first name is always kept, even when it is too wide. For example, with
                    // 100px free, "Anna" at 40px and "Anna, Ben" at 90px fit, "Anna, Ben, Carl" at
                    // 140px does not, so two are shown and hiddenCount is 1.
                    if (visibleCount > 0 && recipientsListTv.paint.measureText(candidate) > availableWidth) {
                        break
                    }
                    preview = candidate
                    visibleCount++
                }

                recipientsListTv.text = preview

                val hiddenCount = recipients.size - visibleCount
                recipientsMoreTv.visibility = if (hiddenCount > 0) View.VISIBLE else View.GONE
                // The count text is set even while the label is hidden. An empty list gives an
                // empty preview and a hidden label.
                recipientsMoreTv.text = context.getString(R.string.view_more_recipients, hiddenCount)
            }
        }
    }
}
