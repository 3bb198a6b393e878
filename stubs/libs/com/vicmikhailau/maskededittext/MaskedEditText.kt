// Stand-in for MaskedEditText (com.vicmikhailau.maskededittext): an EditText that formats input to a mask, written from the app's calls, not the real library.
package com.vicmikhailau.maskededittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Formats what is typed to the layout's `app:mask` attribute: `#` takes a digit, `*` a letter or
 * digit, any other character is written as it stands (once a character after it follows). For
 * example the mask `##h ##m` turns the input 0130 into "01h 30m". Without a mask it is a plain
 * EditText.
 */
open class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val mask: String? = attrs?.let { set ->
        (0 until set.attributeCount).firstOrNull { set.getAttributeName(it) == "mask" }?.let { set.getAttributeValue(it) }
    }

    init {
        val mask = mask
        if (!mask.isNullOrEmpty()) addTextChangedListener(MaskWatcher(mask))
    }

    private class MaskWatcher(private val mask: String) : TextWatcher {
        private var formatting = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            if (formatting) return
            val formatted = format(s.toString())
            if (formatted == s.toString()) return
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }

        private fun format(input: String): String {
            // The characters the user typed, without those the mask writes itself.
            val typed = ArrayDeque<Char>()
            var maskIndex = 0
            for (c in input) {
                if (maskIndex < mask.length && !isPlaceholder(mask[maskIndex]) && c == mask[maskIndex]) {
                    maskIndex++
                    continue
                }
                if (!c.isLetterOrDigit()) continue
                typed.addLast(c)
                while (maskIndex < mask.length && !isPlaceholder(mask[maskIndex])) maskIndex++
                if (maskIndex < mask.length) maskIndex++
            }
            val out = StringBuilder()
            val pendingLiterals = StringBuilder()
            for (m in mask) {
                if (typed.isEmpty()) break
                if (!isPlaceholder(m)) {
                    pendingLiterals.append(m)
                    continue
                }
                while (typed.isNotEmpty() && !accepts(m, typed.first())) typed.removeFirst()
                if (typed.isEmpty()) break
                out.append(pendingLiterals).append(typed.removeFirst())
                pendingLiterals.setLength(0)
            }
            return out.toString()
        }

        private fun isPlaceholder(m: Char) = m == '#' || m == '*'

        private fun accepts(m: Char, c: Char) = if (m == '#') c.isDigit() else c.isLetterOrDigit()
    }
}
