/*
 * Wraps a clip and its click callback as a no-argument function.
 */
package app.clips.ui

import model.SavedClip

class SavedClipClickAction(
    val onClick: (SavedClip) -> Unit,
    val clip: SavedClip
): () -> Unit {
    override fun invoke() {
        onClick(clip)
    }
}
