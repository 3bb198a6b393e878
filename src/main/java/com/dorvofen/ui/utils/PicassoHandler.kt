package com.dorvofen.ui.utils

import android.content.Context

import okhttp3.OkHttpClient

import planday.repositories.repository_base.network.interfaces.SessionManager

/**
 * Has no members. The empty companion lets extensions be declared as PicassoHandler.foo().
 */
abstract class PicassoHandler {
    companion object {}
}

/**
 * Client for Picasso's downloader: every image request carries the session's auth headers.
 */
fun PicassoHandler.Companion.getClient(context: Context, sessionManager: SessionManager): OkHttpClient =
    OkHttpClient.Builder()
        .addInterceptor(AuthHeaderInterceptor(sessionManager))
        .build()
