package app.remoteconfig

/** The remote config values as strings, by key, at the time it was taken. */
class ConfigSnapshot(val values: Map<String, String>)

/** How a value is fetched; no option is set yet. */
class FetchOptions
