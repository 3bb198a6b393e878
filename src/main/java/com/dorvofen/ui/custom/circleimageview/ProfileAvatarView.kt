package com.dorvofen.ui.custom.circleimageview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.dorvofen.ui.compose.AvatarData
import com.dorvofen.ui.compose.AvatarInitials
import planday.ui.components.theming.OrbitTheme

/**
 * Classic view that hosts the profile avatar in a [ComposeView].
 */
class ProfileAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * These are plain properties, not Compose state, so changing them does not by itself recompose
     * the hosted content.
     */
    var initials = ""
    var fullName: String? = null
    var imageUrl: String? = null

    init {
        val composeView = ComposeView(context)
        composeView.setContent {
            // imageUrl, initials and fullName are read at composition time.
            OrbitTheme {
                AvatarInitials(avatarData = AvatarData(imageUrl, initials, fullName))
            }
        }

        addView(composeView)
    }
}
