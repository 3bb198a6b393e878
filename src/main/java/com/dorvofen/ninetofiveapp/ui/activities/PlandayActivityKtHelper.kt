package com.dorvofen.ninetofiveapp.ui.activities
