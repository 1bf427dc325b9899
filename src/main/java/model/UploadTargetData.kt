package model

/** An uploaded file, to be registered as media: its upload path, SHA-256 hash and size. */
data class UploadTargetData(val url: String, val hash: String, val size: Int)
