package mapping

import app.layout.model.MotionDataView
import app.mapper.toCarouselMotion

/** A cached motion as a saved clip holds it. */
fun MotionDataView.toMotion(isNew: Boolean) = toCarouselMotion(isNew)
