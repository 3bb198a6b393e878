/*
 * Opens one of four fixed legal documents when a text link is tapped, chosen by index, and always
 * runs beforeOpen just before handing the address to the UriHandler.
 */
package unnamed

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickListener(
    @JvmField val beforeOpen: () -> Unit,
    @JvmField val uriHandler: UriHandler,
    @JvmField val index: Int,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (index) {
            0 -> {
                beforeOpen()
                uriHandler.openUri("https://legal.example/as/Privacy_Policy_UK")
            }
            1 -> {
                beforeOpen()
                uriHandler.openUri("https://legal.example/as/Trial_Terms_2023_UK")
            }
            2 -> {
                beforeOpen()
                uriHandler.openUri("https://legal.example/as/General_Subscription_Terms_and_Conditions_UK")
            }
            else -> {
                // Any index other than 0, 1 or 2, such as 3 or -1, lands here and opens the data
                // processing agreement.
                beforeOpen()
                uriHandler.openUri("https://legal.example/as/Data_Processing_Agreement_EN")
            }
        }
    }
}
