package planday.features.messages.chat.messages

import io.getstream.chat.android.models.ChannelUserRead

/** Orders channel reads from the most recent last-read time to the oldest. */
class DescendingLastReadComparator<T> : Comparator<T> { override fun compare(o1: T, o2: T): Int { return (o2 as ChannelUserRead).lastRead.time.compareTo((o1 as ChannelUserRead).lastRead.time) } }
