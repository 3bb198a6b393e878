/*
 * Declares an empty public converter class that has no members.
 */
package com.dorvofen.ninetofiveapp.core.mapper.converter;

public class ProfileEmployeeConverter {}
