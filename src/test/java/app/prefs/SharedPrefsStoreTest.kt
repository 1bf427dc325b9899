package app.prefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPrefsStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesWrittenByOneStoreAreReadByAnother() {
        val writer: KeyValueStore = SharedPrefsStore(context)
        writer.putString("name", "value")
        writer.putLong("count", 42L)
        writer.putBoolean("flag", true)

        val reader: KeyValueStore = SharedPrefsStore(context)
        assertEquals("value", reader.getString("name", null))
        assertEquals(42L, reader.getLong("count"))
        assertTrue(reader.getBoolean("flag"))
    }

    @Test
    fun missingKeysReadAsTheirDefaults() {
        val store: KeyValueStore = SharedPrefsStore(context)
        assertEquals(0L, store.getLong("absent"))
        assertEquals(7L, store.getLong("absent", 7L))
        assertFalse(store.getBoolean("absent"))
        assertNull(store.getString("absent", null))
    }
}
