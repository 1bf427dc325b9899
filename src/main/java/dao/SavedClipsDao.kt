package dao

/** The names the collection cache and the saved-clip repository give the saved_clip DAO. */
typealias SavedClipsDao = clips.SavedClipsDao
typealias SavedClipDao = clips.SavedClipsDao
