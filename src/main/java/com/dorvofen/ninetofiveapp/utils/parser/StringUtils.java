/*
 * Text helpers for showing amounts with two decimals and for matching search text regardless of
 * case and accents.
 */
package com.dorvofen.ninetofiveapp.utils.parser;

import android.text.TextUtils;

import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import java.text.DecimalFormat;
import java.text.Normalizer;

public class StringUtils {

    /**
     * Always gives two decimals and at least one integer digit, with the default locale's
     * separator: 0.5 gives "0.50".
     */
    public static String formatTwoDecimals(float data) {
        return new DecimalFormat("#0.00").format(data);
    }

    /**
     * Case-insensitive contains check that ignores diacritical marks (like á é í)
     */
    public static boolean containsIgnoreAccents(String haystack, String needle) {
        if (!TextUtils.isEmpty(haystack)) {

            String destText = haystack.toLowerCase();

            // NFD splits "é" into "e" plus a combining mark, which the regex removes, so "café"
            // becomes "cafe".
            destText = PlandayUtils.isNonEmptyText(destText) ? Normalizer.normalize(destText, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "") : null;

            // Only the needle is trimmed, and it must not be null.
            String searchText = needle.toLowerCase().trim();
            searchText = PlandayUtils.isNonEmptyText(searchText) ? Normalizer.normalize(searchText, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "") : searchText;

            if (destText != null && destText.contains(searchText))
                return true;
        }

        return false;
    }
}
