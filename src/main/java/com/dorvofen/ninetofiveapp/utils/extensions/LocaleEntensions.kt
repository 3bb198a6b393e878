/*
 * Maps a Locale to the supported LocaleEntity whose locale is exactly equal, and falls back to
 * ENGLISH otherwise.
 */
package com.dorvofen.ninetofiveapp.utils.extensions

import planday.domain.language.entities.LocaleEntity
import java.util.Locale

fun Locale.toLocaleEntity(): LocaleEntity {
    return LocaleEntity.values().firstOrNull { localeEntity -> localeEntity.locale == this }
        ?: LocaleEntity.ENGLISH
}
