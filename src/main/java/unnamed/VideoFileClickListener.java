package unnamed;

import android.view.View;
import android.webkit.WebView;
import io.intercom.android.sdk.blocks.VideoFile;
import android.widget.ImageView;

/**
 * Click on a video file preview: hands the clicked view, the captured image, web view and string to
 * the video file (ClickActionListener2's other cases in a class of their own).
 */
public final class VideoFileClickListener implements View.OnClickListener {
    public final View view;
    public final Object firstArg;
    public final Object secondArg;

    public VideoFileClickListener(View view, Object obj, Object obj2) {
        this.view = view;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                // The clicked view is passed along with the captured image, web view and string.
                VideoFile.a((ImageView) this.view, (WebView) this.firstArg, (String) this.secondArg, view);
    }
}
