/*
 * Currency format patterns, each holding an int code and a string name; getFormatPatternEnum
 * decodes a pattern from its string name.
 */
package com.dorvofen.ninetofiveapp.enums.globalization;

public enum CurrencyFormatPattern {

    SYMBOL_FIRST_NO_WHITESPACE(0, "SymbolFirstNoWhitespace"),
    NUMBER_FIRST_NO_WHITESPACE(1, "NumberFirstNoWhitespace"),
    SYMBOL_FIRST(2, "SymbolFirst"),
    NUMBER_FIRST(3, "NumberFirst");

    private final int formatPattern;
    private final String stringFormatPattern;

    CurrencyFormatPattern(int formatPattern, String stringFormatPattern) {
        this.formatPattern = formatPattern;
        this.stringFormatPattern = stringFormatPattern;
    }

    /**
     * Compares without regard to case, in declaration order, so "symbolfirst" gives SYMBOL_FIRST.
     * A null or unmatched string gives NUMBER_FIRST, because equalsIgnoreCase returns false for
     * null.
     */
    public static CurrencyFormatPattern getFormatPatternEnum(String strFormatPattern) {
        for (CurrencyFormatPattern utilsFormatPattern : values()) {
            if (utilsFormatPattern.getStringFormatPattern().equalsIgnoreCase(strFormatPattern)) {
                return utilsFormatPattern;
            }
        }
        return NUMBER_FIRST;
    }

    public String getStringFormatPattern() {
        return stringFormatPattern;
    }
}
