package com.dorvofen.ninetofiveapp.ui.fragments.overview
