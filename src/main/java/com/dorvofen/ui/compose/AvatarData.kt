/*
 * Holds an optional image URL, fallback initials and an optional description for one avatar.
 */
package com.dorvofen.ui.compose

data class AvatarData(
    val url: String?,
    val initials: String,
    val contentDescription: String?
)
