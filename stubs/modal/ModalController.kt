// Bridge: modal.ModalController is compose-destinations' ResultBackNavigator (the paywall's
// navigator); hide() leaves the screen with no result (navigateBack).
package modal

import com.ramcosta.composedestinations.result.ResultBackNavigator

typealias ModalController<R> = ResultBackNavigator<R>

fun <R> ModalController<R>.hide() = navigateBack()
