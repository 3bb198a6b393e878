/*
 * Koin definition that wraps the scope's NotificationManagerCompat, which the module makes once
 * from the Android context, in a NotificationManagerDatasource. Any parameters passed at injection
 * are ignored.
 */
package planday.repository.firebasemessagingservice.di

import androidx.core.app.NotificationManagerCompat

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.repository.firebasemessagingservice.utils.NotificationManagerDatasource

class NotificationManagerDatasourceFactory : Function2<Scope, ParametersHolder, NotificationManagerDatasource> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationManagerDatasource {
        return NotificationManagerDatasource(
            notificationManager = scope.get(
                clazz = NotificationManagerCompat::class,
                qualifier = null,
                parameters = null
            )
        )
    }
}
