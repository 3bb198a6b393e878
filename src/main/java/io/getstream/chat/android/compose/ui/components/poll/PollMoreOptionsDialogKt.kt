/*
 * Holds two identical 16 dp spacer lambdas for lazy list items and one lambda that renders
 * PollMoreOptionsDialog. Each is stored once on a singleton object.
 */
package io.getstream.chat.android.compose.ui.components.poll

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("SpellCheckingInspection")
internal object `ComposableSingletons$PollMoreOptionsDialogKt` {
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    @JvmField
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * No arguments are passed, so any parameters of the dialog take their default values.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        PollMoreOptionsDialog()
    }
}
