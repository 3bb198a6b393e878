package com.dorvofen.ninetofiveapp.core.mapper;

/**
 * Abstract for parser classes
 * Give custom conversion between two classes
 */
public abstract class AbstractParser<T1, T2> {
}
