package shareoptions

import shareaction.HomeAction

/** The share targets a result offers. */
object ShareOption {
    val shareActions: List<HomeAction> get() = HomeAction.all
}
