// Own type: the engine for SDK 24 and up of the library that app.engine.EngineSelector names (not
// served here).
package modern

import engines.Engine

class ModernEngine : Engine
