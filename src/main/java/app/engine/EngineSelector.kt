/*
 * Chooses the engine by Android API level, which is read by reflection so the lookup cannot throw
 * where android.os.Build is absent.
 */
package app.engine

import engines.Engine
import engines.LegacyEngine
import modern.ModernEngine
import platform.EngineBase

open class EngineSelector : EngineBase() {
    final override fun createEngine(): Engine {
        val sdk = BuildVersion.sdkInt
        return if (sdk != null && sdk < 24) {
            // Below API 24 use the legacy engine
            LegacyEngine()
        } else {
            // API 24+ or unknown SDK level
            ModernEngine()
        }
    }

    object BuildVersion {
        /**
         * Any failure or non-positive value becomes null, which createEngine treats as modern; for
         * example, 23 gives LegacyEngine.
         */
        val sdkInt: Int? = runCatching {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            buildClass.getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
