/*
 * Defines four prebuilt composable lambdas as top-level values, each pairing a constant group key
 * with a content block. With tracked set to false, the wrapper records no recomposition scopes to
 * invalidate, which suits blocks that are created once and never replaced.
 */
package planday.feature.login.view.signup.screens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposeContentLambda6
import unnamed.ScreenContentFunction

val `businessSizeAndLocationContent1`: ComposableLambda = ComposableLambdaImpl(
    key = 1067500735,
    tracked = false,
    block = ComposeContentLambda6(18),
)

/**
 * This entry alone uses ScreenContentFunction(0); the other three continue the
 * ComposeContentLambda6 arguments from 18 to 20.
 */
val `businessSizeAndLocationContent2`: ComposableLambda = ComposableLambdaImpl(
    key = 298409005,
    tracked = false,
    block = ScreenContentFunction(0),
)

val `businessSizeAndLocationContent3`: ComposableLambda = ComposableLambdaImpl(
    key = 839153465,
    tracked = false,
    block = ComposeContentLambda6(19),
)

val `businessSizeAndLocationContent4`: ComposableLambda = ComposableLambdaImpl(
    key = -616813493,
    tracked = false,
    block = ComposeContentLambda6(20),
)
