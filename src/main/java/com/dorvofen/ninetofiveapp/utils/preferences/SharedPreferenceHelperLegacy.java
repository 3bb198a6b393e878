/*
 * Declares a public class that has no fields, methods or constructors.
 */
package com.dorvofen.ninetofiveapp.utils.preferences;

public class SharedPreferenceHelperLegacy {
}
