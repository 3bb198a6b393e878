/*
 * Turns the legal screen's three tap streams into page openings: on each tap it reads the current
 * locale, picks a language path and passes a full address to GoToLinkUseCase. Every call to init
 * starts three collectors in viewModelScope, and they run until the view model is cleared.
 */
package planday.feature.more.legal.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import planday.domain.general.usecases.GoToLinkUseCase
import planday.domain.language.LegalLinksProvider
import planday.domain.language.entities.LocaleEntity

class LegalViewModel(
    private val goToLinkUseCase: GoToLinkUseCase,
    private val legalLinksProvider: LegalLinksProvider,
) : BaseViewModel<Any>() {

    data class LegalInput(
        val termsAndConditionsClicked: Flow<Unit>,
        val privacyPolicyClicked: Flow<Unit>,
        val endUserLicenseClicked: Flow<Unit>
    )

    fun init(input: LegalInput) {
        input.termsAndConditionsClicked
            .onEach {
                // The locale is read on each tap, not at init, so a language change is picked up.
                // For example, DANISH gives the Danish path, and any value other than the four
                // listed falls back to the generic one.
                val legalLinksPath = when (legalLinksProvider.currentLocaleEntity) {
                    LocaleEntity.SWEDISH -> "/sv/juridik"
                    LocaleEntity.DANISH -> "/da/juridisk"
                    LocaleEntity.GERMAN -> "/de/rechtliches"
                    LocaleEntity.NORWEGIAN -> "/no/juridisk"
                    else -> "/legal"
                }

                goToLinkUseCase.openLink(
                    "https://www.vendor.example$legalLinksPath/terms-app-store?clean=true"
                )
            }
            .launchIn(viewModelScope)

        input.privacyPolicyClicked
            .onEach {
                // Unlike the terms link, this path comes from the provider's companion helper, so
                // editing the table above leaves this link unchanged.
                val legalLinksPath = LegalLinksProvider.getLegalLinksPath(legalLinksProvider.currentLocaleEntity)

                goToLinkUseCase.openLink(
                    "https://www.vendor.example$legalLinksPath/privacy-policy-app-store?clean=true"
                )
            }
            .launchIn(viewModelScope)

        input.endUserLicenseClicked
            .onEach {
                val legalLinksPath = LegalLinksProvider.getLegalLinksPath(legalLinksProvider.currentLocaleEntity)

                goToLinkUseCase.openLink(
                    "https://www.vendor.example$legalLinksPath/eul-app-store?clean=true"
                )
            }
            .launchIn(viewModelScope)
    }
}
