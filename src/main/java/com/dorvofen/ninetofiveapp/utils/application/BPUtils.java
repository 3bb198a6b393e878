/*
 * Small screen helpers: building initials from a name, scaling the letter parts of date-time text,
 * checking an employee's booking interest slot, and placing an amount field and a currency label
 * side by side to match a currency format pattern. The methods share no state and use only
 * PlandayUtils helpers.
 */
package com.dorvofen.ninetofiveapp.utils.application;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.enums.globalization.CurrencyFormatPattern;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BPUtils {
    /**
     * Returns up to two uppercase letters: one from the first name and one from the last word of
     * the last name, each taken after punctuation, underscores and whitespace are stripped.
     * Example: "O'Neil" and "van der Berg" clean to "ONeil" and "Berg", giving "OB"; both null or
     * empty gives "".
     */
    public static String getInitials(String firstName, String lastName) {
        StringBuilder stringBuilder = new StringBuilder();
        if ((firstName == null || firstName.equals("")) && (lastName == null || lastName.equals("")))
            return stringBuilder.toString();
        if (firstName != null && !firstName.equals("")) {
            String clearName = firstName.replaceAll("[^\\w\\s]", "").replaceAll("_", "").replaceAll("\\s+", "");
            if (PlandayUtils.isNonEmptyText(clearName)) {
                stringBuilder.append(String.valueOf(clearName.charAt(0)).toUpperCase());
            } else {
                // The name held only stripped characters, so its raw first character is used: "!!"
                // gives "!".
                stringBuilder.append(String.valueOf((firstName.charAt(0))).toUpperCase());
            }
        }

        if (lastName != null && !lastName.equals("")) {
            // Splitting on single spaces keeps only the last word; "Smith " yields one element
            // because trailing empty parts are dropped.
            String[] names = lastName.split(" ");
            int lengthArr = names.length;
            if (lengthArr > 1) {
                lastName = names[lengthArr - 1];
            }
            String clearName = lastName.replaceAll("[^\\w\\s]", "").replaceAll("_", "").replaceAll("\\s+", "");
            if (PlandayUtils.isNonEmptyText(clearName)) {
                stringBuilder.append(String.valueOf(clearName.charAt(0)).toUpperCase());
            } else {
                // When the last name cleans to nothing, the first name's initial is repeated, so
                // "Ann" and "-" give "AA".
                if (PlandayUtils.isNonEmptyText(firstName)) {
                    stringBuilder.append(String.valueOf((firstName.charAt(0))).toUpperCase());
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Joins spaced meridiem markers, uppercases the text, then gives each run of letters, plus any
     * trailing dots, a RelativeSizeSpan of size. Example: "Aug 4, 2016 11:00 A M" becomes "AUG 4,
     * 2016 11:00 AM" with "AUG" and "AM" scaled, while "09:00 - 18:00" gets no span.
     */
    public static SpannableString createRelativeSizeSpannable(Context context, String datetimeString, float size) {
        //@see "Aug 4, 2016 11:00 A M - Aug 6, 2016 7:00 PM"
        //or "09:00 - 18:00"
        String datetime = datetimeString.replaceAll("A\\D+M", "AM").replaceAll("P\\D+M", "PM").toUpperCase();
        SpannableString spannableString = new SpannableString(datetime);

        Pattern pattern = Pattern.compile("[a-zA-Z]+\\.*");
        Matcher matcher = pattern.matcher(datetime);

        while (matcher.find()) {
            spannableString.setSpan(new RelativeSizeSpan(size), matcher.start(), matcher.end(), 0);
        }

        return spannableString;
    }

    public static boolean hasBookingInterestSlot(Employee employee) {
        // True only for a non-null slot above zero.
        return employee.getBookingInterestSlot() != null && employee.getBookingInterestSlot() > 0;
    }

    /**
     * Number-first patterns put editText at the parent's left with textView to its right, and
     * symbol-first patterns do the reverse. An unknown pattern or a null editText leaves the
     * layout untouched. Both views need RelativeLayout params, and RIGHT_OF refers to each view's
     * id.
     */
    public static void applyCurrencyLayout(Context context, EditText editText, TextView textView, String currencyFormatPattern) {
        CurrencyFormatPattern pattern = CurrencyFormatPattern.getFormatPatternEnum(currencyFormatPattern);
        if (editText == null || pattern == null) return;

        RelativeLayout.LayoutParams editTextParams = (RelativeLayout.LayoutParams) editText.getLayoutParams();
        RelativeLayout.LayoutParams textViewParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();

        // Outer padding and margins are zero; only the 5 dp gap between field and label, used by
        // SYMBOL_FIRST and the default case, is non-zero.
        int paddingBig = PlandayUtils.dpToPx(context, 0);
        int paddingSmall = PlandayUtils.dpToPx(context, 5);

        // Old rules are cleared first, so repeated calls with different patterns never leave each
        // view RIGHT_OF the other, a circular dependency that RelativeLayout rejects.
        editTextParams.addRule(RelativeLayout.RIGHT_OF, 0);
        textViewParams.addRule(RelativeLayout.RIGHT_OF, 0);

        editTextParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        textViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);

        switch (pattern) {
            case NUMBER_FIRST_NO_WHITESPACE:
                editText.setPadding(paddingBig, editText.getPaddingTop(), paddingBig, editText.getPaddingBottom());
                editTextParams.setMargins(paddingBig, editTextParams.topMargin, paddingBig, editTextParams.bottomMargin);
                editTextParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                textView.setPadding(paddingBig, textView.getPaddingTop(), paddingBig, textView.getPaddingBottom());
                textViewParams.setMargins(paddingBig, textViewParams.topMargin, paddingBig, textViewParams.bottomMargin);
                textViewParams.addRule(RelativeLayout.RIGHT_OF, editText.getId());
                break;
            case SYMBOL_FIRST_NO_WHITESPACE:
                textView.setPadding(paddingBig, textView.getPaddingTop(), paddingBig, textView.getPaddingBottom());
                textViewParams.setMargins(paddingBig, textViewParams.topMargin, paddingBig, textViewParams.bottomMargin);
                textViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                editText.setPadding(paddingBig, editText.getPaddingTop(), paddingBig, editText.getPaddingBottom());
                editTextParams.setMargins(paddingBig, editTextParams.topMargin, paddingBig, editTextParams.bottomMargin);
                editTextParams.addRule(RelativeLayout.RIGHT_OF, textView.getId());
                break;
            case SYMBOL_FIRST:
                textView.setPadding(paddingBig, textView.getPaddingTop(), paddingBig, textView.getPaddingBottom());
                textViewParams.setMargins(paddingBig, textViewParams.topMargin, paddingSmall, textViewParams.bottomMargin);
                textViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                editText.setPadding(paddingBig, editText.getPaddingTop(), paddingBig, editText.getPaddingBottom());
                editTextParams.setMargins(paddingBig, editTextParams.topMargin, paddingBig, editTextParams.bottomMargin);
                editTextParams.addRule(RelativeLayout.RIGHT_OF, textView.getId());
                break;
            // Every other pattern puts the number first, with a 5 dp gap before the label.
            default:
                editText.setPadding(paddingBig, editText.getPaddingTop(), paddingBig, editText.getPaddingBottom());
                editTextParams.setMargins(paddingBig, editTextParams.topMargin, paddingSmall, editTextParams.bottomMargin);
                editTextParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                textView.setPadding(paddingBig, textView.getPaddingTop(), paddingBig, textView.getPaddingBottom());
                textViewParams.setMargins(paddingBig, textViewParams.topMargin, paddingBig, textViewParams.bottomMargin);
                textViewParams.addRule(RelativeLayout.RIGHT_OF, editText.getId());
                break;
        }

        // The params are reassigned and both views are laid out and redrawn again, so the new
        // rules take effect at once.
        editText.setLayoutParams(editTextParams);
        textView.setLayoutParams(textViewParams);
        editText.requestLayout();
        editText.invalidate();
        textView.requestLayout();
        textView.invalidate();
    }
}
