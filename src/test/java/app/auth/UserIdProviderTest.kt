/*
 * Checks that two separately created UserIdProvider instances on the same application report the
 * same user UUID. This shows the id outlives a single instance.
 */
package app.auth

import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import revive.app.ReviveApplication

@RunWith(RobolectricTestRunner::class)
class UserIdProviderTest {
    @Test
    fun userIdIsCreatedOnceAndKeptAcrossInstances() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        val scope = AppCoroutineScope(AppDispatchers())
        // The application's own provider stores its id at start; only one may create it at a time.
        (application as ReviveApplication).instanceIdProvider.initialize()
        // Each instance is initialised before its id is read. The second must return the same id
        // as the first.
        val first = UserIdProvider(application, scope).apply { initialize() }.getUserUuid()
        val second = UserIdProvider(application, scope).apply { initialize() }.getUserUuid()

        assertNotNull(first)
        assertEquals(first, second)
    }
}
