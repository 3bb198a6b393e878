/*
 * Shows the outcome screens of a magic-link sign-in: error, expired and already used. Each public
 * screen resolves its title, body and button texts from string resources and hands them with the
 * caller's callbacks to one private layout. That layout draws a ShiftGridTileContent tile inside
 * OrbitTheme.
 */
package com.dorvofen.openid.magiclink

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import planday.ui.components.R
import planday.ui.components.theming.OrbitTheme

import unnamed.ShiftGridTileContent

@Composable
fun MagicLinkErrorScreen(onBackToLogin: () -> Unit) {
    MagicLinkResultScreen(
        title = stringResource(R.string.MagicLink_Error_Title),
        body = stringResource(R.string.MagicLink_Error_Body),
        primaryButtonText = stringResource(R.string.MagicLink_BackToLoginButton),
        onPrimaryClick = onBackToLogin,
        icon = R.drawable.trailing_error
    )
}

@Composable
fun MagicLinkExpiredScreen(onRequestNewLink: () -> Unit, onBackToLogin: () -> Unit) {
    MagicLinkResultScreen(
        title = stringResource(R.string.MagicLink_Expired_Title),
        body = stringResource(R.string.MagicLink_Expired_Body),
        primaryButtonText = stringResource(R.string.MagicLink_Expired_RequestNewLinkButton),
        onPrimaryClick = onRequestNewLink,
        secondaryButtonText = stringResource(R.string.MagicLink_BackToLoginButton),
        onSecondaryClick = onBackToLogin,
    )
}

@Composable
private fun MagicLinkResultScreen(
    title: String,
    body: String,
    primaryButtonText: String,
    onPrimaryClick: () -> Unit,
    secondaryButtonText: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    icon: Int = R.drawable.misc_trialexpired
) {
    OrbitTheme {
        ShiftGridTileContent(
            icon = icon,
            title = title,
            content = body,
            buttonText = primaryButtonText,
            onButtonTap = onPrimaryClick,
            iconContentDescription = null,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonTap = onSecondaryClick,
        )
    }
}

@Composable
fun MagicLinkUsedScreen(onRequestNewLink: () -> Unit, onBackToLogin: () -> Unit) {
    MagicLinkResultScreen(
        title = stringResource(R.string.MagicLink_Used_Title),
        body = stringResource(R.string.MagicLink_Used_Body),
        primaryButtonText = stringResource(R.string.MagicLink_Expired_RequestNewLinkButton),
        onPrimaryClick = onRequestNewLink,
        secondaryButtonText = stringResource(R.string.MagicLink_BackToLoginButton),
        onSecondaryClick = onBackToLogin,
    )
}
