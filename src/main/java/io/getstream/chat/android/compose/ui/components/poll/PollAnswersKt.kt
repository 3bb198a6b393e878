/*
 * Holds four shared composable lambdas for the poll answers UI: a 16 dp spacer for lazy list
 * items, confirm and dismiss labels read from string resources, and a text field decoration box.
 * Each is a JvmField on a singleton object, so every use reads the same lambda instance.
 */
package io.getstream.chat.android.compose.ui.components.poll

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.R

internal object `ComposableSingletons$PollAnswersKt` {
    /**
     * The LazyItemScope receiver means this can only be emitted as the body of a lazy list item.
     */
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * The RowScope receiver fits slots that take row content, such as a button's content.
     */
    @JvmField
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.stream_compose_confirm))
    }

    @JvmField
    val lambda3: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.stream_compose_dismiss))
    }

    // Decoration box that places the inner text field in a column.
    @JvmField
    val lambda4: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        Column {
            // The inner text field must be called here, or the editable text is never drawn.
            innerTextField()
        }
    }
}
