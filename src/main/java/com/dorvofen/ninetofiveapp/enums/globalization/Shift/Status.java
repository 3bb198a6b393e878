/*
 * Shift status constants, each holding an int code and a string equal to its constant name.
 * getFormatPatternEnum turns a status string back into a constant and falls back to
 * ErrorAfterOperation when no string matches.
 */
package com.dorvofen.ninetofiveapp.enums.globalization.Shift;

public enum Status {
    ErrorAfterOperation(0, "ErrorAfterOperation"),
    Mine(1, "Mine"),
    MineSwapped(2, "MineSwapped"),
    MineSwapCancelled(3, "MineSwapCancelled"),
    MineSold(4, "MineSold"),
    MineSaleCancelled(5, "MineSaleCancelled"),
    /**
     * No constant has code 6, so from here on ordinal() and getIntStyle differ: MineReleased has
     * ordinal 6 but code 7, and ordinal can't stand in for the code.
     */
    MineReleased(7, "MineReleased"),
    MineReleaseCancelled(8, "MineReleaseCancelled"),
    MineHandovered(9, "MineHandovered"),
    MineHandoverCancelled(10, "MineHandoverCancelled"),
    MineAccepted(11, "MineAccepted"),
    Open(12, "Open"),
    OpenBooked(13, "OpenBooked"),
    OpenBookedAwaits(14, "OpenBookedAwaits"),
    OpenBookingCancelled(15, "OpenBookingCancelled");

    private final int intStyle;
    private final String style;


    Status(int intStyle, String style) {
        this.intStyle = intStyle;
        this.style = style;
    }

    /**
     * The match is exact and case-sensitive; null or unknown input such as "mine" returns
     * ErrorAfterOperation rather than null.
     */
    public static Status getFormatPatternEnum(String shiftStatus) {
        for (Status value : Status.values()) {
            if (value.getStyle().equals(shiftStatus)) {
                return value;
            }
        }
        return ErrorAfterOperation;
    }

    public int getIntStyle() {
        return intStyle;
    }

    public String getStyle() {
        return style;
    }
}
