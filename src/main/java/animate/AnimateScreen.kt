package animate

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The animate screen: the photo is animated, then the result is played, saved and shared. */
@Composable
fun AnimateScreen(navigator: DestinationsNavigator) {
}
