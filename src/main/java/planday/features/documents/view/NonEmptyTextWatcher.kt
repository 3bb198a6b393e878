/*
 * Keeps a button enabled only while the watched text is non-empty, re-checking after every edit;
 * the other two callbacks do nothing.
 */
package planday.features.documents.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button

class NonEmptyTextWatcher(private val button: Button) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        button.setEnabled(!TextUtils.isEmpty(editable))
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
}
