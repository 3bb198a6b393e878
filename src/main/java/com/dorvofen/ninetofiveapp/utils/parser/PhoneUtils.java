/*
 * Declares an empty class with no fields or methods.
 */
package com.dorvofen.ninetofiveapp.utils.parser;

public class PhoneUtils {
}
