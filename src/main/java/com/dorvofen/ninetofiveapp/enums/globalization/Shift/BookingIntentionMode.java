/*
 * Maps booking intention modes to an int code and a display string, with two lookups that turn
 * either form back into a constant. Both lookups scan values() in declaration order and fall back
 * to Default when nothing matches, so they never return null.
 */
package com.dorvofen.ninetofiveapp.enums.globalization.Shift;

public enum BookingIntentionMode {
    Default(0, "Default"),
    Intervals(1, "Intervals"),
    Times(2, "Times");

    private final int intMode;
    private final String mode;


    BookingIntentionMode(int intMode, String mode) {
        this.intMode = intMode;
        this.mode = mode;
    }

    /**
     * A plain equality check on the code: getEnum(2) returns Times, while getEnum(5) returns
     * Default.
     */
    public static BookingIntentionMode getEnum(int intMode) {
        for (BookingIntentionMode value : BookingIntentionMode.values()) {
            if (value.getIntMode() == intMode) {
                return value;
            }
        }
        return BookingIntentionMode.Default;
    }

    public int getIntMode() {
        return intMode;
    }

    public String getMode() {
        return mode;
    }

    /**
     * The match is exact and case-sensitive, and equals is called on each constant's own string,
     * so "times" or null both return Default.
     */
    public static BookingIntentionMode getEnum(String mode) {
        for (BookingIntentionMode value : BookingIntentionMode.values()) {
            if (value.getMode().equals(mode)) {
                return value;
            }
        }
        return BookingIntentionMode.Default;
    }
}
