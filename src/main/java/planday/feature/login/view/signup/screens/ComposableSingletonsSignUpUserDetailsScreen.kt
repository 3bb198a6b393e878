/*
 * Declares two shared composable lambdas, each a ComposableLambdaImpl with a constant key and an
 * untracked ComposeContentLambda6 block, given the arguments 26 and 27.
 */
package planday.feature.login.view.signup.screens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposeContentLambda6

val `userDetailsContent1`: ComposableLambda = ComposableLambdaImpl(
    key = -1485148246,
    tracked = false,
    block = ComposeContentLambda6(26),
)

val `userDetailsContent2`: ComposableLambda = ComposableLambdaImpl(
    key = 1343909925,
    tracked = false,
    block = ComposeContentLambda6(27),
)
