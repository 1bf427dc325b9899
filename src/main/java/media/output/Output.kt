/*
 * Output is one of two outcomes: a Result wrapping a produced file, or Params carrying an id,
 * per-actor string mappings and a watermark flag.
 */
package media.output

import java.io.File

sealed class Output {

    data class Result(
        val content: File
    ) : Output() {
        val file: File get() = content
    }

    data class Params(
        val id: String,
        val mappings: Map<String, Map<String, String>>,
        val hasWatermark: Boolean,
    ) : Output() {
        /**
         * Each actor must be a map, or the cast throws; its keys and values are stringified, so
         * null becomes "null".
         */
        companion object {
            /** The animate body's names; each actor is a map of string pairs (motion_face_id). */
            operator fun invoke(hash: String, actors: Map<String, Any>, isFree: Boolean) =
                Params(id = hash, hasWatermark = isFree, mappings = actors.mapValues { (_, actor) -> (actor as Map<*, *>).entries.associate { "${it.key}" to "${it.value}" } })
        }
    }
}
