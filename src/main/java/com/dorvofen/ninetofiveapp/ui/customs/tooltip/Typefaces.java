/*
 * Holds one static, synchronized Hashtable with raw key and value types, shared by all callers.
 */
package com.dorvofen.ninetofiveapp.ui.customs.tooltip;

import java.util.Hashtable;

public class Typefaces {

    public static final Hashtable cache = new Hashtable<>();
}
