/*
 * Lists font weights and styles as a sealed hierarchy that carries font resource ids. Bold,
 * Medium, Light and Regular each expose a shared instance bound to a Roboto font resource.
 * Condense, BoldItalic, Thin and Italic pass 0 and have private constructors, so only code inside
 * them could create one.
 */
package com.dorvofen.ui.utils

import androidx.annotation.FontRes
import com.dorvofen.ui.base.R

sealed class PDTypeface(@FontRes val fontRes: Int) {
    class Condense private constructor() : PDTypeface(0)

    class Bold(fontRes: Int) : PDTypeface(fontRes) {
        companion object {
            val instance = Bold(R.font.roboto_bold)
        }
    }
    class Medium(fontRes: Int) : PDTypeface(fontRes) {
        companion object {
            val instance = Medium(R.font.roboto_medium)
        }
    }
    class BoldItalic private constructor() : PDTypeface(0)
    class Light(fontRes: Int) : PDTypeface(fontRes) {
        companion object {
            val instance = Light(R.font.roboto_light)
        }
    }
    class Thin private constructor() : PDTypeface(0)
    class Italic private constructor() : PDTypeface(0)
    class Regular(fontRes: Int) : PDTypeface(fontRes) {
        companion object {
            val instance = Regular(R.font.roboto_regular)
        }
    }
}
