/*
 * Exposes the currently selected Locale, which LegalLinksProvider reads.
 */
package planday.domain.language

import java.util.Locale

interface SelectedLocaleProvider {
    val selectedLocale: Locale
}
