/*
 * Week display styles, each holding an int code and a string name; two getFormatPatternEnum
 * overloads decode a style from either form by searching values() in order.
 */
package com.dorvofen.ninetofiveapp.enums.globalization;

public enum WeekDisplayStyle {

    NONE(0, "None"),
    WEEK_NUMBER(1, "WeekNumber"),
    DATE_RANGE(2, "DateRange");

    private final int intStyle;

    private final String style;

    WeekDisplayStyle(int intStyle, String style) {
        this.intStyle = intStyle;
        this.style = style;
    }

    /**
     * The string match is exact and case-sensitive, so "weeknumber" gives NONE. A null style also
     * gives NONE without an exception, because equals(null) returns false.
     */
    public static WeekDisplayStyle getFormatPatternEnum(String style) {
        for (WeekDisplayStyle weekDisplayStyle : values()) {
            if (weekDisplayStyle.getStyle().equals(style)) {
                return weekDisplayStyle;
            }
        }
        return NONE;
    }

    /**
     * 1 gives WEEK_NUMBER and 2 gives DATE_RANGE; 0 and any unlisted int give NONE.
     */
    public static WeekDisplayStyle getFormatPatternEnum(int intStyle) {
        for (WeekDisplayStyle weekDisplayStyle : values()) {
            if (weekDisplayStyle.getIntStyle() == intStyle) {
                return weekDisplayStyle;
            }
        }
        return NONE;
    }

    public int getIntStyle() {
        return intStyle;
    }

    public String getStyle() {
        return style;
    }
}
