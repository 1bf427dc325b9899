package media.output

import java.io.File

/**
 * Sealed, so an exhaustive when over Output must cover both Result and Params.
 */
sealed class Output {

    data class Result(
        val content: File
    ) : Output()

    data class Params(
        val id: String,
        val mappings: Map<String, Map<String, String>>,
        val hasWatermark: Boolean,
    ) : Output()
}
