/*
 * Holds a punch clock configuration: an access level meant to be one of the three PUNCHCLOCK_
 * constants, a flag for showing punch-in outside the duty schedule, and a nested Restrictions
 * object with None, IP, GPS and off-schedule flags. Restrictions is a non-static inner class, so
 * each instance is bound to an enclosing PunchClockSetting. isAlwaysShowPunchInOffDutyschedule
 * reads through to that Restrictions object rather than to the outer class's own flag, so both
 * objects must be present for it to work.
 */
package com.dorvofen.ninetofiveapp.models.model.gson;

public class PunchClockSetting {
    /**
     * Values for PunchClockAccess. The constructor and setter accept any int, so nothing here
     * limits the stored value to 0, 1 or 2.
     */
    public static final int PUNCHCLOCK_DISABLE = 0;
    public static final int PUNCHCLOCK_WEB_ACCESS_ONLY = 1;
    public static final int PUNCHCLOCK_WEB_APP_ACCESS = 2;
    private int PunchClockAccess;
    private boolean AlwaysShowPunchInOffDutyschedule;
    private Restrictions Restrictions;

    public PunchClockSetting(int punchClockAccess, boolean alwaysShowPunchInOffDutyschedule, PunchClockSetting.Restrictions restrictions) {
        PunchClockAccess = punchClockAccess;
        AlwaysShowPunchInOffDutyschedule = alwaysShowPunchInOffDutyschedule;
        Restrictions = restrictions;
    }

    public PunchClockSetting() {
    }

    public int getPunchClockAccess() {
        return PunchClockAccess;
    }

    public PunchClockSetting.Restrictions getRestrictions() {
        return Restrictions;
    }

    /**
     * Returns Restrictions.OffSchedulePunchIn, not the AlwaysShowPunchInOffDutyschedule field that
     * the constructor and setter write. So setAlwaysShowPunchInOffDutyschedule(true) does not
     * change this result. A null Restrictions, which the no-argument constructor leaves in place,
     * makes this throw NullPointerException.
     */
    public boolean isAlwaysShowPunchInOffDutyschedule() {
        return getRestrictions().isOffSchedulePunchIn();
    }

    public void setAlwaysShowPunchInOffDutyschedule(boolean alwaysShowPunchInOffDutyschedule) {
        AlwaysShowPunchInOffDutyschedule = alwaysShowPunchInOffDutyschedule;
    }

    public void setPunchClockAccess(int punchClockAccess) {
        PunchClockAccess = punchClockAccess;
    }

    public void setRestrictions(PunchClockSetting.Restrictions restrictions) {
        Restrictions = restrictions;
    }

    @Override
    public String toString() {
        // Prints the stored AlwaysShowPunchInOffDutyschedule field, which can differ from what
        // isAlwaysShowPunchInOffDutyschedule returns.
        return "PunchClockSetting{" +
                "PunchClockAccess=" + PunchClockAccess +
                ", AlwaysShowPunchInOffDutyschedule=" + AlwaysShowPunchInOffDutyschedule +
                ", Restrictions=" + Restrictions +
                '}';
    }

    /**
     * As a non-static inner class, code outside PunchClockSetting must create it through an
     * existing instance, as outer.new Restrictions(...).
     */
    public class Restrictions {
        private boolean None;
        private boolean IP;
        private boolean GPS;
        /**
         * No constructor or setter assigns OffSchedulePunchIn, so in objects built in code it
         * stays false.
         */
        private boolean OffSchedulePunchIn;

        /**
         * None, IP and GPS are independent booleans; nothing here stops None from being true
         * together with IP or GPS.
         */
        public Restrictions(boolean none, boolean ip, boolean gps) {
            None = none;
            IP = ip;
            GPS = gps;
        }

        public Restrictions() {
        }

        public boolean isGPS() {
            return GPS;
        }

        public boolean isIP() {
            return IP;
        }

        public boolean isNone() {
            return None;
        }

        public boolean isOffSchedulePunchIn() {
            return OffSchedulePunchIn;
        }

        public void setGPS(boolean GPS) {
            this.GPS = GPS;
        }

        public void setIP(boolean IP) {
            this.IP = IP;
        }

        public void setNone(boolean none) {
            None = none;
        }

        @Override
        public String toString() {
            return "Restrictions{" +
                    "None=" + None +
                    ", IP=" + IP +
                    ", GPS=" + GPS +
                    ", OffSchedulePunchIn=" + OffSchedulePunchIn +
                    '}';
        }
    }
}
