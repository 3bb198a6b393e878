/*
 * Function0 that computes an int identifier from the stored type, id and QueryChannelRequest
 * through IdentifiersKt.a and returns it as an Object. The $intern tag chooses between two
 * branches that run the same steps, so every tag yields the same result for the same fields.
 */
package unnamed;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.api.models.QueryChannelRequest;
import io.getstream.chat.android.client.api.models.identifier.IdentifiersKt;
import io.getstream.chat.android.client.header.VersionPrefixHeader;

import kotlin.jvm.functions.Function0;

public final class ChannelIdentifierSupplier implements Function0 {
    public final int $intern;
    public final String type;
    public final String id;
    public final QueryChannelRequest message;

    public ChannelIdentifierSupplier(String str, String str2, QueryChannelRequest queryChannelRequest, int $intern) {
        this.$intern = $intern;
        this.type = str;
        this.id = str2;
        this.message = queryChannelRequest;
    }

    @Override
    public final Object invoke() {
        int identifier;
        switch (this.$intern) {
            case 0:
                {
                    VersionPrefixHeader header = ChatClient.I;
                    identifier = IdentifiersKt.a(this.type, this.id, this.message);
                    break;
                }
            default:
                {
                    VersionPrefixHeader header = ChatClient.I;
                    identifier = IdentifiersKt.a(this.type, this.id, this.message);
                    break;
                }
        }
        // Autoboxed to Integer, since the return type of invoke is Object; callers must cast the
        // result back.
        return identifier;
    }
}
