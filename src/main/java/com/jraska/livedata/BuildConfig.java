package com.jraska.livedata;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
