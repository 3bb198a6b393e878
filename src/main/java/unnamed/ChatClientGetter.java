/*
 * Defers a read from a ChatClient until invoke runs. Kind 0 returns field v as it stands at that
 * moment; any other kind returns the result of calling w().
 */
package unnamed;

import io.getstream.chat.android.client.ChatClient;

import kotlin.jvm.functions.Function0;

public final class ChatClientGetter implements Function0 {
    public final int kind;
    public final ChatClient chatClient;

    public ChatClientGetter(ChatClient chatClient, int kind) {
        this.kind = kind;
        this.chatClient = chatClient;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return chatClient.v;
            default:
                return chatClient.w();
        }
    }
}
