/*
 * Formats an amount to two decimals and joins it with a currency code in the order and spacing
 * that the pattern names.
 */
package com.dorvofen.ninetofiveapp.utils.parser;

import com.dorvofen.ninetofiveapp.enums.globalization.CurrencyFormatPattern;

public class GlobalizationUtils {


    public static String formatCurrency(String currencyCode, float data, String formatPattern) {
        String formattedData = StringUtils.formatTwoDecimals(data);
        String formatData = "%1$s %2$s";

        CurrencyFormatPattern pattern = CurrencyFormatPattern.getFormatPatternEnum(formatPattern);

        // Other patterns keep number, space, code. Example: in a locale with a dot separator, 12.5
        // and "DKK" give "12.50 DKK", while SYMBOL_FIRST gives "DKK 12.50".
        switch (pattern) {
            case NUMBER_FIRST_NO_WHITESPACE:
                formatData = "%1$s%2$s";
                break;
            case SYMBOL_FIRST_NO_WHITESPACE:
                formatData = "%2$s%1$s";
                break;
            case SYMBOL_FIRST:
                formatData = "%2$s %1$s";
                break;
        }

        return String.format(formatData, formattedData, currencyCode);
    }
}
