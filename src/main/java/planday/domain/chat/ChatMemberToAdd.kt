/*
 * Member id and name, passed in lists to AddMembersToChannelUseCase.
 */
package planday.domain.chat

data class ChatMemberToAdd(
    val id: String,
    val name: String
)
