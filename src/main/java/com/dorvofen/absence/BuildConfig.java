package com.dorvofen.absence;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
