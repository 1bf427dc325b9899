/*
 * Checks the erase that the settings' confirm dialog triggers, through SettingsViewModel over
 * ProfileModule's eraseData and the in-process backend. erase stores one saved clip, confirms the
 * dialog and waits for an effect and for erasing to end. It returns the effects and the clips left
 * in the database. With the server up, the clips go and SignOut follows; with the server shut
 * down, the clip stays and RequestExport is asked for.
 */
package revive.app.feature.settings

import analytics2.AnalyticsTrackers
import androidx.lifecycle.viewModelScope
import app.analytics.ReviveAnalytics
import app.settings.SupportAction
import app.settings.ui.ConfirmClearAction
import androidx.compose.runtime.mutableStateOf
import config.AppConfig
import entity.SavedClipEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.InProcessBackend
import revive.app.di.ProfileModule
import revive.app.feature.settings.ui.vm.SettingsViewModel

/** The erase the settings' dialog confirms, through the view model against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val backend = InProcessBackend()

    @After
    fun stop() = backend.close()

    private fun erase(): Pair<List<SupportAction>, List<SavedClipEntity>> {
        val clips = backend.db.savedClipsDao()
        // One clip row is stored first, so the assertions can tell whether the erase removed local
        // clips.
        runBlocking { clips.insert(SavedClipEntity(null, "clips/a.mp4", 300, 400, 2L, 1L, 1L)) }
        val model = SettingsViewModel(
            ProfileModule.eraseData(backend.channel, clips, backend.dispatchers),
            ReviveAnalytics(AppConfig(backend.store), AnalyticsTrackers(backend.context)),
            backend.context,
        )
        val effects = mutableListOf<SupportAction>()
        model.viewModelScope.launch { model.effects.collect { effects += it } }
        // The dialog starts open so the assertion can show the confirm action closing it.
        val dialog = mutableStateOf(true)
        ConfirmClearAction(dialog, model)()
        // Both are needed, because the effect may arrive before isErasing is cleared.
        backend.until { effects.isNotEmpty() && !model.state.value.isErasing }
        assertFalse(dialog.value)
        // The remaining rows are read after the model has finished, so they reflect the erase's
        // outcome.
        return effects to runBlocking { clips.getAll() }
    }

    @Test
    fun confirmingErasesTheSavedClipsAfterTheBackendRemovedThePersonalData() {
        val (effects, left) = erase()
        assertEquals(listOf(SupportAction.SignOut), effects)
        assertEquals(emptyList<SavedClipEntity>(), left)
    }

    @Test
    fun aFailedRemovalKeepsTheClipsAndAsksForTheErase() {
        // Shutting the server down before the model is built makes the backend removal fail, so
        // the local clips must be kept.
        backend.server.shutdownNow()
        val (effects, left) = erase()
        assertEquals(listOf(SupportAction.RequestExport), effects)
        // The single clip stored by erase is still there.
        assertEquals(1, left.size)
    }
}
