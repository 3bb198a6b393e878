/*
 * Holds four shared composable lambdas, each built once when the file's values initialise by
 * wrapping a content block in ComposableLambdaImpl under its own constant key, so callers reuse
 * one instance instead of creating a new lambda on every composition.
 */
package planday.feature.login.view.signup.screens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposeContentLambda6
import unnamed.PreviewContentLambda

val `businessNameAndTypeContent1`: ComposableLambda = ComposableLambdaImpl(
    key = 318864700,
    tracked = false,
    block = ComposeContentLambda6(15),
)

/**
 * Only this entry uses PreviewContentLambda; the other three use ComposeContentLambda6 with the
 * distinct arguments 15, 16 and 17.
 */
val `businessNameAndTypeContent2`: ComposableLambda = ComposableLambdaImpl(
    key = 174811954,
    tracked = false,
    block = PreviewContentLambda(29),
)

val `businessNameAndTypeContent3`: ComposableLambda = ComposableLambdaImpl(
    key = -1232226242,
    tracked = false,
    block = ComposeContentLambda6(16),
)

val `businessNameAndTypeContent4`: ComposableLambda = ComposableLambdaImpl(
    key = -1569785776,
    tracked = false,
    block = ComposeContentLambda6(17),
)
