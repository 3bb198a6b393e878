/*
 * Holds a Direction enum of five values: the four sides and the center.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.viewpager;

public class Constants {
    public enum Direction {
        TOP,

        RIGHT,

        BOTTOM,

        LEFT,

        CENTER
    }
}
