/*
 * Groups static helpers that each make one Android framework call, with fixed argument values such
 * as null, false or 0. Most of them create or adjust AdServices request builders; the rest cover
 * stylus handwriting, cursor line bounds and upload data sinks.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.CustomAudienceManager;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;
import android.net.http.UploadDataSink;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class PlatformBuilders {
  /**
   * Makes the given editor view accept stylus handwriting that is delegated to it through the
   * input method manager.
   */
  public static void delegateStylusHandwriting(InputMethodManager imm, View editorView) {
    imm.acceptStylusHandwritingDelegation(editorView);
  }

  public static void addLineBounds(
      CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
    // The four edges are passed straight through in left, top, right, bottom order and added to
    // the given builder.
    builder.addVisibleLineBounds(left, top, right, bottom);
  }

  public static void signalUploadReadSucceeded(UploadDataSink sink) {
    // Always reports the read with false as its single flag.
    sink.onReadSucceeded(false);
  }

  /**
   * This builder and the next are created and then dropped without being returned, so calling
   * these methods only constructs them.
   */
  public static void createJoinCustomAudienceRequestBuilder() {
    new JoinCustomAudienceRequest.Builder();
  }

  public static void createLeaveCustomAudienceRequestBuilder() {
    new LeaveCustomAudienceRequest.Builder();
  }

  /**
   * The two builders below are returned new and empty, leaving every field for the caller to set.
   */
  public static CustomAudience.Builder createCustomAudienceBuilder() {
    return new CustomAudience.Builder();
  }

  public static DeletionRequest.Builder createDeletionRequestBuilder() {
    return new DeletionRequest.Builder();
  }

  /**
   * Fetches the manager with a null context.
   */
  public static CustomAudienceManager getCustomAudienceManager() {
    return CustomAudienceManager.get(/* context= */ null);
  }

  /**
   * The four clear methods each set one field of the given builder to null and return the
   * builder's own result, so they can be chained.
   */
  public static DeletionRequest.Builder clearDeletionDomainUris(DeletionRequest.Builder builder) {
    return builder.setDomainUris(null);
  }

  public static DeletionRequest.Builder clearDeletionEnd(DeletionRequest.Builder builder) {
    return builder.setEnd(null);
  }

  public static DeletionRequest.Builder clearDeletionOriginUris(DeletionRequest.Builder builder) {
    return builder.setOriginUris(null);
  }

  public static DeletionRequest.Builder clearDeletionStart(DeletionRequest.Builder builder) {
    return builder.setStart(null);
  }

  /**
   * Deletion mode here and match behavior below are each set to 0 on the given builder.
   */
  public static DeletionRequest.Builder setDeletionMode(DeletionRequest.Builder builder) {
    return builder.setDeletionMode(0);
  }

  public static DeletionRequest.Builder setMatchBehavior(DeletionRequest.Builder builder) {
    return builder.setMatchBehavior(0);
  }
}
