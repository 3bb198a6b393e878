/*
 * Binds one language row: a LinearLayout root holding a radio button and a title text view, both
 * found by ID and both required.
 */
package planday.feature.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import planday.feature.language.R;

public final class ItemSelectLangBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialRadioButton selectLanguageRadio;

    @NonNull
    public final MaterialTextView selectLanguageTitle;

    public ItemSelectLangBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialRadioButton materialRadioButton, @NonNull MaterialTextView materialTextView) {
        this.rootView = linearLayout;
        this.selectLanguageRadio = materialRadioButton;
        this.selectLanguageTitle = materialTextView;
    }

    /**
     * Looks up the radio button first, then the title. The id local always holds the ID last
     * searched, so the exception names the first missing child. For example, with the radio found
     * and the title absent, the message names selectLanguageTitle.
     */
    @NonNull
    public static ItemSelectLangBinding bind(@NonNull View view) {
        int id = R.id.selectLanguageRadio;
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(view, id);
        if (materialRadioButton != null) {
            id = R.id.selectLanguageTitle;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                // The root is cast to LinearLayout only after both children are found, so a root
                // of another type throws ClassCastException here.
                return new ItemSelectLangBinding((LinearLayout) view, materialRadioButton, materialTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates item_select_lang with a null parent and attachToRoot false, so the returned root is
     * not attached to any container.
     */
    @NonNull
    public static ItemSelectLangBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_select_lang, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
