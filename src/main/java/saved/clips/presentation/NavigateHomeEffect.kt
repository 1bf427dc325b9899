/*
 * Effect factory that returns the NavigateHome event on each call.
 */
package saved.clips.presentation

val NavigateHomeEffect: () -> SavedClipsEvent = { SavedClipsEvent.NavigateHome }
