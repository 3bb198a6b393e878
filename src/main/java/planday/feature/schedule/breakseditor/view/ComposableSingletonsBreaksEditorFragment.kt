/*
 * Holds shared ComposableLambdaImpl instances for the breaks editor fragment. Each one wraps a
 * ThemedContentSwitch or ScheduleContentLambda built with a fixed index, plus a fixed Int key.
 * @JvmField exposes each one to Java as a static field, and all are created once when the object
 * initializes.
 */
package planday.feature.schedule.breakseditor.view

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ScheduleContentLambda
import unnamed.ThemedContentSwitch

object ComposableSingletonsBreaksEditorFragment {

    /**
     * ThemedContentSwitch indices match the field suffix, 10 through 14.
     */
    @JvmField
    val `lambda-10`: ComposableLambdaImpl =
        ComposableLambdaImpl(ThemedContentSwitch(10), false, -1200600690)

    @JvmField
    val `lambda-11`: ComposableLambdaImpl =
        ComposableLambdaImpl(ThemedContentSwitch(11), false, -1691954642)

    @JvmField
    val `lambda-12`: ComposableLambdaImpl =
        ComposableLambdaImpl(ThemedContentSwitch(12), false, -1053939685)

    /**
     * ScheduleContentLambda indices run 24 through 28 for lambdas 15 through 19, nine above each
     * suffix.
     */
    @JvmField
    val `lambda-15`: ComposableLambdaImpl =
        ComposableLambdaImpl(ScheduleContentLambda(24), false, -1259732891)

    @JvmField
    val `lambda-16`: ComposableLambdaImpl =
        ComposableLambdaImpl(ScheduleContentLambda(25), false, 1149994716)

    @JvmField
    val `lambda-17`: ComposableLambdaImpl =
        ComposableLambdaImpl(ScheduleContentLambda(26), false, -896474915)

    @JvmField
    val `lambda-18`: ComposableLambdaImpl =
        ComposableLambdaImpl(ScheduleContentLambda(27), false, 1352022750)

    @JvmField
    val `lambda-19`: ComposableLambdaImpl =
        ComposableLambdaImpl(ScheduleContentLambda(28), false, 1554050784)

    @JvmField
    val `lambda-13`: ComposableLambdaImpl =
        ComposableLambdaImpl(ThemedContentSwitch(13), false, 8130380)

    @JvmField
    val `lambda-14`: ComposableLambdaImpl =
        ComposableLambdaImpl(ThemedContentSwitch(14), false, -1136111125)
}
