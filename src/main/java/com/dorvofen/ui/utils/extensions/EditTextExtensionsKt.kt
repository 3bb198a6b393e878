/*
 * Emits the field's text each time the keyboard reports the Done action. Other editor actions are
 * dropped, and the text is read at the moment of the event.
 */
package com.dorvofen.ui.utils.extensions

import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import reactivecircus.flowbinding.android.widget.editorActionEvents

fun MaterialAutoCompleteTextView.editorActionDoneEvents(): Flow<String> =
    editorActionEvents()
        .filter { it.actionId == EditorInfo.IME_ACTION_DONE }
        .map { text.toString() }
