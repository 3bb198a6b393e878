/*
 * Launches an Android picker or permission request through a ManagedActivityResultLauncher when
 * invoked with no arguments, chosen by variant. Variants 0 and 2 choose media-read permissions by
 * API level, and variant 1 uses the array from Permissions.b(). Variant 3 builds a file-chooser
 * intent whose MIME filter comes from the ChatClient app's file and image upload settings. Any
 * other variant launches with Unit as the input.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentsPickerSystemTabFactory;
import io.getstream.chat.android.models.FileUploadConfig;
import io.getstream.chat.android.ui.common.helper.internal.AttachmentFilter;
import io.getstream.chat.android.ui.common.permissions.Permissions;
import io.getstream.log.IsLoggableValidator;
import io.getstream.log.Priority;
import io.getstream.log.TaggedLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AttachmentPickerAction2 implements Function0 {
    public final int variant;
    public final ManagedActivityResultLauncher launcher;

    public AttachmentPickerAction2(ManagedActivityResultLauncher launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    /**
     * The factory argument is not kept; this constructor only fixes variant 3, the file-chooser
     * case.
     */
    public AttachmentPickerAction2(ManagedActivityResultLauncher launcher, AttachmentsPickerSystemTabFactory factory) {
        this.variant = 3;
        this.launcher = launcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                String[] permissions;
                // Example: on API 34 the request covers images, video, user-selected visual media
                // and audio; on API 33 the user-selected permission is dropped; below 33 only
                // READ_EXTERNAL_STORAGE is asked for.
                if (Build.VERSION.SDK_INT >= 34) {
                    permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_AUDIO"};
                } else if (Build.VERSION.SDK_INT >= 33) {
                    permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
                } else {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
                launcher.launch(permissions);
                return Unit.INSTANCE;
            }
            case 1:
                launcher.launch(Permissions.b());
                return Unit.INSTANCE;
            case 2: {
                // Audio-only case: API 33 and up asks for READ_MEDIA_AUDIO, and older versions
                // fall back to READ_EXTERNAL_STORAGE.
                String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                launcher.launch(permissions);
                return Unit.INSTANCE;
            }
            case 3: {
                AttachmentFilter attachmentFilter = new AttachmentFilter();
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                // The broad wildcard type goes on the intent itself, and the narrower list is
                // supplied later through EXTRA_MIME_TYPES.
                intent.setType("*/*");
                // Fallback filter for when no supported type remains, so the chooser still opens
                // with every type allowed.
                List defaultMimeTypes = CollectionsKt.U("*/*");
                ChatClient chatClient = attachmentFilter.a;
                // Both configs come from chatClient.v().getApp(); the file and image allowed lists
                // are passed together to ArraysKt.W, and so are the two blocked lists, before
                // filtering.
                FileUploadConfig fileUploadConfig = chatClient.v().getApp().getFileUploadConfig();
                FileUploadConfig imageUploadConfig = chatClient.v().getApp().getImageUploadConfig();
                String[] fileAllowedTypes = (String[]) ((Collection) fileUploadConfig.getAllowedMimeTypes()).toArray(new String[0]);
                String[] imageAllowedTypes = (String[]) ((Collection) imageUploadConfig.getAllowedMimeTypes()).toArray(new String[0]);
                String[] fileBlockedTypes = (String[]) ((Collection) fileUploadConfig.getBlockedMimeTypes()).toArray(new String[0]);
                String[] imageBlockedTypes = (String[]) ((Collection) imageUploadConfig.getBlockedMimeTypes()).toArray(new String[0]);
                String[] allowedTypes = (String[]) ArraysKt.W(fileAllowedTypes, imageAllowedTypes);
                String[] blockedTypes = (String[]) ArraysKt.W(fileBlockedTypes, imageBlockedTypes);
                // Keep only allowed types that are not blocked.
                ArrayList supportedTypes = new ArrayList();
                for (String mimeType : allowedTypes) {
                    if (!ArraysKt.h(mimeType, blockedTypes)) {
                        supportedTypes.add(mimeType);
                    }
                }
                TaggedLogger taggedLogger = (TaggedLogger) attachmentFilter.b.getValue();
                IsLoggableValidator isLoggableValidator = taggedLogger.c;
                String tag = taggedLogger.a;
                Priority priority = Priority.DEBUG;
                // The log message is only built when the logger's validator accepts DEBUG for this
                // tag.
                if (isLoggableValidator.a(priority, tag)) {
                    taggedLogger.b.a(priority, tag, "Supported MIME types: " + supportedTypes, null);
                }
                // Example: if no allowed type survives the filter, supportedTypes is empty and
                // EXTRA_MIME_TYPES becomes just the wildcard.
                List mimeTypes = !supportedTypes.isEmpty() ? supportedTypes : defaultMimeTypes;
                String[] mimeTypeArray = (String[]) ((Collection) mimeTypes).toArray(new String[0]);
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypeArray);
                // OPENABLE limits the chooser to content that can be opened as a stream.
                intent.addCategory("android.intent.category.OPENABLE");
                launcher.launch(intent);
                return Unit.INSTANCE;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                launcher.launch(unit);
                return unit;
            }
        }
    }
}
