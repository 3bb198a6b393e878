/*
 * An empty class with no members and no companion object.
 */
package planday.shared.shared.general.data.constants

class GeneralDataConstants
