/*
 * PackageInfo double whose moduleName always returns a fixed test string.
 */
package planday.library.testing.implementation

import com.dorvofen.biz.modularisation.PackageInfo

class PackageInfoTestImpl : PackageInfo {
    val moduleName: String
        get() = "android-api-test"
}
