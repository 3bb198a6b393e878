package com.android.calendarpicker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
