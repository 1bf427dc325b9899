// Bridge: u0.p1_2 is foundation-layout's SizeKt (sizes in dp, as Float or Dp).
package u0

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fill and wrap-content calls take only Compose's defaults, with no fraction or alignment
 * argument; Float sizes become dp.
 */
object p1_2 {
    fun f(modifier: Modifier): Modifier = modifier.fillMaxSize()
    fun h(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    fun i(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    fun i(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    fun p(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
