/*
 * A state reducer that ignores the current ShareState and returns the captured one.
 */
package animate

import app.share.ui.ShareState

internal class ReplaceStateLambda(private val it: ShareState) : Function1<ShareState, ShareState> {
    override fun invoke(p1: ShareState): ShareState = it
}
