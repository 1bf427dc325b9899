package navigation

typealias NavGraph = navgraph.NavGraph

typealias ScreenSpec = routes.ScreenSpec<*>
