/*
 * Gallery content error with no message or cause, told apart only by its class.
 */
package revive.app.feature.carousel.data.model.error

class UnsupportedMediaFormatException : GalleryContentException()
