/*
 * Declares the chat tracking events as singletons nested in ChatEvents. Each is a TrackingEvent
 * with category "Chat", feature version V1 and an event name that starts with "Chat.". As nested
 * objects, they are reached as, for example, ChatEvents.MessageSent, with no ChatEvents instance
 * needed.
 */
package planday.shared.shared.tracking.domain.entity

class ChatEvents {
    /**
     * None of these objects overrides navigationPath, so each one relies on the value
     * TrackingEvent itself supplies.
     */
    object ChannelListOpened : TrackingEvent {
        override val eventName: String = "Chat.ChannelList.Opened"
        override val category: String = "Chat"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    object ChannelOpened : TrackingEvent {
        override val eventName: String = "Chat.Channel.Opened"
        override val category: String = "Chat"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    object ChannelCreated : TrackingEvent {
        override val eventName: String = "Chat.Channel.Created"
        override val category: String = "Chat"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    object MessageSent : TrackingEvent {
        override val eventName: String = "Chat.Message.Sent"
        override val category: String = "Chat"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    /**
     * Shares its category and version with MessageSent, so only eventName tells a reply apart from
     * a plain sent message.
     */
    object MessageReplied : TrackingEvent {
        override val eventName: String = "Chat.Message.Replied"
        override val category: String = "Chat"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    object MessagePinned : TrackingEvent {
        override val eventName: String = "Chat.Message.Pinned"
        override val category: String = "Chat"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    object AttachmentSent : TrackingEvent {
        override val eventName: String = "Chat.Attachment.Sent"
        override val category: String = "Chat"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    object GifSent : TrackingEvent {
        override val eventName: String = "Chat.Gif.Sent"
        override val category: String = "Chat"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    /**
     * Each object holds its own featureVersion, so changing one version here leaves the other chat
     * events at V1.
     */
    object ReactionDone : TrackingEvent {
        override val eventName: String = "Chat.Reaction.Done"
        override val category: String = "Chat"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }

    object UnreadMessageRead : TrackingEvent {
        override val eventName: String = "Chat.UnreadMessage.Read"
        override val category: String = "Chat"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
    }
}
