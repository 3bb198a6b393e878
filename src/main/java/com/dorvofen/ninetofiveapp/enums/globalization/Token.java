/*
 * Nests a Type enum with two plain constants, NORMAL and MESSAGE.
 */
package com.dorvofen.ninetofiveapp.enums.globalization;

public class Token {
    public enum Type {
        NORMAL,
        MESSAGE
    }
}
