package unnamed

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController

import planday.domain.firebasemessagingservice.usecases.UpdatePushDeviceTokenUseCase

/**
 * Maps a fetched push token to the controller's token update (DelegatingCallback's kind 16 in a
 * class of its own).
 */
class PushTokenUpdateFunction(
        val target: Any?,
    ) : io.reactivex.functions.Function<Any, Any> {

        @Suppress("UNCHECKED_CAST")
        override fun apply(value: Any): Any {
                val controller = this.target as BasicPlandayJobController
                // The value must be a String token, and the call returns whatever
                // executeAsRxSingle returns.
                val token = value as String
                return (controller.updatePushDeviceTokenUseCase as Lazy<UpdatePushDeviceTokenUseCase>).value.executeAsRxSingle(token)
        }
}
