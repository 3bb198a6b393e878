package com.jraska.livedata
