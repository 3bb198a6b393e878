/*
 * Draws the role picker as a themed login screen holding a scrolling list, with one checkbox row
 * per role. Checked state comes only from selectedRoles. Taps on a row or a checkbox report the
 * wanted new state through onRoleCheckChanged, and the caller must pass back an updated set for
 * the change to show.
 */
@file:JvmName("SignUpRolePickerFragmentKt")

package planday.feature.login.view.signup.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import planday.ui.components.theming.AppTheme
import planday.ui.components.theming.OrbitTheme
import planday.ui.components.theming.colors
import planday.ui.components.theming.spacing
import planday.ui.components.theming.typography

@Composable
fun SignUpRolePickerView(
    isDefaultUser: Boolean,
    roles: Set<String>,
    selectedRoles: Set<String>,
    onRoleCheckChanged: (role: String, isChecked: Boolean) -> Unit,
    onBackPressed: () -> Unit,
) {
    OrbitTheme {
        LoginScreenTemplate(
            onBackPressed = onBackPressed,
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The list keeps the set's iteration order. Each role string is its own item key,
                // which works because a set holds no duplicates.
                itemsIndexed(
                    items = roles.toList(),
                    key = { _, role -> role },
                ) { index, role ->
                    // The default user can't change the first role
                    val isRoleEnabled = index != 0 || !isDefaultUser
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                enabled = isRoleEnabled,
                                onClick = { onRoleCheckChanged(role, role !in selectedRoles) },
                            )
                            .padding(
                                horizontal = AppTheme.spacing.medium,
                                vertical = AppTheme.spacing.small,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(
                            checked = selectedRoles.contains(role),
                            onCheckedChange = { onRoleCheckChanged(role, it) },
                            enabled = isRoleEnabled,
                            colors = CheckboxDefaults.colors(uncheckedColor = AppTheme.colors.border),
                        )
                        Text(
                            text = role,
                            modifier = Modifier.padding(start = AppTheme.spacing.medium),
                            style = AppTheme.typography.bodyM,
                        )
                    }
                }
            }
        }
    }
}
