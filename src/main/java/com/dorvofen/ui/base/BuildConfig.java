package com.dorvofen.ui.base;

public final class BuildConfig {
}
