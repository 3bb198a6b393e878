/*
 * Shows a centred message with a Try again button that calls tryAgainOnClick. It is meant for the
 * end of a paged list whose next page failed to load. The message is messageRes when given;
 * otherwise it is one of two fixed strings chosen by isConnectionError.
 */
package com.dorvofen.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorvofen.ui.base.R

import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun PaginationFooterErrorState(
    @StringRes messageRes: Int? = null,
    tryAgainOnClick: () -> Unit,
    isConnectionError: Boolean = false
) {
    // messageRes takes precedence, and isConnectionError is then ignored. With messageRes null and
    // isConnectionError true, the internet-connection message is used. With messageRes null and
    // isConnectionError false, the list-load error is used.
    val text = messageRes ?: if (isConnectionError) {
        R.string.MobileCommonTermsInternetConnectionErrorTryAgain
    } else {
        R.string.MobileCommonTermListLoadError
    }

    // Padding comes before fillMaxWidth, so the column still spans the full width while its
    // content is inset. The top inset is xs, smaller than the m used on the other three sides.
    Column(
        modifier = Modifier
            .padding(
                start = LocalSpacing.current.m,
                top = LocalSpacing.current.xs,
                end = LocalSpacing.current.m,
                bottom = LocalSpacing.current.m
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(text),
            color = LocalOrbitColor.current.textPrimary,
            style = LocalTypographySpecification.current.bodyGeneric,
            textAlign = TextAlign.Center
        )
        // Only contentColor is overridden to primary; the container colour stays the
        // ButtonDefaults default. The 6dp top padding separates the button from the message.
        Button(
            onClick = tryAgainOnClick,
            modifier = Modifier.padding(top = 6.dp),
            colors = ButtonDefaults.buttonColors(contentColor = LocalOrbitColor.current.primary),
            content = {
                Text(text = stringResource(R.string.MobileCommonTermsTryAgain))
            }
        )
    }
}
