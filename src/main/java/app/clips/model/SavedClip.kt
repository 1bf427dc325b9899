package app.clips.model

/** The saved clip under the name the clip grid uses. */
typealias SavedClip = model.SavedClip
