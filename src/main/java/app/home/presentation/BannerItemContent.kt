/*
 * Renders one countdown banner in a lazy list item. It resolves a background Uri, using a bundled
 * drawable when the banner's URL is empty. It then hands that Uri, the banner's fields and the two
 * callbacks to HomeNotificationBanner.
 */
package app.home.presentation

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import home.model.HomeCountDown as HomeBanner
import revive.app.R

class BannerItemContent(
    val data: HomeBanner,
    val context: Context,
    val onSwitchNotification: () -> Unit,
    val onExpire: () -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only an empty string selects the packaged drawable; any other value, blank included, is
        // parsed as given.
        val backgroundUri = if (data.backgroundUrl.isEmpty()) {
            // Falls back to a bundled drawable when no background is set
            with(context.resources) {
                Uri.Builder()
                    .scheme("android.resource")
                    .authority(getResourcePackageName(R.drawable.home_banner_background))
                    .appendPath(getResourceTypeName(R.drawable.home_banner_background))
                    .appendPath(getResourceEntryName(R.drawable.home_banner_background))
                    .build()
            }
        } else {
            Uri.parse(data.backgroundUrl)
        }
        HomeNotificationBanner(
            data.title,
            data.actionTitle,
            backgroundUri,
            data.secondsInFuture,
            data.isSubscribed,
            onSwitchNotification,
            onExpire
        )
    }
}
