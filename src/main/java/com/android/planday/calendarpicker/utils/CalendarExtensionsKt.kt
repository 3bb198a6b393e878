package com.android.planday.calendarpicker.utils
