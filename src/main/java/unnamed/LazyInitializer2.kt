/*
 * Builds one value on demand, picked by the index given at construction, so a single class can
 * back many lazy values. Several indices create kotlinx serializers for network models, Ktor date
 * enums or lists, and each call builds a new wrapper. Two indices resolve SQLite methods by
 * reflection. The rest return fixed values or new instances from other libraries. Any index
 * outside 0 to 28 falls to the last branch.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

import com.google.android.gms.maps.GoogleMapOptions

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

import java.lang.reflect.Method

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.ObjectSerializer

import planday.repositories.mobilemessagingapp.network.model.EmployeeRecipient
import planday.repositories.mobilepeopleapp.network.model.FormField
import planday.repositories.mobilepeopleapp.network.model.ValueType
import planday.repository.communication.network.model.Folder

class LazyInitializer2(@JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> ArrayListSerializer(Folder.serializer())
            // The empty array means the object's descriptor carries no serial annotations.
            1 -> ObjectSerializer("planday.repositories.mobilepeopleapp.network.model.ValueType.Unknown", ValueType.Unknown, arrayOf())
            2 -> ArrayListSerializer(FormField.serializer())
            3 -> {
                FrameworkSQLiteDatabase.b
                var method: Method? = null
                // Hidden API; stays null when it cannot be reached.
                try {
                    // isAccessible is set so that later invoke calls on this non-public method are
                    // not rejected.
                    val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    declaredMethod.isAccessible = true
                    method = declaredMethod
                } catch (unused: Throwable) {
                }
                method
            }
            4 -> {
                var method: Method? = null
                try {
                    // Resolves a second method from the return type of a Method held in that
                    // value. If the value is null, has no return type, is not a Method, or its
                    // return type lacks a beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) overload, the result is null instead of an exception.
                    val value = FrameworkSQLiteDatabase.e.value as Method?
                    if (value != null) {
                        val returnType = value.returnType
                        if (returnType != null) {
                            val cls = Integer.TYPE
                            method = returnType.getDeclaredMethod("beginTransaction", cls, SQLiteTransactionListener::class.java, cls, CancellationSignal::class.java)
                        }
                    }
                } catch (unused: Throwable) {
                }
                method
            }
            // Indices 5 to 12 evaluate to Unit, the value of an empty block, as do 17 to 19.
            5 -> {}
            6 -> {}
            7 -> {}
            8 -> {}
            9 -> {}
            10 -> {}
            11 -> {}
            12 -> {}
            13 -> EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
            14 -> EnumSerializer("io.ktor.util.date.Month", Month.values())
            15 -> ArrayListSerializer(LongSerializer)
            // A new GoogleMapOptions with default settings is made on each call.
            16 -> GoogleMapOptions()
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> ArrayListSerializer(EmployeeRecipient.serializer())
            21 -> 2
            22 -> io.intercom.android.sdk.m5.conversation.ui.components.b()
            23 -> io.intercom.android.sdk.m5.home.ui.f()
            24 -> io.intercom.android.sdk.m5.home.ui.d()
            25 -> io.intercom.android.sdk.m5.home.ui.c()
            26 -> io.intercom.android.sdk.m5.home.ui.b()
            27 -> io.intercom.android.sdk.m5.components.b()
            28 -> io.intercom.android.sdk.m5.home.reducers.HomeReducer.a()
            else -> io.ktor.util.date.b(null)
        }
    }
}
