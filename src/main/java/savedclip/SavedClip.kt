package savedclip

/** The saved clip under the name the animate screen uses. */
typealias SavedClip = model.SavedClip
