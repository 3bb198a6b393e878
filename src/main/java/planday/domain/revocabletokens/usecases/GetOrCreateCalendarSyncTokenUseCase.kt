package planday.domain.revocabletokens.usecases

import planday.domain.revocabletokens.RevocableTokensRepository

/**
 * Use case to get or create token for calendar sync.
 *
 * @property repository Token repository for get or create token.
 */
class GetOrCreateCalendarSyncTokenUseCase(val repository: RevocableTokensRepository)
