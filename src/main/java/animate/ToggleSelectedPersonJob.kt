/*
 * Suspending job that reacts to a face-selection change: it loads the collection's category and
 * the current motion, logs the tap, derives preview actors from the new face list, then replaces
 * the screen state with a Preview whose result copy carries those faces and actors.
 */
package animate

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import media2.ImageProcessingResult
import app.person.model.Person
import revive.app.feature.animate.presentation.AnimateViewModel
import app.share.ui.ShareState

class ToggleSelectedPersonJob(
    private val viewModel: AnimateViewModel,
    private val processingResult: ImageProcessingResult,
    private val faces: List<Person>
) {
    suspend operator fun invoke() {
        // A missing category comes back as null and is logged as a null category below.
        val category = viewModel.collectionRepository.getCategory(
            viewModel.screenArgs.collectionId
        )
        val motion = viewModel.getMotion()

        // facesFound counts all persons in the original result, facesUsed only selected entries of
        // the new list, e.g. 3 and 2.
        viewModel.analytics.logUserContentSelectFaceTap(
            content = MotionAnalyticProperty(motion),
            category = category?.let { CategoryAnalyticProperty(it) },
            facesFound = processingResult.persons.size,
            facesUsed = faces.count { it.isSelected },
            searchQuery = viewModel.screenArgs.searchQuery
        )

        val previewActors = viewModel.getPreviewActors(
            previewFaces = faces,
            previewActors = processingResult.previewActors
        )

        viewModel.setState {
            // Editing is offered only for a motion with more than one actor, e.g. 2 actors enable it
            // and 1 does not.
            ShareState.Preview(
                processingResult = processingResult.copy(
                    persons = faces,
                    previewActors = previewActors
                ),
                hasMultipleActors = motion.actors.size > 1,
            )
        }
    }
}
