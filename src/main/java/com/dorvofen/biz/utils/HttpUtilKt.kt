package com.dorvofen.biz.utils
