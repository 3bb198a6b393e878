package com.dorvofen.ui.custom.loading
