package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState

import io.getstream.chat.android.ui.common.permissions.Permissions

// Permission-result handlers that set the state to true when the permissions are granted.
// Both kinds behave the same.
class PermissionResultHandler(
    val context: Context,
    val result: MutableState<Boolean?>,
    val kind: Int,
) : Function1<Map<String, Boolean>, Any> {
    override fun invoke(results: Map<String, Boolean>): Any {
        val state: MutableState<Boolean?> = result
        // Both branches run the same check, so kind makes no difference. The state only ever
        // becomes true, and a denial leaves the earlier value untouched.
        if (kind == 0) {
            if (Permissions.a(context, results)) {
                state.value = true
            }
        } else if (Permissions.a(context, results)) {
            state.value = true
        }
        return Unit
    }
}
