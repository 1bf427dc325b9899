package saved.clips.presentation

/**
 * Each call builds a new OpenResult for the same captured clip.
 */
class ClipLoadedFactory(private val clip: SavedClip) : () -> ZalnoZaEvent {
  override fun invoke(): ZalnoZaEvent {
    return ZalnoZaEvent.OpenResult(clip)
  }
}
