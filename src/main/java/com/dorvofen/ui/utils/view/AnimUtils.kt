package com.dorvofen.ui.utils.view

/**
 * Class for the animations of View.
 */
class AnimUtils {
}
