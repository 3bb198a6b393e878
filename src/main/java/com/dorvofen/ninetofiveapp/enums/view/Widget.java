/*
 * Holds only the nested Type enum, whose single constant is PUNCH_CLOCK.
 */
package com.dorvofen.ninetofiveapp.enums.view;

public class Widget {
    public enum Type {
        PUNCH_CLOCK;
    }
}
