package com.example.repository_accounts;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
