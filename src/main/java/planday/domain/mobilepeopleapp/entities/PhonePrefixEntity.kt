/*
 * Models a phone dial-code entry whose country name is derived from its country code.
 */
package planday.domain.mobilepeopleapp.entities

import java.util.Locale

interface  PhonePrefixEntity {

    val id: Long

    val countryCode: String?

    val dialCode: String

    /**
     * Built from countryCode as a region with no language, named in the default locale; a null
     * code is passed as an empty region.
     */
    val countryName: String
        get() = Locale("", countryCode.orEmpty()).displayCountry

}
