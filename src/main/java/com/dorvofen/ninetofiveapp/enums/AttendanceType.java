/*
 * Three attendance states, plus a decoder from integer codes.
 */
package com.dorvofen.ninetofiveapp.enums;

public enum AttendanceType {
    LATE,
    AT_WORK,
    PUNCH_OUT_LATE;

    /**
     * 1 gives LATE and 2 gives AT_WORK; every other int, including 0 and negatives, gives
     * PUNCH_OUT_LATE.
     */
    public static AttendanceType getType(int type) {
        switch (type) {
            case 1: return LATE;
            case 2: return AT_WORK;
            default: return PUNCH_OUT_LATE;
        }
    }

}
