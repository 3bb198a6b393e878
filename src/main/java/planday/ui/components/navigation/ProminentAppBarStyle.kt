/*
 * Lists the closed set of prominent title layouts that AppBar can request, and ProminentTitle
 * switches on the subclass. None of the three subclasses declares any state, so equality depends
 * only on the subclass. equals holds for any two instances of the same subclass, and hashCode is a
 * constant, which keeps the two consistent. toString returns fixed text.
 */
package planday.ui.components.navigation

sealed class ProminentAppBarStyle {

    class SingleLineTitle : ProminentAppBarStyle() {
        /**
         * The identity check is a shortcut. After it, the only test is the runtime type, so any
         * two SingleLineTitle instances compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SingleLineTitle) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "SingleLineTitle(descriptionStringId=null)"
        }
    }

    class DoubleLineTitle : ProminentAppBarStyle() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DoubleLineTitle) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "DoubleLineTitle(descriptionStringId=null)"
        }
    }

    class LargeIcon : ProminentAppBarStyle() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LargeIcon) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // 0.hashCode() is 0, so this is 0 * 31 + 0 = 0, the same constant the other subclasses
            // return.
            return 0.hashCode() * 31 + 0
        }

        override fun toString(): String {
            return "LargeIcon(iconDrawableId=0, descriptionStringId=null)"
        }
    }
}
