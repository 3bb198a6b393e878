package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

/**
 * Compose helpers the compiled screens call as MiscHelpers.<name> (from Java and Kotlin). The
 * library helpers that stood here too are in MiscLibraryHelpers.kt.
 */
object MiscHelpers {

    /**
     * Creates the screen's SnackbarHostState and stores it as the current slot's remembered
     * value; callers invoke it only when the slot still holds Composer.Empty.
     */
    @JvmStatic
    fun rememberSnackbarHostState(composer: Composer): SnackbarHostState {
        val state = SnackbarHostState()
        composer.updateRememberedValue(state)
        return state
    }

    /**
     * Stores the composite key hash in the current slot and applies content (the node's
     * setCompositeKeyHash) with it, as the inlined Layout does when inserting or when the hash
     * changed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withGroupContent(key: Int, key1: Int, composer: Composer, content: kotlin.jvm.functions.Function2<*, *, *>) {
        composer.updateRememberedValue(key)
        composer.apply(key1, content as Function2<Any?, Int, Unit>)
    }
}
