/*
 * Provides seven reusable composable lambdas, each created once when the file's values initialise
 * and never rebuilt afterwards. Unlike the other files here, these values are typed as
 * ComposableLambdaImpl, so callers see the concrete class rather than only the ComposableLambda
 * interface.
 */
package planday.feature.login.view.signup.screens

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposeContentLambda6
import unnamed.ScreenContentFunction

/**
 * The key becomes the group key when the runtime invokes the lambda, and all seven keys in this
 * file are different.
 */
val `phoneAndLanguageContent1`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -946863723,
    tracked = false,
    block = ComposeContentLambda6(21),
)

/**
 * The second and fifth entries use ScreenContentFunction with arguments 1 and 2, while the rest
 * use ComposeContentLambda6 with 21 to 25.
 */
val `phoneAndLanguageContent2`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1160525031,
    tracked = false,
    block = ScreenContentFunction(1),
)

val `phoneAndLanguageContent3`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -409533147,
    tracked = false,
    block = ComposeContentLambda6(22),
)

val `phoneAndLanguageContent4`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 1613269175,
    tracked = false,
    block = ComposeContentLambda6(23),
)

val `phoneAndLanguageContent5`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1340570583,
    tracked = false,
    block = ScreenContentFunction(2),
)

val `phoneAndLanguageContent6`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 1000685469,
    tracked = false,
    block = ComposeContentLambda6(24),
)

val `phoneAndLanguageContent7`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 805092427,
    tracked = false,
    block = ComposeContentLambda6(25),
)
