/*
 * Declares an empty class that has no members or behavior.
 */
package com.dorvofen.ninetofiveapp.utils

class GlobalsLegacy
