/*
 * Maps an English country name held as a String to the string resource ID of its localised name.
 * One when expression compares the receiver with each listed name by exact equality and returns
 * the matching Countries_ resource. It keeps no state and needs no setup or call order. A name
 * that matches nothing is not rejected: it returns the Denmark resource. Callers therefore always
 * get a resolvable ID, but they cannot tell a fallback from a real match.
 */
package planday.feature.login.viewmodel.signup.helper

import androidx.annotation.StringRes
import planday.feature.login.R

/**
 * Keys must match character for character, including accents and punctuation. "Réunion" needs the
 * accented e, and "Cote d’Ivoire" needs the curly apostrophe. Names are taken exactly as written,
 * such as "UnitedKingdom" with no space for Countries_UK and "Polen" for Countries_PL. A near miss
 * such as "sweden" or "Sweden " with a trailing space skips every branch and reaches else. It then
 * returns Countries_DK, the same ID that "Denmark" gives. A new country needs its exact name added
 * here, or it resolves to the Denmark resource.
 */
@StringRes
fun String.toCountryStringRes(): Int =
    when (this) {
        "Sierra Leone" -> R.string.Countries_SL
        "Costa Rica" -> R.string.Countries_CR
        "Israel" -> R.string.Countries_IL
        "Botswana" -> R.string.Countries_BW
        "Cyprus (Greek)" -> R.string.Countries_CY
        "Réunion" -> R.string.Countries_RE
        "Kosovo" -> R.string.Countries_XK
        "Kuwait" -> R.string.Countries_KW
        "Latvia" -> R.string.Countries_LV
        "Malawi" -> R.string.Countries_MW
        "Mexico" -> R.string.Countries_MX
        "Norway" -> R.string.Countries_NO
        "Bosnia and Herzegovina" -> R.string.Countries_BA
        "UnitedKingdom" -> R.string.Countries_UK
        "Rwanda" -> R.string.Countries_RW
        "Serbia" -> R.string.Countries_RS
        "Sweden" -> R.string.Countries_SE
        "Islamic Republic of Pakistan" -> R.string.Countries_PK
        "Taiwan" -> R.string.Countries_TW
        "Turkey" -> R.string.Countries_TR
        "Uganda" -> R.string.Countries_UG
        "Luxembourg" -> R.string.Countries_LU
        "Barbados" -> R.string.Countries_BB
        "Switzerland" -> R.string.Countries_CH
        "Zambia" -> R.string.Countries_ZM
        "Croatia" -> R.string.Countries_HR
        "Puerto Rico" -> R.string.Countries_PR
        "Moldova" -> R.string.Countries_MD
        "Morocco" -> R.string.Countries_MA
        "Hungary" -> R.string.Countries_HU
        "Australia" -> R.string.Countries_AU
        "Ethiopia" -> R.string.Countries_ET
        "Bulgaria" -> R.string.Countries_BG
        "Republic of Cameroon" -> R.string.Countries_CM
        "Romania" -> R.string.Countries_RO
        "Myanmar" -> R.string.Countries_MM
        "Denmark" -> R.string.Countries_DK
        "Gibraltar" -> R.string.Countries_GI
        "Slovakia" -> R.string.Countries_SK
        "Slovenia" -> R.string.Countries_SI
        "Iceland" -> R.string.Countries_IS
        "Dominican Republic" -> R.string.Countries_DO
        "Netherlands" -> R.string.Countries_NL
        "Afghanistan" -> R.string.Countries_AF
        "Bangladesh" -> R.string.Countries_BD
        "Nigeria" -> R.string.Countries_NG
        "Senegal" -> R.string.Countries_SN
        "Ireland" -> R.string.Countries_IE
        "Colombia" -> R.string.Countries_CO
        "Philippines" -> R.string.Countries_PH
        "St. Lucia" -> R.string.Countries_LC
        "Argentina" -> R.string.Countries_AR
        "Tanzania" -> R.string.Countries_TZ
        "Honduras" -> R.string.Countries_HN
        "Somalia" -> R.string.Countries_SO
        "Mauritius" -> R.string.Countries_MU
        "Mongolia" -> R.string.Countries_MN
        "New Zealand" -> R.string.Countries_NZ
        "Ecuador" -> R.string.Countries_EC
        "Greenland" -> R.string.Countries_GL
        "Jamaica" -> R.string.Countries_JM
        "Fareo Islands" -> R.string.Countries_FO
        "Zimbabwe" -> R.string.Countries_ZW
        "Cambodia" -> R.string.Countries_KH
        "Russian Federation" -> R.string.Countries_RU
        "USA" -> R.string.Countries_US
        "Cuba" -> R.string.Countries_CU
        "Fiji" -> R.string.Countries_FJ
        "Iran" -> R.string.Countries_IR
        "Iraq" -> R.string.Countries_IQ
        "Laos" -> R.string.Countries_LA
        "Mali" -> R.string.Countries_ML
        "Peru" -> R.string.Countries_PE
        "Chile" -> R.string.Countries_CL
        "China" -> R.string.Countries_CN
        "Congo" -> R.string.Countries_CG
        "Egypt" -> R.string.Countries_EG
        "Ghana" -> R.string.Countries_GH
        "India" -> R.string.Countries_IN
        "Italy" -> R.string.Countries_IT
        "Japan" -> R.string.Countries_JP
        "Kenya" -> R.string.Countries_KE
        "Libya" -> R.string.Countries_LY
        "Macau" -> R.string.Countries_MO
        "Malta" -> R.string.Countries_MT
        "Nepal" -> R.string.Countries_NP
        "Polen" -> R.string.Countries_PL
        "Qatar" -> R.string.Countries_QA
        "Spain" -> R.string.Countries_ES
        "Sudan" -> R.string.Countries_SD
        "Syria" -> R.string.Countries_SY
        "Yemen" -> R.string.Countries_YE
        "Malaysia" -> R.string.Countries_MY
        "Maldives" -> R.string.Countries_MV
        "Eritrea" -> R.string.Countries_ER
        "Estonia" -> R.string.Countries_EE
        "Montenegro" -> R.string.Countries_ME
        "Czech Republic" -> R.string.Countries_CZ
        "Macedonia" -> R.string.Countries_MK
        "Singapore" -> R.string.Countries_SG
        "Korea (South), Republic Of" -> R.string.Countries_KR
        "Trinidad and Tobago" -> R.string.Countries_TT
        "Saudi Arabia" -> R.string.Countries_SA
        "South Africa" -> R.string.Countries_ZA
        "Tunisia" -> R.string.Countries_TN
        "Hong Kong" -> R.string.Countries_HK
        "Albania" -> R.string.Countries_AL
        "Cote d’Ivoire" -> R.string.Countries_CI
        "Algeria" -> R.string.Countries_DZ
        "Portugal" -> R.string.Countries_PT
        "Finland" -> R.string.Countries_FI
        "Venezuela" -> R.string.Countries_VE
        "Austria" -> R.string.Countries_AT
        "Thailand" -> R.string.Countries_TH
        "Sri Lanka" -> R.string.Countries_LK
        "Paraguay" -> R.string.Countries_PY
        "Ukraine" -> R.string.Countries_UA
        "Bahamas" -> R.string.Countries_BS
        "Lithuania" -> R.string.Countries_LT
        "Belarus" -> R.string.Countries_BY
        "Belgium" -> R.string.Countries_BE
        "Indonesia" -> R.string.Countries_ID
        "Uruguay" -> R.string.Countries_UY
        "Georgia" -> R.string.Countries_GE
        "Germany" -> R.string.Countries_DE
        "Falkland Islands (Malvinas)" -> R.string.Countries_FK
        "Lebanon" -> R.string.Countries_LB
        "Bolivia" -> R.string.Countries_BO
        "Grenada" -> R.string.Countries_GD
        "Angola" -> R.string.Countries_AO
        "Brazil" -> R.string.Countries_BR
        "Canada" -> R.string.Countries_CA
        "United Arab Emirates" -> R.string.Countries_AE
        "France" -> R.string.Countries_FR
        "Vietnam" -> R.string.Countries_VN
        "Gambia" -> R.string.Countries_GM
        "Greece" -> R.string.Countries_GR
        "Guinea" -> R.string.Countries_GN
        else -> R.string.Countries_DK
    }
