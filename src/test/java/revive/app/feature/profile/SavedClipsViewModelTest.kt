/*
 * Checks SavedClipsViewModel over the database-backed saved-clips gateway from ProfileModule.
 * Clips are saved through the gateway after the model has already shown Empty, so the listing must
 * update as the database changes. Selecting a clip should emit OpenResult, and deleting a clip's
 * file through the gateway should drop it from the list.
 */
package revive.app.feature.profile

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.SavedClip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.InProcessBackend
import revive.app.di.ProfileModule
import revive.app.feature.profile.clips.presentation.SavedClipsViewModel
import saved.clips.presentation.SavedClipsAction
import saved.clips.presentation.SavedClipsEvent
import saved.clips.presentation.SavedClipsState

/** The saved clips as the animate screen stores them, listed and deleted through the saved-clips view model over the database. */
@RunWith(RobolectricTestRunner::class)
class SavedClipsViewModelTest {
    private val backend = InProcessBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun storedClipsAreListedNewestFirstOpenedAndGoneOnceDeleted() {
        val gateway = ProfileModule.savedClips(backend.db, backend.dispatchers)
        val model = SavedClipsViewModel(gateway)
        val events = mutableListOf<SavedClipsEvent>()
        model.viewModelScope.launch { model.effectFlow.collect { events += it } }
        // Waiting for Empty first shows that the later Loaded state comes from the saves below,
        // not from the first load.
        backend.until { model.state.value == SavedClipsState.Empty }

        runBlocking {
            // The two clips differ only in path and the last argument, 1L against 2L, so that
            // argument alone decides the newest-first order asserted next.
            gateway.save(SavedClip(null, "/clips/old.mp4", 400, 300, null, 1L))
            gateway.save(SavedClip(null, "/clips/new.mp4", 400, 300, null, 2L))
        }
        backend.until { (model.state.value as? SavedClipsState.Loaded)?.clips?.size == 2 }
        val clips = (model.state.value as SavedClipsState.Loaded).clips
        // new.mp4, saved with 2L, must come before old.mp4, saved with 1L.
        assertEquals(listOf("/clips/new.mp4", "/clips/old.mp4"), clips.map { it.path })

        model.onAction(SavedClipsAction.ClipSelected(clips[0]))
        backend.until { events.isNotEmpty() }
        assertEquals(SavedClipsEvent.OpenResult(clips[0]), events[0])

        // The delete is keyed by the clip's file path.
        runBlocking { gateway.delete(File("/clips/new.mp4")) }
        // Only old.mp4 may be left, so the delete removed exactly the matching clip.
        backend.until { (model.state.value as? SavedClipsState.Loaded)?.clips?.map { it.path } == listOf("/clips/old.mp4") }
    }
}
