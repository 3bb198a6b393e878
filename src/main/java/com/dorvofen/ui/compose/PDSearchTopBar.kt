/*
 * Draws a top bar with a 4dp shadow that shows either a title row with a search button or a
 * focused search field, depending on showSearch. The caller holds both the search text and the
 * open or closed state. The search icon only calls onOpenSearch, and the caller then sets
 * showSearch to true. SearchTextField then takes focus as soon as it appears. Closing hides the
 * software keyboard before onCloseSearch runs.
 */
package com.dorvofen.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvofen.ui.base.R
import planday.ui.components.theming.LocalOrbitColor

/**
 * onSearchTextChanged accepts a nullable String, but it is passed where a (String) -> Unit is
 * expected. Kotlin allows this because a function that takes String? can take any String.
 */
@Composable
fun PDSearchTopBar(
    title: String,
    searchInput: String,
    showNavigation: Boolean = true,
    showSearch: Boolean,
    @DrawableRes navigationIcon: Int = R.drawable.back,
    @StringRes navigationContentDescription: Int = R.string.Back,
    onSearchTextChanged: (String?) -> Unit,
    onClearClick: () -> Unit,
    onCloseSearch: () -> Unit,
    onOpenSearch: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The FocusRequester is remembered, so it is the same instance across recompositions. It is
    // also the key of SearchTopBar's LaunchedEffect, so focus is requested once each time the
    // search field enters composition, not on every recomposition.
    val focusRequester: FocusRequester = remember { FocusRequester() }
    // The keyboard controller is read here and passed down so the close action in SearchTopBar can
    // hide the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    Surface(
        shadowElevation = 4.dp
    ) {
        // When showSearch changes from false to true, TopBarActions leaves composition and
        // SearchTopBar enters it, which starts its focus effect.
        if (showSearch) {
            SearchTopBar(
                showBackButton = showNavigation,
                focusRequester = focusRequester,
                keyboardController = keyboardController!!,
                searchInput = searchInput,
                onSearchTextChanged = onSearchTextChanged,
                onCloseSearch = onCloseSearch,
                navigationContentDescription = navigationContentDescription,
                navigationIcon = navigationIcon,
                title = title,
                onBackPressed = onBackPressed,
                onClearClick = onClearClick
            )
        } else {
            // onBackPressed is passed by position as the second argument. The trailing lambda
            // supplies the single search action.
            TopBarActions(
                title = title,
                onBackPressed,
                showNavigation = showNavigation,
                navigationIcon = navigationIcon,
                navigationContentDescription = navigationContentDescription,
                {
                    // The button does not change showSearch itself. The bar switches only once the
                    // caller reacts to onOpenSearch.
                    IconButton(
                        onClick = {
                            onOpenSearch()
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.search),
                            contentDescription = stringResource(id = R.string.AwaySearchProperties),
                            tint = LocalOrbitColor.current.textSecondary
                        )
                    }
                }
            )
        }
    }
}

/**
 * PDSearchTopBar always passes showBackButton explicitly, so the default of false applies only if
 * another caller omits it.
 */
@Composable
private fun SearchTopBar(
    showBackButton: Boolean = false,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController,
    searchInput: String,
    onSearchTextChanged: (String) -> Unit,
    onCloseSearch: () -> Unit,
    @StringRes navigationContentDescription: Int,
    @DrawableRes navigationIcon: Int,
    title: String,
    onBackPressed: () -> Unit,
    onClearClick: () -> Unit,
) {
    // The effect runs after composition, when the focusRequester modifier below is already
    // attached to the field. Leaving and reopening search starts the effect again.
    LaunchedEffect(key1 = focusRequester) {
        focusRequester.requestFocus()
    }
    SearchTextField(
        Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        {
            // Leading slot: a navigation icon with its content description when showBackButton is
            // true. Otherwise an 8dp spacer keeps the field inset from the start edge.
            if (showBackButton) {
                IconButton(
                    onClick = {
                        onBackPressed()
                    }
                ) {
                    Icon(
                        painter = painterResource(id = navigationIcon),
                        contentDescription = stringResource(id = navigationContentDescription)
                    )
                }
            } else Spacer(modifier = Modifier.width(8.dp))
        },
        searchInput,
        onSearchTextChanged,
        showClose = true,
        onClearClick,
        {
            // The keyboard is hidden first, while the field is still shown. The caller is then
            // told to close search, and the bar switches only once showSearch becomes false.
            keyboardController.hide()
            onCloseSearch()
        },
        title
    )
}
