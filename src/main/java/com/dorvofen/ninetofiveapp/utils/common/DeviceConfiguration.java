/*
 * Declares an empty class with no fields or methods.
 */
package com.dorvofen.ninetofiveapp.utils.common;

public class DeviceConfiguration {
}
