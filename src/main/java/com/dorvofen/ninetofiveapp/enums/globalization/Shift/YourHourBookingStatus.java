/*
 * Booking statuses for a shift's hours, each with an int code and a string; getEnum turns a string
 * back into a constant and defaults to Normal.
 */
package com.dorvofen.ninetofiveapp.enums.globalization.Shift;

public enum YourHourBookingStatus {
    Normal(0, "Normal"),
    Release(1, "Release"),
    HandoverToEmployee(2, "HandoverToEmployee"),
    TradeWithTimeSheet(3, "TradeWithTimeSheet"),
    ForSale(4, "ForSale");

    private final int intMode;
    private final String mode;


    YourHourBookingStatus(int intMode, String mode) {
        this.intMode = intMode;
        this.mode = mode;
    }


    public String getMode() {
        return mode;
    }

    /**
     * Exact, case-sensitive scan over values(), so null or an unknown string such as "forsale"
     * gives Normal.
     */
    public static YourHourBookingStatus getEnum(String mode) {
        for (YourHourBookingStatus value : YourHourBookingStatus.values()) {
            if (value.getMode().equals(mode)) {
                return value;
            }
        }
        return YourHourBookingStatus.Normal;
    }
}
