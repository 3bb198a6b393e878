package planday.feature.people.createoreditemployee.view

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ThemedContentSwitch

// Cached, untracked composable lambda shared by the create-or-edit employee fragment.
val createOrEditEmployeeLambda = composableLambdaInstance(-753117134, false, ThemedContentSwitch(19))
