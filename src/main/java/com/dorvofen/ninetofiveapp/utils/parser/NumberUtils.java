/*
 * Parses a number in the default locale's format into a Float, returning null for null, empty or
 * unparseable text. NumberFormat reads only the leading numeric part, so "12abc" gives 12.
 */
package com.dorvofen.ninetofiveapp.utils.parser;

import java.text.NumberFormat;

public class NumberUtils {

    public static Float parseNumber(String numberString) {
        if (numberString == null || numberString.equalsIgnoreCase("")) {
            return null;
        }

        try {
            float number = Float.parseFloat(NumberFormat.getInstance().parse(numberString).toString());
            return number;
        } catch (Exception e) {
            return null;
        }
    }
}
