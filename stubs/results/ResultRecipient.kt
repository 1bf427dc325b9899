@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Bridge: compose-destinations 1.x resultBackNavigator under the name the destinations use; the
// destination whose result it sends back is the one calling it.
package results

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationSpec

@Composable
fun <R> DestinationSpec<*>.resultRecipient(
    navBackStackEntry: NavBackStackEntry,
    resultType: Class<R>,
    navController: NavController,
): ResultBackNavigator<R> = resultBackNavigator(this, resultType, navController, navBackStackEntry)
