package planday.features.messages.view.item

import android.view.View

// View id generated once for message body views.
val messageBodyViewId: Int = View.generateViewId()
