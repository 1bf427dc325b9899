package app.home.presentation

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import home.model.HomeCountDown as HomeBanner

class BannerItemContent(
    val data: HomeBanner,
    val testOwner: Context,
    val onSwitchNotification: () -> Unit,
    val onExpire: () -> Unit
) {

    @Composable
    operator fun invoke(boxScope: LazyItemScope) {
        // A non-empty URL is parsed as-is, and an empty one uses a bundled resource.
        val backgroundUri = if (data.backgroundUrl.isEmpty()) {
            // Falls back to a bundled drawable when no background is set
            with(testOwner.resources) {
                // Builds an android.resource URI from the package, type and entry names of one
                // resource id, so AsyncImage can load it like any other URI.
                Uri.Builder()
                    .scheme("android.resource")
                    .authority(getResourcePackageName(2131231065))
                    .appendPath(getResourceTypeName(2131231065))
                    .appendPath(getResourceEntryName(2131231065))
                    .build()
            }
        } else {
            Uri.parse(data.backgroundUrl)
        }
        // Passed positionally, so this order must match HomeNotificationBanner's parameters.
        HomeNotificationBanner(
            data.title,
            data.actionTitle,
            backgroundUri,
            data.secondsLeft,
            data.isSubscribed,
            onSwitchNotification,
            onExpire
        )
    }
}
