package clips

/** The saved clip under the name the gateway uses. */
typealias SavedClip = model.SavedClip
