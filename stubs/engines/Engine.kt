// Own types: the engines of the library that app.engine.EngineSelector names (not served here); the
// legacy one is for SDK levels below 24.
package engines

interface Engine

class LegacyEngine : Engine
