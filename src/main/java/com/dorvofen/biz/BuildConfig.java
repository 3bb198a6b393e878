package com.dorvofen.biz;

public final class BuildConfig {
}
