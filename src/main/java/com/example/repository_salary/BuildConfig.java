package com.example.repository_salary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
