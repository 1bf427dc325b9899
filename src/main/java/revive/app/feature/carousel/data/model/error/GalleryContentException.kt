/*
 * Sealed base, so a when over its subclasses can be exhaustive without an else branch.
 */
package revive.app.feature.carousel.data.model.error

sealed class GalleryContentException() : Exception()
