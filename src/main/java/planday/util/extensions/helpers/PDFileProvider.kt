/*
 * Subclasses AndroidX FileProvider unchanged, giving it its own class name and an empty companion
 * object.
 */
package planday.util.extensions.helpers

import androidx.core.content.FileProvider

class PDFileProvider: FileProvider() {
    companion object
}
