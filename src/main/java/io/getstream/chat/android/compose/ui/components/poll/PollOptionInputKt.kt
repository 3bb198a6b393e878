/*
 * Renders two PollOptionInput fields stacked in a padded, full-width column that is fixed at 400
 * dp tall, on the app background. The first field is empty and the second holds sample text, so
 * both states show side by side. Both use no-op change callbacks, and each gets a decoration box
 * that draws only the inner text field.
 */
package io.getstream.chat.android.compose.ui.components.poll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Suppress("SpellCheckingInspection")
internal object `ComposableSingletons$PollOptionInputKt` {
    /**
     * Pass-through decoration box: the inner field is drawn with no placeholder, border or other
     * content around it.
     */
    @JvmField
    val lambda1: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        innerTextField()
    }

    @JvmField
    val lambda2: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        innerTextField()
    }

    @JvmField
    val lambda3: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(ChatTheme.colors.appBackground, RectangleShape)
                .fillMaxWidth()
                .height(400.dp)
                .padding(16.dp),
        ) {
            // With an empty optionText and a change callback that does nothing, typed input never
            // changes the shown value, so this field stays empty.
            PollOptionInput(
                optionText = "",
                onOptionTextChanged = {},
                modifier = Modifier.fillMaxWidth(),
                decorationBox = lambda1,
            )

            Spacer(modifier = Modifier.height(16.dp))

            PollOptionInput(
                optionText = "This is an amazing question!",
                onOptionTextChanged = {},
                modifier = Modifier.fillMaxWidth(),
                decorationBox = lambda2,
            )
        }
    }
}
