/*
 * An (Exception) -> Unit that logs each exception, usable as EnumTypeAdapter's errorHandler.
 */
package com.dorvofen.biz.utils

import planday.util.logger.TLog

class SerializeJsonErrorLogger : (Exception) -> Unit{
    override fun invoke(exception: Exception) {
        TLog.logException(exception)
    }

}
