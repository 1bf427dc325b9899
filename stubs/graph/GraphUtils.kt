// Bridge: compose-destinations 1.x NavGraphSpec.allDestinations (a graph's destinations with its
// nested graphs') under the name NavRouteGrouper uses.
package graph

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.utils.allDestinations

object GraphUtils {
    fun flatten(graph: NavGraphSpec): List<Any> = graph.allDestinations
}
