/*
 * Gallery content error carrying no message; its class alone identifies the case.
 */
package revive.app.feature.carousel.data.model.error

class MediaFileSizeExceededException : GalleryContentException()
