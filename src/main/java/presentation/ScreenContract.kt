package presentation

/** Marks a screen's state type. */
interface ScreenState

/** Marks the events a screen sends its view model. */
interface DetailScreenEvent

/** Marks the one-off effects a view model sends its screen. */
interface ScreenEvent
