package unnamed

import android.widget.ImageView

import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.ui.fragments.overview.ApproveShiftAlertFragment

import io.reactivex.functions.Consumer

/**
 * Error consumer of the employee lookup on the approve shift alert: loads the plain avatar into
 * the image view.
 */
class AvatarPlaceholderErrorConsumer(
    val target: ApproveShiftAlertFragment,
    val argument: ImageView,
) : Consumer<Any> {

    override fun accept(o: Any) {
        // Mode 1 ignores the consumed value and only loads the avatar into the ImageView.
        PlandayPicasso.loadAvatar(
            PlandayPicasso.PlandayAvatarRequest.Builder.create(
                target.activity,
                argument
            ).build(),
        )
    }
}
