/*
 * Starts an Avatar.Builder with this ImageView already set as the target.
 */
package com.dorvofen.ui.utils

import android.widget.ImageView

fun ImageView.newBuilder(): Avatar.Builder =
    Avatar.Builder()
        .setImageView(this)
