/*
 * Handles the Next action on the user-details step, then pre-fills the later sign-up steps. It
 * locks input and checks the entered email through checkUsedEmailUseCase, and on that result it
 * either advances from STEP_1_0 or marks the email field with an error. If the check throws, it
 * shows the error dialog and stops. Otherwise it loads the form information and fills the phone
 * and language step, the business type step and the business size and location step. Their
 * defaults come from the device locale, and everything is stored in one final state update.
 */
package planday.feature.login.viewmodel.signup

import androidx.collection.ArrayMap
import java.util.Locale
import planday.domain.signup.model.SignUpLocaleEntity
import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpBusinessNameAndTypeViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpBusinessSizeAndLocationViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpPhoneAndLanguageViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpUserDetailsViewState
import planday.util.extensions.extensions.capitalize
import planday.util.logger.TLog

internal suspend fun SignUpViewModel.signUpAgree(userDetails: SignUpUserDetailsViewState) {
    // Each path below sets disableAllInput and isNextLoading back to false, so this flag pair
    // stays set only while the email check runs.
    viewStateHolder.updateState { it.copy(disableAllInput = true, isNextLoading = true) }

    // Any throwable is logged, input is unlocked and the error dialog flag is raised, then the
    // function returns early, so the form information below is not loaded.
    val emailUsed = runCatching { checkUsedEmailUseCase(userDetails.emailText) }.getOrElse {
        TLog.logThrowable(it)
        return viewStateHolder.updateState {
            it.copy(
                disableAllInput = false,
                isNextLoading = false,
                showErrorDialog = true
            )
        }
    }

    // A true result clears the email error, moves currentStep past STEP_1_0 and re-evaluates the
    // Next button. A false result keeps the step and attaches the Generic_EmailInUse text to the
    // email field.
    if (emailUsed) {
        viewStateHolder.updateState {
            it.copy(
                isNextButtonEnabled = isStepComplete(),
                isBottomBarVisible = true,
                disableAllInput = false,
                isNextLoading = false,
                currentStep = nextStep(SignUpScreenStep.STEP_1_0),
                form = it.withStepViewState(
                    SignUpScreenStep.STEP_1_0,
                    userDetails.copy(
                        isEmailError = false,
                        emailErrorText = null
                    )
                )
            )
        }
    } else {
        viewStateHolder.updateState {
            it.copy(
                disableAllInput = false,
                isNextLoading = false,
                form = it.withStepViewState(
                    SignUpScreenStep.STEP_1_0,
                    userDetails.copy(
                        isEmailError = true,
                        emailErrorText = R.string.Generic_EmailInUse
                    )
                )
            )
        }
    }

    // This runs after either branch, and it is not wrapped in runCatching, so a throw here
    // propagates out of this suspend function.
    val formInfo = signUpFormInformationUseCase()

    viewStateHolder.updateState {
        // The map is copied so the previous state's map is left unmodified while the steps are
        // rewritten.
        val formCopy = ArrayMap<SignUpScreenStep, SignUpScreenViewState>(it.form)

        val countryLocale =
            formInfo.countries.firstOrNull { country ->
                val countryCode = Locale.getDefault().country
                // For a device locale of en-GB, countryCode is "GB" and the tag is "en-GB". A
                // country matches if "GB" ends with its shortName, or if its code ends with
                // "en-GB".
                val languageCode = Locale.getDefault().toLanguageTag()
                countryCode.endsWith(country.shortName) || country.code.endsWith(languageCode)
            }

        // The result is null if no language matches the device tag, or if the matched localCode
        // has no SignUpLocaleEntity with the same serverCode.
        val languageLocale =
            formInfo.languages.firstOrNull { language ->
                language.localCode.endsWith(Locale.getDefault().toLanguageTag())
            }
                .let { language ->
                    SignUpLocaleEntity.entries.firstOrNull { locale ->
                        locale.serverCode == language?.localCode
                    }
                }

        val default = SignUpLocaleEntity.ENGLISH
        // This is English's name in English. It is the fallback label whenever a locale cannot be
        // resolved below.
        val defaultLanguageDisplayName = default.locale.getDisplayName(default.locale)

        // The cast requires STEP_1_1 to hold a SignUpPhoneAndLanguageViewState, and it throws if
        // the entry is missing or of another type.
        val oldPhoneAndLanguageState =
            formCopy[SignUpScreenStep.STEP_1_1] as SignUpPhoneAndLanguageViewState
        // A prefix the user already has is kept. Only a blank one is filled, from the matched
        // country or else from countries[1], which needs at least two countries.
        val selectedPrefix =
            if (oldPhoneAndLanguageState.selectedPrefix.phonePrefix.isBlank()) {
                SignUpPhonePrefixesViewState(
                    phonePrefix = countryLocale?.phonePrefix ?: formInfo.countries[1].phonePrefix
                )
            } else {
                oldPhoneAndLanguageState.selectedPrefix
            }

        // As with the prefix, a non-blank earlier choice wins. Otherwise the language is named in
        // its own locale and capitalised, or English is used.
        val selectedLanguage =
            if (oldPhoneAndLanguageState.selectedLanguage.name.isBlank()) {
                SignUpLanguageViewState(
                    name =
                        languageLocale
                            ?.locale
                            ?.let { locale ->
                                locale
                                    .getDisplayName(locale)
                                    ?.capitalize()
                            }
                            ?: defaultLanguageDisplayName,
                    localeCode = languageLocale?.serverCode ?: default.serverCode
                )
            } else {
                oldPhoneAndLanguageState.selectedLanguage
            }

        // Pre-fill create state UI
        formCopy[SignUpScreenStep.STEP_1_1] =
            oldPhoneAndLanguageState.copy(
                phonePrefixes =
                    formInfo.countries
                        .map { country ->
                            val code = country.shortName
                            // Shifts each letter of the country code to its regional indicator symbol
                            val offset = 127397

                            // For shortName "DK", 'D' (68) becomes 127465 and 'K' (75) becomes
                            // 127472. The pair of regional indicators renders as a flag. shortName
                            // must have at least two characters.
                            val first = Character.toChars(code.codePointAt(0) + offset)
                            val second = Character.toChars(code.codePointAt(1) + offset)
                            // Each indicator is a surrogate pair, so the concatenated CharArrays
                            // give a four-char String.
                            val flag = String(first + second)
                            SignUpPhonePrefixesViewState(
                                country.localisedName,
                                country.phonePrefix,
                                flag
                            )
                        }
                        .sortedWith(SignUpPhonePrefixComparator()),
                selectedPrefix = selectedPrefix,
                languages =
                    formInfo.languages.map { language ->
                        val systemLocale =
                            SignUpLocaleEntity.entries.firstOrNull { locale ->
                                locale.serverCode == language.localCode
                            }
                        // A localCode with no matching SignUpLocaleEntity gets English's label and
                        // serverCode, so several entries can end up identical.
                        val localeDisplayName =
                            systemLocale?.locale?.let { locale ->
                                locale.getDisplayName(locale)?.capitalize()
                            }

                        SignUpLanguageViewState(
                            localeDisplayName ?: defaultLanguageDisplayName,
                            systemLocale?.serverCode
                                ?: SignUpLocaleEntity.ENGLISH.serverCode
                        )
                    }
                        .sortedWith(SignUpLanguageComparator()),
                selectedLanguage = selectedLanguage
            )

        // The cast has the same requirement as STEP_1_1. Only businessTypes is replaced, one view
        // state per domain entry, in source order.
        val oldBusinessNameState =
            formCopy[SignUpScreenStep.STEP_2_1] as SignUpBusinessNameAndTypeViewState
        formCopy[SignUpScreenStep.STEP_2_1] =
            oldBusinessNameState.copy(
                businessTypes =
                    formInfo.businessTypes.map { businessType ->
                        SignUpBusinessTypeViewState(
                            businessType.category,
                            businessType.value,
                            businessType.translation
                        )
                    }
            )

        val oldBusinessSizeAndLocation =
            formCopy[SignUpScreenStep.STEP_2_2] as SignUpBusinessSizeAndLocationViewState
        // The size list is fixed here rather than taken from formInfo. The selected location is
        // always overwritten: with the matched device country, or with empty strings when none
        // matched.
        formCopy[SignUpScreenStep.STEP_2_2] =
            oldBusinessSizeAndLocation.copy(
                businessSizes =
                    listOf(
                        "1-9",
                        "10-19",
                        "20-29",
                        "30-39",
                        "40-49",
                        "50-99",
                        "100-249",
                        "250+"
                    ),
                businessLocations =
                    formInfo.countries
                        .map { country ->
                            SignUpBusinessLocationViewState(
                                code = country.code,
                                localisedName = country.localisedName,
                                shortName = country.shortName
                            )
                        }
                        .sortedWith(SignUpBusinessLocationComparator()),
                selectedBusinessLocation =
                    SignUpBusinessLocationViewState(
                        countryLocale?.code ?: "",
                        countryLocale?.localisedName ?: "",
                        countryLocale?.shortName ?: ""
                    )
            )

        // The raw form information and the rebuilt map are published together in this single
        // update.
        it.copy(formEntity = formInfo, form = formCopy)
    }
}
