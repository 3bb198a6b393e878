/*
 * Implements a single one-argument function whose behaviour is fixed by the integer passed at
 * construction. invoke switches on that integer across 29 numbered branches plus a fallback, and
 * each branch first casts the argument to the one type it accepts. Several branches register Koin
 * definitions into the Module they receive: approve-shifts, authentication, avatar and
 * session-manager types. Other branches classify a Throwable by its type and message keywords,
 * check a list of attachments, read a text length, pick an attachment label or log an exception.
 * No state is kept between calls apart from the integer, so the caller must always pair an index
 * with an argument of the matching type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1`
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult

import coil3.compose.AsyncImagePainter

import io.getstream.chat.android.client.utils.attachment.AttachmentUtilsKt
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException

import kotlin.reflect.KClass

import kotlinx.serialization.json.JsonBuilder

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

import planday.domain.avatar.AvatarRepository
import planday.domain.avatar.di.AvatarDomainModuleKt
import planday.domain.avatar.di.AvatarDomainModuleFactoryOf1
import planday.domain.avatar.usecases.UpdateEmployeeAvatarUseCase
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorItemViewState
import planday.repositories.repository_base.di.BaseRepoModuleKt
import planday.repositories.repository_base.di.BaseRepoModuleSingleOf1
import planday.repositories.repository_base.network.SessionManagerImpl
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.repository.approveshifts.ApproveShiftsRepository
import planday.repository.approveshifts.di.ApproveShiftsRepoModuleKt
import planday.repository.approveshifts.di.ApproveShiftsRepoModuleSingleOf1
import planday.repository.approveshifts.di.ApproveShiftsRepoModuleSingleOf2
import planday.repository.approveshifts.network.ApproveShiftsServerConnector
import planday.repository.avatar.AvatarRepositoryImpl
import planday.repository.avatar.di.AvatarRepoModuleKt
import planday.repository.avatar.di.AvatarRepoModuleFactoryOf1
import planday.shared.shared.authentication.data.cache.AuthTokenMemoryCache
import planday.shared.shared.authentication.data.network.AuthenticationAPI
import planday.shared.shared.authentication.data.repository.AuthRepositoryImpl
import planday.shared.shared.authentication.data.repository.AuthTokenStorage
import planday.shared.shared.authentication.data.repository.AuthTokenStorageRepositoryImpl
import planday.shared.shared.authentication.di.AuthenticationKoinModuleKt
import planday.shared.shared.authentication.di.AuthenticationKoinModuleFactoryOf1
import planday.shared.shared.authentication.di.AuthenticationKoinModuleFactoryOf2
import planday.shared.shared.authentication.di.AuthenticationKoinModuleFactoryOf3
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf1
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf10
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf11
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf12
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf2
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf3
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf4
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf5
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf6
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf7
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf8
import planday.shared.shared.authentication.di.AuthenticationKoinModuleSingleOf9
import planday.shared.shared.authentication.domain.error.AuthTokenError
import planday.shared.shared.authentication.domain.repository.AuthRepository
import planday.shared.shared.authentication.domain.repository.AuthTokenProvider
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository
import planday.shared.shared.authentication.domain.usecase.ClearCurrentAccountIDUseCase
import planday.shared.shared.authentication.domain.usecase.DeleteTokenUseCase
import planday.shared.shared.authentication.domain.usecase.GetAuthTokenWithCodeExchangeUseCase
import planday.shared.shared.authentication.domain.usecase.GetAuthUserInfoUseCase
import planday.shared.shared.authentication.domain.usecase.GetValidTokenUseCase
import planday.shared.shared.authentication.domain.usecase.HasTokenAvailableUseCase
import planday.shared.shared.authentication.domain.usecase.RefreshAuthTokenUseCase
import planday.shared.shared.authentication.domain.usecase.RevokeTokenUseCase
import planday.shared.shared.authentication.domain.usecase.SaveCurrentAccountIDUseCase
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase
import planday.util.logger.TLog

/** Several unrelated one-argument lambdas, selected by [caseIndex]. */
class ListItemKeyLambda(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * caseIndex is read on every call, so one instance always takes the same branch. The result
     * type differs by branch: Unit for registration and cast-only branches, Boolean for 11, 17 and
     * 18, Integer for 2, and String for 6.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Each Koin branch changes the passed module in place and returns Unit, so the
            // registrations only take effect in the Module instance handed in.
            val module = p1 as Module
            // Reading the module holder makes sure its class is initialized
            ApproveShiftsRepoModuleKt.approveShiftsRepoModule
            // The root scope qualifier puts both definitions in the root scope rather than a named
            // one. The kind and the empty secondary-type list are shared by both definitions
            // below.
            val qualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val definition = BeanDefinition(qualifier, ApproveShiftsServerConnector::class, null, ApproveShiftsRepoModuleSingleOf1(), kind, secondaryTypes)
            // A SingleInstanceFactory builds its instance on the first resolution and hands back
            // that same instance afterwards.
            val factory = SingleInstanceFactory(definition)
            // The factory is registered under a key built from ApproveShiftsServerConnector, the
            // null qualifier and the root scope, which makes the type resolvable from this module.
            module.indexPrimaryType(factory)
            // The KoinDefinition built here is not kept, because registration has already happened
            // in indexPrimaryType.
            KoinDefinition(module, factory)
            val definition1 = BeanDefinition(qualifier, ApproveShiftsRepository::class, null, ApproveShiftsRepoModuleSingleOf2(), kind, secondaryTypes)
            val factory1 = SingleInstanceFactory(definition1)
            module.indexPrimaryType(factory1)
            KoinDefinition(module, factory1)
            Unit
        }
        1 -> ArticleRowComponentKt.a(p1 as String)
        // Returns the character count, boxed. For example, "abc" gives 3 and an empty string gives
        // 0.
        2 -> Integer.valueOf((p1 as CharSequence).length)
        3 -> {
            // Only checks the argument type: nothing is placed, and any non-PlacementScope
            // argument throws on the cast.
            p1 as Placeable.PlacementScope
            Unit
        }
        // Returns the argument itself after checking it is the coil3 state type. Branch 5 does the
        // same for the coil package's state type.
        4 -> p1 as AsyncImagePainter.State
        5 -> p1 as coil.compose.AsyncImagePainter.State
        6 -> {
            val p1Attachment = p1 as Attachment
            // Takes the first non-null of title, name and fallback. For example, title null, name
            // "report.pdf" and fallback "file" gives "report.pdf". All three null gives "".
            p1Attachment.title ?: p1Attachment.name ?: p1Attachment.fallback ?: ""
        }
        7 -> {
            p1 as Message
            Unit
        }
        8 -> {
            p1 as MediaGalleryPreviewResult
            Unit
        }
        9 -> {
            val p1ViewState = p1 as AttendanceDepartmentSelectorItemViewState
            // The department id and a fixed "AttendanceDepartmentSelector-" prefix go to
            // KeyOutlines.withPrefix, and its result is returned unchanged.
            KeyOutlines.withPrefix(p1ViewState.id, "AttendanceDepartmentSelector-")
        }
        10 -> AttributeCollectorCardKt.b(p1 as AttributeData)
        11 -> {
            // The cast to List<*> checks only that the argument is a list. Each element's type is
            // checked only when the loop reaches it.
            val attachmentList = p1 as List<*>
            // An empty list counts as all elements passing, so the result is true.
            if (attachmentList.isEmpty()) {
                true
            } else {
                val iterator = attachmentList.iterator()
                var allMatch = true
                while (iterator.hasNext()) {
                    // The loop stops at the first attachment that fails AttachmentUtilsKt.a, so
                    // later elements are never cast. For example, [passing, failing, "x"] returns
                    // false without throwing, while ["x"] throws on the cast.
                    val attachment = iterator.next() as Attachment
                    if (!AttachmentUtilsKt.a(attachment)) {
                        allMatch = false
                        break
                    }
                }
                allMatch
            }
        }
        // Branches 12 to 16 differ only in the argument type they require (Offset, Float, Offset,
        // Boolean, Float), and each returns Unit.
        12 -> {
            p1 as Offset
            AudioRecordingActions.l
            Unit
        }
        13 -> {
            p1 as Float
            AudioRecordingActions.l
            Unit
        }
        14 -> {
            p1 as Offset
            AudioRecordingActions.l
            Unit
        }
        15 -> {
            p1 as Boolean
            AudioRecordingActions.l
            Unit
        }
        16 -> {
            p1 as Float
            AudioRecordingActions.l
            Unit
        }
        17 -> {
            // Returns true when the throwable looks like a connection or availability failure. The
            // checks are joined with ||, so evaluation stops at the first one that matches.
            val exception = p1 as Throwable
            val isHttpRequestException = exception is HttpRequestTimeoutException
            // Either timeout type marks the exception as a connection failure, with no message
            // inspection.
            val isConnectionException = exception is ConnectTimeoutException || isHttpRequestException

            // The checks run in order: timeout types, then an HTTP 503 response, then a
            // case-insensitive "timeout", "connection" or "network" in the message, then any
            // throwable that is neither a ResponseException nor AuthTokenError.OAuth. A null
            // message fails every keyword test. For example, IllegalStateException("bad") gives
            // true through the last clause, a ResponseException with status 500 and message
            // "Server error" gives false, and a 503 response gives true.
            isConnectionException ||
                    (exception is ResponseException && exception.response.status.value == 503) ||
                    (exception.message?.contains("timeout", ignoreCase = true) == true) ||
                    (exception.message?.contains("connection", ignoreCase = true) == true) ||
                    ((exception.message?.contains("network", ignoreCase = true) == true) ||
                            (exception !is ResponseException && exception !is AuthTokenError.OAuth))
        }
        18 -> {
            val exception = p1 as Throwable
            // Either storage error subtype counts as a storage failure, whatever its message says.
            val isStorageException = (exception is AuthTokenError.Storage.StorageUnavailable) ||
                    (exception is AuthTokenError.Storage.KeychainOperationFailed)

            // A case-insensitive message match also counts. For example, "Database is LOCKED"
            // gives true, "Device Busy" gives true, and a null message with another error type
            // gives false.
            isStorageException ||
                    (exception.message?.contains("lock", ignoreCase = true) == true) ||
                    (exception.message?.contains("busy", ignoreCase = true) == true)
        }
        19 -> {
            val module = p1 as Module
            // This block registers the authentication graph. Entries of Kind.Factory create a new
            // instance on every resolution, and Kind.Singleton entries are created once.
            AuthenticationKoinModuleKt.authenticationKoinModule
            val qualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Factory
            val secondaryTypes = emptyList<KClass<*>>()

            // AuthenticationAPI and AuthTokenStorage are factories, so each component that
            // resolves them gets its own instance.
            val definition = BeanDefinition(qualifier, AuthenticationAPI::class, null, AuthenticationKoinModuleFactoryOf1(2), kind, secondaryTypes)
            val factory = FactoryInstanceFactory(definition, 0)
            module.indexPrimaryType(factory)
            KoinDefinition(module, factory)

            val definition1 = BeanDefinition(qualifier, AuthTokenStorage::class, null, AuthenticationKoinModuleFactoryOf2(2), kind, secondaryTypes)
            val factory1 = FactoryInstanceFactory(definition1, 0)
            module.indexPrimaryType(factory1)
            KoinDefinition(module, factory1)

            // From here on, most entries are singletons: the memory cache, the storage repository
            // and the use cases. AuthRepositoryImpl is the exception and stays a factory.
            val singleKind = Kind.Singleton
            val definition2 = BeanDefinition(qualifier, AuthTokenMemoryCache::class, null, AuthenticationKoinModuleSingleOf1(2), singleKind, secondaryTypes)
            val factory2 = SingleInstanceFactory(definition2)
            module.indexPrimaryType(factory2)
            KoinDefinition(module, factory2)

            val definition3 = BeanDefinition(qualifier, AuthTokenStorageRepositoryImpl::class, null, AuthenticationKoinModuleSingleOf2(2), singleKind, secondaryTypes)
            val factory3 = SingleInstanceFactory(definition3)
            // bind adds AuthTokenStorageRepository as a secondary type. Resolving that interface
            // then yields this same singleton, not a second instance.
            KoinSingleOutlines.indexAndDefine(module, factory3, module, factory3, "<this>")
                .bind(AuthTokenStorageRepository::class)

            val definition4 = BeanDefinition(qualifier, AuthRepositoryImpl::class, null, AuthenticationKoinModuleFactoryOf3(2), kind, secondaryTypes)
            val factory4 = FactoryInstanceFactory(definition4, 0)
            // AuthRepositoryImpl is a factory bound to AuthRepository, so every resolution through
            // the interface builds a new AuthRepositoryImpl.
            KoinFactoryOutlines.indexAndDefine(module, factory4, module, factory4, "<this>")
                .bind(AuthRepository::class)

            val definition5 = BeanDefinition(qualifier, RefreshAuthTokenUseCase::class, null, AuthenticationKoinModuleSingleOf3(2), singleKind, secondaryTypes)
            val factory5 = SingleInstanceFactory(definition5)
            module.indexPrimaryType(factory5)
            KoinDefinition(module, factory5)

            val definition6 = BeanDefinition(qualifier, GetAuthTokenWithCodeExchangeUseCase::class, null, AuthenticationKoinModuleSingleOf4(2), singleKind, secondaryTypes)
            val factory6 = SingleInstanceFactory(definition6)
            module.indexPrimaryType(factory6)
            KoinDefinition(module, factory6)

            val definition7 = BeanDefinition(qualifier, GetAuthUserInfoUseCase::class, null, AuthenticationKoinModuleSingleOf5(2), singleKind, secondaryTypes)
            val factory7 = SingleInstanceFactory(definition7)
            module.indexPrimaryType(factory7)
            KoinDefinition(module, factory7)

            val definition8 = BeanDefinition(qualifier, GetValidTokenUseCase::class, null, AuthenticationKoinModuleSingleOf6(2), singleKind, secondaryTypes)
            val factory8 = SingleInstanceFactory(definition8)
            // GetValidTokenUseCase is also exposed as AuthTokenProvider. Code that asks for the
            // provider shares the singleton that GetValidTokenUseCase resolves to.
            KoinSingleOutlines.indexAndDefine(module, factory8, module, factory8, "<this>")
                .bind(AuthTokenProvider::class)

            val definition9 = BeanDefinition(qualifier, HasTokenAvailableUseCase::class, null, AuthenticationKoinModuleSingleOf7(2), singleKind, secondaryTypes)
            val factory9 = SingleInstanceFactory(definition9)
            module.indexPrimaryType(factory9)
            KoinDefinition(module, factory9)

            val definition10 = BeanDefinition(qualifier, RevokeTokenUseCase::class, null, AuthenticationKoinModuleSingleOf8(2), singleKind, secondaryTypes)
            val factory10 = SingleInstanceFactory(definition10)
            module.indexPrimaryType(factory10)
            KoinDefinition(module, factory10)

            val definition11 = BeanDefinition(qualifier, StoreAuthTokenUseCase::class, null, AuthenticationKoinModuleSingleOf9(2), singleKind, secondaryTypes)
            val factory11 = SingleInstanceFactory(definition11)
            module.indexPrimaryType(factory11)
            KoinDefinition(module, factory11)

            val definition12 = BeanDefinition(qualifier, ClearCurrentAccountIDUseCase::class, null, AuthenticationKoinModuleSingleOf10(2), singleKind, secondaryTypes)
            val factory12 = SingleInstanceFactory(definition12)
            module.indexPrimaryType(factory12)
            KoinDefinition(module, factory12)

            val definition13 = BeanDefinition(qualifier, DeleteTokenUseCase::class, null, AuthenticationKoinModuleSingleOf11(2), singleKind, secondaryTypes)
            val factory13 = SingleInstanceFactory(definition13)
            module.indexPrimaryType(factory13)
            KoinDefinition(module, factory13)

            val definition14 = BeanDefinition(qualifier, SaveCurrentAccountIDUseCase::class, null, AuthenticationKoinModuleSingleOf12(2), singleKind, secondaryTypes)
            val factory14 = SingleInstanceFactory(definition14)
            module.indexPrimaryType(factory14)
            KoinDefinition(module, factory14)
            // Fifteen definitions are registered in total. Only three of them are also reachable
            // through an interface: AuthTokenStorageRepository, AuthRepository and
            // AuthTokenProvider.
            Unit
        }
        20 -> {
            val module = p1 as Module
            AvatarDomainModuleKt.avatarDomainModule
            val definition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                UpdateEmployeeAvatarUseCase::class,
                null,
                AvatarDomainModuleFactoryOf1(),
                Kind.Factory,
                emptyList<KClass<*>>()
            )
            val factory = FactoryInstanceFactory(definition, 0)
            // No bind follows, so UpdateEmployeeAvatarUseCase can be resolved only by its own
            // class. As a factory, each resolution creates a new use case.
            KoinFactoryOutlines.indexAndCheck(module, factory, module, factory, "<this>")
            Unit
        }
        21 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        22 -> {
            val module = p1 as Module
            AvatarRepoModuleKt.avatarRepoModule
            val definition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                AvatarRepositoryImpl::class,
                null,
                AvatarRepoModuleFactoryOf1(),
                Kind.Factory,
                emptyList<KClass<*>>()
            )
            val factory = FactoryInstanceFactory(definition, 0)
            // AvatarRepositoryImpl is registered as a factory and bound to AvatarRepository, so
            // each request for the interface gets a fresh implementation.
            KoinFactoryOutlines.indexAndDefine(module, factory, module, factory, "<this>")
                .bind(AvatarRepository::class)
            Unit
        }
        23 -> {
            p1 as Offset
            // This branch never returns a value. After the cast it always throws
            // NullPointerException, so callers of index 23 must expect an exception.
            throw NullPointerException()
        }
        24 -> SizeKt.c(p1 as Modifier, 1.0f)
        25 -> {
            val module = p1 as Module
            BaseRepoModuleKt.baseRepoModule
            val definition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                SessionManagerImpl::class,
                null,
                BaseRepoModuleSingleOf1(),
                Kind.Singleton,
                emptyList<KClass<*>>()
            )
            val factory = SingleInstanceFactory(definition)
            // SessionManagerImpl is a singleton bound to SessionManager, so the interface and the
            // class resolve to one shared instance.
            KoinSingleOutlines.indexAndDefine(module, factory, module, factory, "<this>")
                .bind(SessionManager::class)
            Unit
        }
        // Sets two flags on the builder in place. The branch's value is Unit because the lambda's
        // last statement is an assignment.
        26 -> (p1 as JsonBuilder).let {
            it.c = true
            it.b = false
        }
        27 -> {
            val exception = p1 as Exception
            // The exception is only logged, not rethrown, so the caller carries on normally after
            // this call.
            TLog.logException(exception)
            Unit
        }
        28 -> {
            val p1Context = p1 as Context
            val resolver = p1Context.contentResolver
            // A new wrapper is built from the context's ContentResolver on every call. Nothing is
            // cached between calls.
            `BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1`(resolver)
        }
        else -> {
            // Every caseIndex outside 0 to 28, negative values included, lands here. The argument
            // must then be a TextLayoutResult, or the cast throws.
            p1 as TextLayoutResult
            BasicTextFieldKt.a
            Unit
        }
    }
}
