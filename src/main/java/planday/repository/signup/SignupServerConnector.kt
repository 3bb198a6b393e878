/*
 * Configures the shared base connector for the signup api. Requests carry no authorization header,
 * use the KXS converter mode and have no network listener. The service mode depends on the stored
 * staging flag.
 */
package planday.repository.signup

import planday.domain.signup.SignupRepository
import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class SignupServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener,
    private val signupRepository: SignupRepository,
) : BaseServerConnector<SignupApp>(sessionManager, networkHandler) {

    override fun getClazz(): Class<*> = SignupApp::class.java

    override fun getConverterFactoryMode(): ConverterFactoryMode = ConverterFactoryMode.KXS

    override fun getNetworkListener(): NetworkListener? = null

    /**
     * The staging flag is read afresh on every call, so the mode reflects whatever
     * SignupRepository holds at that moment.
     */
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType =
        GetDiscoveryUrlUseCase.ServiceType.SignupApp(signupRepository.isSignUpStaging())

    override val isGetMethod: Boolean? = null

    override val isRequireAuthorizationInHeader: Boolean = false

    override val isRestEndPoint: Boolean = false
}
