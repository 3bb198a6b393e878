package com.dorvofen.ui.base

/*
*  Marker for one time events of view models
* */
interface BaseEvent
