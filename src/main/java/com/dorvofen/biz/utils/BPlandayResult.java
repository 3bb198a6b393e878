/*
 * Declares an empty class in the utils package, with no fields or methods.
 */
package com.dorvofen.biz.utils;

public class BPlandayResult {
}
