/*
 * Static helpers for Android's GetTopicsRequest.Builder: one creates a builder, one clears the ads
 * SDK name to null, and one turns off observation recording. Each setter helper returns the
 * builder the setter gives back, so calls can be chained.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public abstract class TopicsRequestFactory {
   public static GetTopicsRequest.Builder clearAdsSdkName(GetTopicsRequest.Builder builder) {
      return builder.setAdsSdkName(null);
   }

   public static GetTopicsRequest.Builder createBuilder() {
      return new GetTopicsRequest.Builder();
   }

   public static GetTopicsRequest.Builder disableObservationRecording(GetTopicsRequest.Builder builder) {
      return builder.setShouldRecordObservation(false);
   }
}
