/*
 * Maps domain signup entities to wire requests and sends them through the connector's Retrofit
 * api. It also builds the signup form and team roles from bundled raw JSON resources. Each
 * resource is decoded with unknown keys ignored, and any failure is logged and replaced by an
 * empty list. Titles, hints and descriptions then pass through the localisation use case. The
 * network methods suspend, while the form and role builders are plain blocking resource reads on
 * the caller's thread.
 */
package planday.repository.signup

import android.content.Context

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import planday.domain.signup.SignupAppRepository
import planday.domain.signup.model.FinalizeSetupRequestEntity
import planday.domain.signup.model.PortalCreationRequestEntity
import planday.domain.signup.usecases.GetLocalisedTextFromSignupFormDataUseCase
import planday.repository.signup.model.EmailValidationRequest
import planday.repository.signup.model.EmployeesWithRolesRequestList
import planday.repository.signup.model.FinalizeSetupRequest
import planday.repository.signup.model.FinalizeSetupResponse
import planday.repository.signup.model.PortalCreationRequest
import planday.repository.signup.model.PortalCreationResponse
import planday.repository.signup.model.SignUpFormBusinessTypeResponse
import planday.repository.signup.model.SignUpFormCountriesResponse
import planday.repository.signup.model.SignUpFormLanguageResponse
import planday.repository.signup.model.SignUpFormResponse
import planday.repository.signup.model.SignUpTeamRolesResponse
import planday.util.logger.TLog

import retrofit2.HttpException

class SignupAppRepositoryImpl(private val serverConnector: SignupServerConnector, private val getLocalisedTextFromSignupFormDataUseCase: GetLocalisedTextFromSignupFormDataUseCase, private val context: Context) : SignupAppRepository {

    /**
     * Copies the entity field by field into a positional constructor, so the argument order must
     * match FinalizeSetupRequest's parameters. Employees are converted one by one, and an empty
     * list stays empty.
     */
    override suspend fun finalizeSetup(entity: FinalizeSetupRequestEntity): FinalizeSetupResponse? {
        // A null from api throws NullPointerException here, before any request is built.
        val api = serverConnector.api!!
        val data = FinalizeSetupRequest(
            entity.username,
            entity.password,
            entity.signupRequestId,
            entity.consentToMarketing,
            entity.userLanguageCode,
            entity.roles,
            entity.employees.map { model ->
                EmployeesWithRolesRequestList(
                    model.firstName,
                    model.lastName,
                    model.roles,
                    model.isOwner
                )
            }
        )
        // A null response is handed back to the caller unchanged.
        return api.finalizeSetup(data)
    }

    override suspend fun createPortal(entity: PortalCreationRequestEntity): PortalCreationResponse? {
        val api = serverConnector.api!!
        // Arguments are positional, so reordering PortalCreationRequest's parameters would swap
        // same-typed values such as firstName and lastName without any compile error.
        val data = PortalCreationRequest(
            entity.companyName,
            entity.countryCode,
            entity.industry,
            entity.email,
            entity.firstName,
            entity.lastName,
            entity.phoneNumber,
            entity.phoneCountryCodePrefix,
            entity.password,
            entity.portalSize
        )
        return api.createPortal(data)
    }

