/*
 * Portal time format choices, each with an int code and a name; getFormatPatternEnum turns the
 * name back into a constant without regard to case.
 */
package com.dorvofen.ninetofiveapp.enums.portal;

public enum PortalTimeFormat {
    TwentyFourHour(0, "TwentyFourHour"),
    TwelveHourAmPm(1, "TwelveHourAmPm");

    private final int timeFormat;
    private final String stringTimeFormat;


    PortalTimeFormat(int timeFormat, String stringTimeFormat) {
        this.timeFormat = timeFormat;
        this.stringTimeFormat = stringTimeFormat;
    }

    public String getStringTimeFormat() {
        return stringTimeFormat;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    /**
     * Because equalsIgnoreCase is used, "twentyfourhour" matches TwentyFourHour; no match,
     * including null input, returns null, so callers must check the result.
     */
    public static PortalTimeFormat getFormatPatternEnum(String portalTimeFormat) {
        for (PortalTimeFormat timeFormat : PortalTimeFormat.values()) {
            if (timeFormat.getStringTimeFormat().equalsIgnoreCase(portalTimeFormat)) {
                return timeFormat;
            }
        }
        return null;
    }
}
