/*
 * Looks up one of two string resources of the news module through a news-details fragment, chosen
 * by variant: 0 gives DeviceStoragePermissionPromptHeader, and any other value gives
 * DocumentStoragePermissionPromptContext.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import planday.feature.news.details.view.NewsDetailsFragment;

public final class NewsDetailsStringProvider implements Function0 {
    public final int variant;
    public final NewsDetailsFragment fragment;

    public NewsDetailsStringProvider(NewsDetailsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // getString resolves through the fragment's context, so invoke works only while
                // the fragment is attached; otherwise it throws IllegalStateException.
                NewsDetailsFragment.Companion companion = NewsDetailsFragment.Companion;
                return this.fragment.getString(planday.feature.news.R.string.DeviceStoragePermissionPromptHeader);
            default:
                NewsDetailsFragment.Companion companion2 = NewsDetailsFragment.Companion;
                return this.fragment.getString(planday.feature.news.R.string.DocumentStoragePermissionPromptContext);
        }
    }
}
