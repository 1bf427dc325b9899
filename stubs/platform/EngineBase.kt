// Own type: the base of the engine library that app.engine.EngineSelector names (not served here):
// it makes the engine that its subclass chooses.
package platform

import engines.Engine

abstract class EngineBase {
    abstract fun createEngine(): Engine
}
