package com.dorvofen.ninetofiveapp.ui.di
