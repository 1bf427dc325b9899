package types

import com.ramcosta.composedestinations.spec.NavHostEngine

/** An engine type is the ordinal of one of the navigation's NavHostEngine.Type values. */
object EngineTypes {
    fun requireValid(type: Int, name: String) =
        require(type in NavHostEngine.Type.entries.indices) { "$name $type is not an engine type" }
}
