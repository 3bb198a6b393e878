/*
 * Registers the message use cases with Koin so that callers can inject them. This module must be
 * loaded into a started Koin application before any of these use cases is requested. Each
 * constructor argument is filled by whichever definition elsewhere in the graph matches its type.
 */
package planday.domain.messages.di

import org.koin.dsl.module
import planday.domain.messages.usecases.DeleteAttachmentUseCase
import planday.domain.messages.usecases.DeleteMessageUseCase
import planday.domain.messages.usecases.DownloadAttachmentUseCase
import planday.domain.messages.usecases.GetFoldersUseCase
import planday.domain.messages.usecases.GetOpenMessagesTabListenerUseCase
import planday.domain.messages.usecases.GetPortalDetailsUseCase
import planday.domain.messages.usecases.NotifyOpenMessagesTabUseCase
import planday.domain.messages.usecases.SearchContactsUseCase
import planday.domain.messages.usecases.UpdateMessageUseCase
import planday.domain.messages.usecases.UploadAttachmentUseCase

val messageDomainModule =
        module {
            // A factory builds a fresh instance on every injection, so callers never share use
            // case state.
            factory { GetFoldersUseCase(get()) }
            factory { GetPortalDetailsUseCase(get()) }
            factory { DeleteMessageUseCase(get()) }
            factory { DeleteAttachmentUseCase(get()) }
            factory { DownloadAttachmentUseCase(get()) }
            factory { SearchContactsUseCase(get()) }
            factory { GetOpenMessagesTabListenerUseCase(get()) }
            factory { NotifyOpenMessagesTabUseCase(get()) }
            factory { UpdateMessageUseCase(get()) }
            factory { UploadAttachmentUseCase(get()) }
        }
