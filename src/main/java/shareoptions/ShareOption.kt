package shareoptions

import shareaction.ShareTarget

/** The share targets a result offers. */
object ShareOption {
    val shareActions: List<ShareTarget> get() = ShareTarget.all
}
