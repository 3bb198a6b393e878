/*
 * Maps each supported signup language to a Java Locale and to the code string sent to the server.
 */
package planday.domain.signup.model

import java.util.Locale

enum class SignUpLocaleEntity(
    val locale: Locale,
    val serverCode: String
) {
    DANISH(Locale("da"), "da-dk"),
    GERMAN(Locale("de"), "de-de"),
    /**
     * ENGLISH_UK and ENGLISH share the language en and differ only by country, so matching on
     * language alone cannot tell them apart.
     */
    ENGLISH_UK(Locale("en", "GB"), "en-GB"),
    ENGLISH(Locale("en", "US"), "en-us"),
    SPANISH(Locale("es"), "es-ES"),
    FRENCH(Locale("fr"), "fr-FR"),
    ITALIAN(Locale("it"), "it-IT"),
    DUTCH(Locale("nl"), "nl-nl"),
    NORWEGIAN(Locale("nb"), "nb-NO"),
    POLISH(Locale("pl"), "pl-Pl"),
    PORTUGUESE(Locale("pt"), "pt-PT"),
    FINNISH(Locale("fi"), "fi-FI"),
    SWEDISH(Locale("sv"), "sv-se"),
    CZECH(Locale("cs"), "cs-CZ"),
    GREEK(Locale("el"), "el-GR"),
    JAPANESE(Locale("ja"), "ja-JP"),
    THAI(Locale("th"), "th-TH"),
    CHINESE_SIMPLIFIED_SINGAPORE(Locale("zh"), "zh-Hans-SG")
}
