package categorystate

import app.motion.CarouselMotion

interface CategoryContract {
    /** What the category grid shows: the motions so far, whether more are loading or none are left. */
    interface ViewState {
        val motions: List<CarouselMotion>
        val isLoading: Boolean
        val endReached: Boolean
    }
}