    /**
     * Reads three resources in turn. A failure in one empties only that list, so the form can come
     * back with some lists filled and others empty.
     */
    override fun getSignUpForm(): SignUpFormResponse {
        val languages =
            try {
                val inputStream: InputStream = context.resources.openRawResource(R.raw.languages)
                // use closes the reader, and the stream beneath it, even when reading throws.
                val bufferReader = BufferedReader(InputStreamReader(inputStream)).use { it.readText() }

                // ignoreUnknownKeys lets the resource carry fields the model lacks. Malformed JSON
                // or a missing required field still throws and lands in the catch.
                val json = Json { ignoreUnknownKeys = true }
                json.decodeFromString(ListSerializer(SignUpFormLanguageResponse.serializer()), bufferReader)
            } catch (e: Exception) {
                TLog.logException(e)
                emptyList()
            }

        val businessTypesList =
            try {
                val file = context.resources.openRawResource(R.raw.industries)
                val bufferReader = BufferedReader(InputStreamReader(file)).use { it.readText() }
                val json = Json { ignoreUnknownKeys = true }
                json.decodeFromString(ListSerializer(SignUpFormBusinessTypeResponse.serializer()), bufferReader)
            } catch (e: Exception) {
                TLog.logException(e)
                emptyList()
            }
        // The raw value is kept in value and its localised text goes in translation, so the
        // untranslated key stays available. Only the category itself is replaced by its localised
        // form.
        val industries = businessTypesList.map { business ->
            val category = getLocalisedTextFromSignupFormDataUseCase.localiseTitle(business.category)
            val value = getLocalisedTextFromSignupFormDataUseCase.localiseTitle(business.value)
            SignUpFormBusinessTypeResponse(
                category = category,
                value = business.value,
                translation = value
            )
        }

        val countryList =
            try {
                val inputStream: InputStream = context.resources.openRawResource(R.raw.countries)
                val bufferReader = BufferedReader(InputStreamReader(inputStream)).use { it.readText() }

                val json = Json { ignoreUnknownKeys = true }
                json.decodeFromString(ListSerializer(SignUpFormCountriesResponse.serializer()), bufferReader)
            } catch (e: Exception) {
                TLog.logException(e)
                emptyList()
            }
        val countries = countryList.map { country ->
            val localizedName = getLocalisedTextFromSignupFormDataUseCase.localiseHint(country.name)!!
            SignUpFormCountriesResponse(
                name = country.name,
                localisedName = localizedName,
                id = country.id,
                code = country.code,
                shortName = country.shortName,
                phonePrefix = country.phonePrefix
            )
        }

        return SignUpFormResponse(
            languages = languages,
            businessTypes = industries,
            countries = countries
        )
    }

    override fun getTeamRole(industry: String): SignUpTeamRolesResponse {
        val teamRoles =
            try {
                val file = context.resources.openRawResource(R.raw.roles)
                val bufferReader = BufferedReader(InputStreamReader(file)).use { it.readText() }
                val json = Json { ignoreUnknownKeys = true }
                json.decodeFromString(ListSerializer(SignUpTeamRolesResponse.serializer()), bufferReader)
            } catch (e: Exception) {
                TLog.logException(e)
                emptyList()
            }
        // An industry with no matching entry gets the roles of the resource's last entry. If the
        // resource failed and the list is empty, last() throws NoSuchElementException.
        val responseTeamRoles = teamRoles.firstOrNull { it.industry == industry } ?: teamRoles.last()
        // The default role and every listed role must localise to non-null, or the !! throws.
        val defaultRole = getLocalisedTextFromSignupFormDataUseCase.localiseDescription(responseTeamRoles.defaultRole)!!
        return SignUpTeamRolesResponse(
            industry = responseTeamRoles.industry,
            defaultRole = defaultRole,
            roles = responseTeamRoles.roles.map { getLocalisedTextFromSignupFormDataUseCase.localiseDescription(it)!! }
        )
    }

    override suspend fun validateEmail(email: String): Boolean {
        // runCatching catches every Throwable, including CancellationException, so a cancellation
        // follows the rethrow path below.
        val result = runCatching {
            serverConnector.api!!.validateEmail(EmailValidationRequest(email))
        }
        if (result.isSuccess) {
            return true
        }
        // A failed Result always carries its exception, so this throw only satisfies the nullable
        // type.
        val error = result.exceptionOrNull() ?: throw Exception("Failed to validate email! - internal issue")
        // An HTTP 409 answer yields false; every other failure is rethrown
        if (error !is HttpException || error.code() != 409) {
            throw error
        }
        return false
    }

}
