/*
 * A custom menu row that inflates its own layout and fills its title and icon from the XML
 * attributes it was declared with.
 */
package planday.feature.more.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import planday.feature.more.R
import planday.feature.more.databinding.ViewMoreItemBinding

class MoreItemView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val viewBinding: ViewMoreItemBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_more_item, this)

        viewBinding = ViewMoreItemBinding.bind(this)

        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MoreItemView, 0, 0
        )

        // The finally returns the typed array even if reading throws; a missing title or image
        // attribute yields null, which leaves the text or icon empty.
        try {
            val title = attributes.getString(R.styleable.MoreItemView_title)
            val image = attributes.getDrawable(R.styleable.MoreItemView_image)

            with(viewBinding) {
                this.title.text = title
                this.image.setImageDrawable(image)
            }
        } finally {
            attributes.recycle()
        }
    }
}
