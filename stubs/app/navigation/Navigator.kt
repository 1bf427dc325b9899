// Bridge: compose-destinations 1.x ResultBackNavigator under the name the camera uses; the camera
// hands its photo back with openImageApp (navigateBack with a result).
package app.navigation

import com.ramcosta.composedestinations.result.ResultBackNavigator

typealias Navigator<R> = ResultBackNavigator<R>

fun <R> Navigator<R>.openImageApp(result: R) = navigateBack(result)
