/*
 * Writes a byte array to a path, replacing any existing file and creating missing parent
 * directories. Null data and caught I/O exceptions are only logged, never thrown to the caller.
 */
package com.dorvofen.ui.utils.io

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import planday.util.logger.TLog

class FileUtils {

    companion object {

        fun saveFile(outputPath: String, bs: ByteArray?) {
            // This only logs; execution goes on, and the null case falls to the else branch below.
            bs ?: TLog.printWarning("Data is not valid to save")

            TLog.printInfo("Save file to path:$outputPath")

            if (bs != null) {
                val file = File(outputPath)
                // Parent directories are checked only when the file is absent.
                if (file.exists()) {
                    file.delete()
                } else {
                    val directoryPath = file.parentFile
                    if (directoryPath != null && !directoryPath.exists()){
                        directoryPath.mkdirs()
                    }
                }

                // Write data to the file
                try {
                    // use closes the stream even when write throws.
                    FileOutputStream(outputPath).use { fos -> fos.write(bs) }
                } catch (e: FileNotFoundException) {
                    TLog.logException(e)
                } catch (e: IOException) {
                    TLog.logException(e)
                }
            } else {
                TLog.printWarning("Invalid filePath or array is null")
            }
        }
    }
}
