/*
 * Shows a decorative avatar picture. With no URL it draws a placeholder drawable; otherwise Coil
 * loads the parsed URL into an 80 dp circle.
 */
package com.dorvofen.ui.compose

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvofen.ui.base.R

@Composable
fun AvatarIcon(url: String?) {
    // Only null selects this branch, and the placeholder keeps its intrinsic size without the
    // circle clip.
    if(url == null) {
        Image(
            painter = painterResource(id = R.drawable.ic_avatar_placeholder),
            contentDescription = null
        )
    } else {
        // The same placeholder is shown while loading and after a failed load.
        AsyncImage(
            model = Uri.parse(url),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape),
            placeholder = painterResource(id = R.drawable.ic_avatar_placeholder),
            error = painterResource(id = R.drawable.ic_avatar_placeholder)
        )
    }
}
