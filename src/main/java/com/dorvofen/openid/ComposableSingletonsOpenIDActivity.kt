/*
 * Holds one empty composable lambda that renders nothing.
 */
package com.dorvofen.openid

import androidx.compose.runtime.Composable

val openIdActivityLambda: @Composable () -> Unit = {}
