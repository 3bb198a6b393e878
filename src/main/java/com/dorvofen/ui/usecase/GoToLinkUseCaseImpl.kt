/*
 * Opens a link by parsing the string into a Uri and handing an ACTION_VIEW intent to
 * Navigator.startActivity, with null as the second argument.
 */
package com.dorvofen.ui.usecase

import android.content.Intent
import android.net.Uri
import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToLinkUseCase

class GoToLinkUseCaseImpl(private val navigator: Navigator) : GoToLinkUseCase {
    override fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        navigator.startActivity(intent, null)
    }
}
