/*
 * Groupie row that binds one NewsViewData into the item_news layout: author avatar, date,
 * headline, body and name. The body and the attachment indicator are shown only when their flags
 * are set. A tap anywhere on the content layout invokes the listener supplied by the fragment.
 */
package planday.feature.news.list.view

import android.view.View

import com.dorvofen.ui.base.viewbinding.bindingContext
import com.dorvofen.ui.utils.extensions.setVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import planday.feature.news.R
import planday.feature.news.databinding.ItemNewsBinding
import planday.feature.news.list.viewmodel.NewsViewData

class NewsItem(
    val newsViewData: NewsViewData,
    val selectNewsListener: () -> Unit,
) : BindableItem<ItemNewsBinding>() {

    override fun getLayout(): Int = R.layout.item_news

    override fun bind(viewBinding: ItemNewsBinding, position: Int) {
        with(viewBinding) {
            avatar.createAvatarBuilder()
                .setEmployeeId(newsViewData.createdById)
                .setFirstName(newsViewData.createdByFirstName)
                .setLastName(newsViewData.createdByLastName)
                .build(bindingContext())
            dateAndTime.text = newsViewData.created
            headline.text = newsViewData.headline
            text.text = newsViewData.text
            text.setVisible(newsViewData.showText)
            name.text = newsViewData.createdByFullName
            attachments.setVisible(newsViewData.showAttachments)

            contentLayout.setOnClickListener {
                selectNewsListener()
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemNewsBinding {
        return ItemNewsBinding.bind(view)
    }

    /**
     * Identity is the news id only, so when a row's data changes Groupie keeps its position and
     * treats it as a change rather than a removal plus an insertion.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is NewsItem
                && newsViewData.id == other.newsViewData.id
    }
}
