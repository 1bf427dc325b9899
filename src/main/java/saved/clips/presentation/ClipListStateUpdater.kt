package saved.clips.presentation

class ClipListStateUpdater(private val clips: List<SavedClip>) :
    (ZalnoZaState) -> ZalnoZaState {
  /**
   * The incoming state is ignored; only the clip list decides the result.
   */
  override fun invoke(state: ZalnoZaState): ZalnoZaState {
    if (clips.isEmpty()) {
      return ZalnoZaState.Empty
    }
    return ZalnoZaState.Loaded(clips)
  }
}
