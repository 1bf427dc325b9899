/*
 * A swap job's id together with the status it reported.
 */
package model

data class SwapImageResult(
    val id: String,
    val status: SwapImageStatus
)
