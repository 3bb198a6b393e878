/*
 * Declares an empty class RealmModelConverter with no fields or methods.
 */
package com.dorvofen.ninetofiveapp.core;

public class RealmModelConverter {
}
