/*
 * Renders one event as a row in a Groupie list. bind copies the fields of an EventViewData into a
 * TableItemEventBinding and wires the row and its two buttons to EventItemClickListener instances
 * that carry this item. isSameAs and hasSameContentAs let Groupie's diffing decide whether an old
 * and a new item describe the same row, and whether that row needs rebinding.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.items

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.databinding.TableItemEventBinding
import com.dorvofen.ninetofiveapp.ui.fragments.data.EventViewData
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventSubscriptionFunction
import com.dorvofen.ui.utils.toDrawable
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import unnamed.EventClickHandler
import unnamed.EventItemClickListener

/**
 * Only holds the three callbacks; the item passes itself to each EventItemClickListener, and the
 * index given with it picks which callback runs.
 */
class EventItem(
    val viewData: EventViewData,
    val itemClickListener: EventClickHandler,
    val attendClickListener: EventSubscriptionFunction,
    val declineClickListener: EventSubscriptionFunction,
) :
    BindableItem<TableItemEventBinding>() {

    override fun getLayout(): Int {
        return R.layout.table_item_event
    }

    /**
     * Two items count as the same row when all seven compared display fields match. eventId and
     * the colour and button fields play no part, so two events with identical text, dates and
     * flags are treated as one row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other is EventItem) {
            return viewData.headline == other.viewData.headline &&
                    viewData.content == other.viewData.content &&
                    viewData.hasAttachments == other.viewData.hasAttachments &&
                    viewData.dateStart == other.viewData.dateStart &&
                    viewData.dateString == other.viewData.dateString &&
                    viewData.canDecline == other.viewData.canDecline &&
                    viewData.canAttend == other.viewData.canAttend
        }
        return false
    }

    /**
     * Whether the row must be rebound rests entirely on EventViewData's own equals.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other is EventItem) {
            return viewData == other.viewData
        }
        return false
    }

    @Suppress("LongMethod")
    override fun bind(viewBinding: TableItemEventBinding, position: Int) {
        with(viewBinding) {
            val context = root.context
            val btnDecline = btnDecline
            val btnAttend = btnAttend
            val padding =
                context.resources.getDimension(R.dimen.modernization_padding_btn).toInt()
            // the index picks the callback: 0 item, 1 attend, 2 decline
            root.setOnClickListener(EventItemClickListener(this@EventItem, 0))
            // isInvisible keeps the calendar sheet's space in the layout when there is no valid
            // date. Setting isVisible to false on time removes that view from the layout entirely.
            calendarSheet.isInvisible = !viewData.hasValidDate
            time.isVisible = viewData.hasValidDate
            llAttendDeclineEvent.isVisible = viewData.canSubscribe
            // The attachment icon likewise keeps its space when hidden, so the row's width does
            // not change between events.
            imgViewAttachment.isInvisible = !viewData.hasAttachments
            title.text = viewData.headline
            content.text = viewData.content
            calendarSheet.updateDate(viewData.dateStart)
            calendarSheet.setTypeColor(viewData.dateTextColor.resolve(context))
            time.text = viewData.dateString

            // The tag is a per-event string; for example, eventId 42 gives "EventsItem_42".
            title.setTag("EventsItem_" + viewData.eventId)

            btnAttend.text = viewData.attendButtonText.resolveIn(context)
            btnAttend.setTextColor(viewData.attendButtonTextColor.resolve(context))
            btnAttend.background = viewData.attendButtonBackground.toDrawable(context)
            // A button is disabled rather than hidden when its action is not allowed; the whole
            // attend/decline row is shown only when canSubscribe is true.
            btnAttend.isEnabled = viewData.canAttend
            // Padding is set after the background because assigning a background drawable can
            // replace the view's padding with the drawable's own. Only top and bottom get the
            // dimension; left and right are zero.
            btnAttend.setPadding(0, padding, 0, padding)
            btnAttend.setOnClickListener(EventItemClickListener(this@EventItem, 1))

            btnDecline.text = viewData.declineButtonText.resolveIn(context)
            btnDecline.setTextColor(viewData.declineButtonTextColor.resolve(context))
            btnDecline.background = viewData.declineButtonBackground.toDrawable(context)
            btnDecline.isEnabled = viewData.canDecline
            btnDecline.setPadding(0, padding, 0, padding)
            btnDecline.setOnClickListener(EventItemClickListener(this@EventItem, 2))
        }
    }

    override fun initializeViewBinding(view: View): TableItemEventBinding {
        return TableItemEventBinding.bind(view)
    }

    companion object
}
