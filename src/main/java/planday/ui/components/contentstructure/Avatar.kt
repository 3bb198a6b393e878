/*
 * Renders a circular avatar that shows a remote image, or a coloured circle with initials or a
 * user icon when there is no URL, while the image loads, or after a failed load. Avatar picks a
 * text style from the size, then either draws AvatarPlaceholder directly or builds a Coil request
 * for SubcomposeAsyncImage, whose loading and error slots reuse that placeholder. LocalOrbitColor
 * and LocalTypographySpecification must be provided above these composables.
 */
package planday.ui.components.contentstructure

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import planday.ui.components.R
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.LocalOrbitColor
import kotlin.text.isBlank

@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    avatarUrl: String? = null,
    initials: String,
    size: AvatarSize = AvatarSize.DEFAULT,
    contentDescription: String? = null,
    disableCache: Boolean = false, // skips memory and disk cache and reports successful loads via onLoaded
    onLoaded: () -> Unit = {},
) {
    val typography = LocalTypographySpecification.current
    // Each AvatarSize maps to one typography role, so SMALL uses caption; as a when expression
    // over the enum it must stay exhaustive, so a new size needs a branch here.
    val textStyle = when (size) {
        AvatarSize.EXTRA_SMALL -> typography.badge
        AvatarSize.SMALL -> typography.caption
        AvatarSize.DEFAULT -> typography.bodyStrong
        AvatarSize.LARGE -> typography.title
    }

    // Only null skips the image request; an unreachable URL still goes to the loader and falls
    // back through the error slot.
    if (avatarUrl == null) {
        // Show circular background with initials if no image URL is
        // provided.
        AvatarPlaceholder(
            modifier = modifier,
            initials = initials,
            textStyle = textStyle,
            size = size,
            contentDescription = contentDescription,
        )
    } else {
        val context = LocalContext.current
        // The request is rebuilt on each recomposition, and the cache and listener settings are
        // added only when the apply block runs with the flag set.
        val request = ImageRequest.Builder(context)
            .data(avatarUrl)
            .apply {
                if (disableCache) {
                    memoryCachePolicy(CachePolicy.DISABLED)
                    diskCachePolicy(CachePolicy.DISABLED)
                    listener(
                        object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) {}

                            override fun onCancel(request: ImageRequest) {}

                            override fun onError(request: ImageRequest, result: ErrorResult) {}

                            // Only success triggers onLoaded; start, cancel and error are ignored,
                            // so callers get no signal for a failed load.
                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                onLoaded()
                            }
                        },
                    )
                }
            }
            .build()

        // Clipping to CircleShape keeps the loaded image round and the same size as the
        // placeholder, so loading, failure and the no-URL case look identical.
        SubcomposeAsyncImage(
            model = request,
            contentDescription = contentDescription,
            modifier = modifier
                .size(size.size)
                .clip(CircleShape),
            loading = {
                AvatarPlaceholder(
                    modifier = modifier,
                    initials = initials,
                    textStyle = textStyle,
                    size = size,
                    contentDescription = contentDescription,
                )
            },
            error = {
                // Same fallback UI if image fails to load
                AvatarPlaceholder(
                    modifier = modifier,
                    initials = initials,
                    textStyle = textStyle,
                    size = size,
                    contentDescription = contentDescription,
                )
            },
        )
    }
}

/**
 * Draws the filled circle of size.size used by every no-image state, with the palette background
 * painted before the content is centred.
 */
@Composable
private fun AvatarPlaceholder(
    modifier: Modifier,
    initials: String,
    textStyle: TextStyle,
    size: AvatarSize,
    contentDescription: String?,
) {
    val palette = LocalOrbitColor.current
    Box(
        modifier = modifier
            .size(size.size)
            .clip(CircleShape)
            .background(palette.background),
        contentAlignment = Alignment.Center,
    ) {
        // Blank initials, including whitespace-only ones, fall back to the user drawable shrunk by
        // 8.dp, so a 40.dp avatar gets a 32.dp icon; that icon has no description, so
        // contentDescription is not applied in this branch.
        if (initials.isBlank()) {
            Image(
                painter = painterResource(R.drawable.user),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(size.size - 8.dp),
                colorFilter = ColorFilter.tint(
                    palette.materialColorsLight.onBackground,
                ),
            )
        } else {
            Text(
                modifier = Modifier.semantics {
                    // The description is attached to the initials text only when it is non-null.
                    if (contentDescription != null) {
                        this.contentDescription = contentDescription
                    }
                },
                text = initials,
                color = palette.materialColorsLight.onBackground,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }
    }
}
