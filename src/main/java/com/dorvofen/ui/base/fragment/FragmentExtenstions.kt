package com.dorvofen.ui.base.fragment
