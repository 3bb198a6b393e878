package com.dorvofen.ui.custom.circleimageview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
     * These are backed by Compose state, so changing them recomposes
     * the hosted content.
     */
    var initials by mutableStateOf("")
    var fullName: String? by mutableStateOf<String?>(null)
    var imageUrl: String? by mutableStateOf<String?>(null)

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
