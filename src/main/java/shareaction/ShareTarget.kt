package shareaction

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import revive.app.R

/** A share target under a result: its icon and name, and the app it hands the file to. */
sealed class ShareTarget(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int, val packageName: String?) {
    companion object {
        /** The targets a result offers, in the order shown. */
        val all: List<ShareTarget>
            get() = listOf(SaveAction(), InstagramAction(), TikTokAction(), FacebookStoryAction(), WhatsAppAction(), MoreAction())
    }
}

/** Saves the file to the device's public media. */
class SaveAction : ShareTarget(R.drawable.ic_share_save, R.string.share_save, null)

class InstagramAction : ShareTarget(R.drawable.ic_share_app, R.string.share_instagram, "com.instagram.android")

class TikTokAction : ShareTarget(R.drawable.ic_share_app, R.string.share_tiktok, "com.zhiliaoapp.musically")

class FacebookStoryAction : ShareTarget(R.drawable.ic_share_app, R.string.share_facebook_story, "com.facebook.katana")

class WhatsAppAction : ShareTarget(R.drawable.ic_share_app, R.string.share_whatsapp, "com.whatsapp")

/** The system's share sheet. */
class MoreAction : ShareTarget(R.drawable.ic_share_more, R.string.share_more, null)
