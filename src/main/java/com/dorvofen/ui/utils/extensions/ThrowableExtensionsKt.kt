package com.dorvofen.ui.utils.extensions
