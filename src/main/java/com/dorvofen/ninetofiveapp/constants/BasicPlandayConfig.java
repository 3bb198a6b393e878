/*
 * Declares an empty class in the constants package, with no members.
 */
package com.dorvofen.ninetofiveapp.constants;

public class BasicPlandayConfig {
}
