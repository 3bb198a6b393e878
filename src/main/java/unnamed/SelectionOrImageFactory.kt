/*
 * Supplies two ready-made callbacks: a Coil success slot that just draws the loaded image, and a
 * function object that builds PlatformSelectionBehaviorsImpl from its four arguments.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.intl.LocaleList
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import kotlin.coroutines.CoroutineContext

/**
 * The Success state argument is never read; the slot draws whatever painter the scope already
 * holds.
 */
val imageSuccessContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = {
    SubcomposeAsyncImageContent()
}

/**
 * As an object it is one shared instance, and it forwards all four arguments in the order
 * received.
 */
internal object AppSelectionComponentFactory : (CoroutineContext, Context, SelectedTextType, LocaleList) -> PlatformSelectionBehaviorsImpl {
    override fun invoke(coroutineContext: CoroutineContext, context: Context, selectedTextType: SelectedTextType, localeList: LocaleList): PlatformSelectionBehaviorsImpl {
        return PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localeList);
    }
}
