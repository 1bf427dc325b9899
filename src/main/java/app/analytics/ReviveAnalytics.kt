/*
 * Turns app actions into named analytics events. Each event is a parameter map handed to one of
 * the two tracker sets held by the AnalyticsTrackers delegate. A single mutable SavedData session
 * goes with every call: most events read its sessionId, and content and error events also read the
 * content and feature sources, which trackSourceEvent and setCategory write. Many public methods
 * are thin wrappers that fill fixed fields and route through shared builders such as
 * logCarouselEvent, logSubScreen and logPermissionTap, while toContentTags supplies the label
 * list. SavedData can be written to a Parcel and read back, and only its constructor fields
 * survive the round trip.
 */
package app.analytics

import ads.AdType
import android.os.Parcel
import android.os.Parcelable
import config.AppConfig
import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import logging.AppLogger
import app.notification.LocalPushModel
import revive.app.feature.core.data.model.error.ReviveError
import analytics2.AnalyticsTrackers
import util.toEventParams
import java.util.ArrayList
import java.util.UUID

class ReviveAnalytics(
    config: AppConfig,
    private val delegate: AnalyticsTrackers,
) {

    /**
     * Sent as billing_error_code whenever logErrorBilling gets a null code, so error_billing
     * always carries a number.
     */
    private val defaultErrorCode = -2401

    /**
     * This is declared before the init block, so it already exists when init reads its sessionId.
     * Every event reads session.sessionId at call time, so assigning a new SavedData makes later
     * events carry the new id while earlier ones keep the old one.
     */
    var session: SavedData = SavedData()

    /** The trackers, for events logged outside this facade. */
    val tracker: AnalyticsTrackers get() = delegate

    /**
     * This runs once per construction. The launch_first_time event carries the id of the fresh
     * session created above, not the stored config id.
     */
    init {
        if (config.session.id.isEmpty()) { // an empty stored session id means this is the first launch
            delegate.defaultTrackers.logEvent("launch_first_time", mapOf("session_id" to session.sessionId))
        }
    }

    // general & system
    fun logEvent(name: String, withExtendedTracker: Boolean) {
        // True routes the event to the extended trackers and false to the default ones; either way
        // only session_id is attached.
        if (withExtendedTracker) {
            delegate.extendedTrackers.logEvent(name, mapOf("session_id" to session.sessionId))
        } else {
            delegate.defaultTrackers.logEvent(name, mapOf("session_id" to session.sessionId))
        }
    }

    /** A system event [eventType] with its error and content type. */
    fun callSystem(eventType: String, errorType: String, errorData: String?, contentType: String) = delegate.defaultTrackers.logEvent(
        eventType,
        mapOf(
            "session_id" to session.sessionId,
            "error_type" to errorType,
            "error_data" to errorData,
            "content_type" to contentType,
        ).toEventParams()
    )

    /**
     * Maps the throwable to an error category: an UnhandledServerError gives SERVER, a
     * TimeOutError gives TIMEOUT, and anything else, including null, gives GENERAL.
     */
    fun logErrorGeneral(exception: Throwable?) {
        val errorType = when (exception) {
            is ReviveError.UnhandledServerError -> AnalyticsErrorType.SERVER
            is ReviveError.TimeOutError -> AnalyticsErrorType.TIMEOUT
            else -> AnalyticsErrorType.GENERAL
        }
        // error_screen comes from the session's featureSource, as last set by trackSourceEvent or
        // left at APP_SCREEN. With a null exception, error_data is null.
        delegate.extendedTrackers.logEvent(
            "error_general",
            mapOf(
                "session_id" to session.sessionId,
                "error_screen" to session.featureSource.analyticsName,
                "error_data" to exception?.message,
                "error_type" to errorType.analyticsName,
            ).toEventParams()
        )
    }

    /**
     * Null code and message are replaced before logging, so a call with (null, null) logs code
     * -2401 and the text Message not available. This map goes to the tracker without
     * toEventParams, unlike the events that may carry nulls.
     */
    fun logErrorBilling(code: Int?, msg: String?) =
        delegate.defaultTrackers.logEvent(
            "error_billing",
            mapOf(
                "session_id" to session.sessionId,
                "billing_error_code" to (code ?: defaultErrorCode),
                "billing_error_message" to (msg ?: "Message not available"),
            )
        )


    // Push
    fun logLocalPushSent(localPush: LocalPushModel) =
        delegate.defaultTrackers.logEvent(
            "local_push_sent",
            mapOf(
                "session_id" to session.sessionId,
                "push_title" to localPush.title,
                "push_subtitle" to localPush.subtitle,
                "push_config" to localPush.configName,
            )
        )

    /**
     * Has the same parameters as local_push_sent, so a sent push and an opened push share title,
     * subtitle and config name.
     */
    fun logLocalPushOpen(localPush: LocalPushModel) =
        delegate.defaultTrackers.logEvent(
            "local_push_open",
            mapOf(
                "session_id" to session.sessionId,
                "push_title" to localPush.title,
                "push_subtitle" to localPush.subtitle,
                "push_config" to localPush.configName,
            )
        )

    /** Each activation of fetched remote config is reported, so events can be tied to it. */
    fun onRemoteConfigUpdated() =
        delegate.defaultTrackers.logEvent("remote_config_updated", mapOf("session_id" to session.sessionId))

    // Content
    fun logContentTap(motion: MotionAnalyticProperty, category: CategoryAnalyticProperty?) =
        delegate.defaultTrackers.logEvent(
            "content_tap",
            mapOf(
                "session_id" to session.sessionId,
                "content_type" to "animation",
                "content_source" to session.contentSource.analyticsName,
                "content_id" to motion.id,
                "content_title" to motion.title,
                "content_hash" to motion.id,
                "content_category_id" to category?.id,
                "content_category_title" to category?.title,
                "content_search_query" to null,
                "content_labels" to toContentTags(motion, category),
            ).toEventParams()
        )

    /**
     * Has the same fields as content_tap, except that the search query comes from the caller
     * instead of always being null.
     */
    fun logContentPlayTap(motion: MotionAnalyticProperty, category: CategoryAnalyticProperty?, query: String?) =
        delegate.defaultTrackers.logEvent(
            "content_play_tap",
            mapOf(
                "session_id" to session.sessionId,
                "content_type" to "animation",
                "content_source" to session.contentSource.analyticsName,
                "content_id" to motion.id,
                "content_title" to motion.title,
                "content_hash" to motion.id,
                "content_category_id" to category?.id,
                "content_category_title" to category?.title,
                "content_search_query" to query,
                "content_labels" to toContentTags(motion, category),
            ).toEventParams()
        )

    /**
     * A null category is reported as home, and its labels come from the category alone because no
     * motion is passed.
     */
    fun logPageOpen(type: String, category: CategoryAnalyticProperty?) =
        delegate.extendedTrackers.logEvent(
            "page_open",
            mapOf(
                "session_id" to session.sessionId,
                "tap_type" to type,
                "category_name" to (category?.title ?: "home"),
                "content_labels" to toContentTags(null, category),
            ).toEventParams()
        )

    /// Ads
    fun logAdRequestSent(adType: AdType) = delegate.defaultTrackers.logEvent(
        "ad_request_sent",
        mapOf(
            "session_id" to session.sessionId,
            "ad_type" to adType.analyticsName,
            "ad_source" to "revive_processing",
        )
    )
    /**
     * The ad events from logAdRequestSent to logAdRemoveTap share one shape and differ only in
     * event name, with ad_source always fixed.
     */
    fun logAdNotLoaded(adType: AdType) = delegate.defaultTrackers.logEvent(
        "ad_not_loaded",
        mapOf(
            "session_id" to session.sessionId,
            "ad_type" to adType.analyticsName,
            "ad_source" to "revive_processing",
        )
    )
    fun logAdShown(adType: AdType) = delegate.defaultTrackers.logEvent(
        "ad_shown",
        mapOf(
            "session_id" to session.sessionId,
            "ad_type" to adType.analyticsName,
            "ad_source" to "revive_processing",
        )
    )
    fun logAdTap(adType: AdType) = delegate.defaultTrackers.logEvent(
        "ad_tap",
        mapOf(
            "session_id" to session.sessionId,
            "ad_type" to adType.analyticsName,
            "ad_source" to "revive_processing",
        )
    )
    fun logAdRemoveTap(adType: AdType) = delegate.defaultTrackers.logEvent(
        "ad_remove_tap",
        mapOf(
            "session_id" to session.sessionId,
            "ad_type" to adType.analyticsName,
            "ad_source" to "revive_processing",
        )
    )

    // Home
    fun logFavoritesTap(
        motion: MotionAnalyticProperty,
        category: CategoryAnalyticProperty?,
        isAdd: Boolean,
        searchQuery: String?
    ) = delegate.extendedTrackers.logEvent(
        "content_favorites_add_tap",
        mapOf(
            "session_id" to session.sessionId,
            "content_type" to "animation",
            "content_source" to session.contentSource.analyticsName,
            "content_id" to motion.id,
            "content_title" to motion.title,
            "content_hash" to motion.id,
            "content_category_id" to category?.id,
            "content_category_title" to category?.title,
            "content_search_query" to searchQuery,
            "favorites_state" to (if (isAdd) "add" else "remove"),
            "content_labels" to toContentTags(motion, category),
        ).toEventParams()
    )

    // Carousel
    fun onContentScrolled(motion: MotionAnalyticProperty, category: CategoryAnalyticProperty?, query: String?, direction: String) =
        logCarouselEvent("content_scroll", motion, category, query, "scroll_direction" to direction)

    /**
     * The carousel wrappers around here differ only in event name; logCarouselEvent fills in the
     * shared content fields.
     */
    fun onCameraClicked(motion: MotionAnalyticProperty, category: CategoryAnalyticProperty?, query: String?) =
        logCarouselEvent("content_camera_tap", motion, category, query)

    fun onGalleryContentClicked(motion: MotionAnalyticProperty, category: CategoryAnalyticProperty?, query: String?) =
        logCarouselEvent("content_gallery_photo_tap", motion, category, query)

    fun onDefaultGalleryOpen(motion: MotionAnalyticProperty, category: CategoryAnalyticProperty?, query: String?) =
        logCarouselEvent("content_native_gallery_open", motion, category, query)

    fun onUserGalleryClosed(motion: MotionAnalyticProperty, category: CategoryAnalyticProperty?, query: String?) =
        logCarouselEvent("content_native_gallery_close", motion, category, query)

    /**
     * Goes through logEvent with false, so it reaches the default trackers with only the session
     * id.
     */
    fun onGalleryPermissionPopupShown() = logEvent("gallery_permission_popup_shown", false)

    fun onGalleryPermissionPopupTapped(isGranted: Boolean) = logPermissionTap("gallery_permission_popup_tap", isGranted)

    fun onCameraPermissionPopupTapped(isGranted: Boolean) = logPermissionTap("camera_permission_popup_tap", isGranted)

    /**
     * Shared by the gallery and camera permission taps. A true isGranted is logged as granted and
     * false as not_granted.
     */
    private fun logPermissionTap(name: String, isGranted: Boolean) = delegate.defaultTrackers.logEvent(
        name,
        mapOf("session_id" to session.sessionId, "permission_state" to if (isGranted) "granted" else "not_granted"),
    )

    /**
     * Builds the common content map and then appends any extra pairs. Map.plus lets an extra pair
     * whose key already exists replace the base value. Unlike content_tap, these events carry no
     * content_hash.
     */
    private fun logCarouselEvent(
        name: String,
        motion: MotionAnalyticProperty,
        category: CategoryAnalyticProperty?,
        query: String?,
        vararg extra: Pair<String, Any?>,
    ) = delegate.defaultTrackers.logEvent(
        name,
        (mapOf(
            "session_id" to session.sessionId,
            "content_type" to "animation",
            "content_source" to session.contentSource.analyticsName,
            "content_id" to motion.id,
            "content_title" to motion.title,
            "content_category_id" to category?.id,
            "content_category_title" to category?.title,
            "content_search_query" to query,
            "content_labels" to toContentTags(motion, category),
        ) + extra).toEventParams()
    )

    /**
     * Reuses the carousel shape, so a delete carries the same content fields as a scroll or a
     * camera tap.
     */
    fun logDeleteContentEvent(content: MotionAnalyticProperty, category: CategoryAnalyticProperty?, searchQuery: String?) =
        logCarouselEvent("content_delete_tap", content, category, searchQuery)

    /**
     * The face counts are passed as extra pairs. For example, facesFound 3 and facesUsed 2 add
     * faces_found=3 and faces_used=2 after the shared fields.
     */
    fun logUserContentSelectFaceTap(
        content: MotionAnalyticProperty,
        category: CategoryAnalyticProperty?,
        facesFound: Int,
        facesUsed: Int,
        searchQuery: String?,
    ) = logCarouselEvent("user_content_select_face_tap", content, category, searchQuery, "faces_found" to facesFound, "faces_used" to facesUsed)

    fun logTryAnotherPhotoTap(content: MotionAnalyticProperty, category: CategoryAnalyticProperty?, searchQuery: String?) =
        logCarouselEvent("content_try_another_photo_tap", content, category, searchQuery)

    // Rate App Popup
    fun logRateAppPopupShown(source: RatePopupSource) =
        delegate.defaultTrackers.logEvent(
            "rate_app_popup_shown",
            mapOf(
                "session_id" to session.sessionId,
                "popup_source" to source.analyticsName,
            )
        )

    /**
     * review is nullable and goes through toEventParams together with the other values.
     */
    fun logRateAppSubmitTap(source: RatePopupSource, rating: Int, review: String?) =
        delegate.defaultTrackers.logEvent(
            "rate_app_submit_tap",
            mapOf(
                "session_id" to session.sessionId,
                "popup_source" to source.analyticsName,
                "rating" to rating,
                "review" to review,
            ).toEventParams()
        )

    /** The rating sheet under the names the home screen calls, with the source's number. */
    fun logRatingSheetShown(source: Int) = logRateAppPopupShown(RatePopupSource.of(source))

    /**
     * Converts the numeric source with RatePopupSource.of and delegates, so both method names log
     * the same rate_app_submit_tap event.
     */
    fun logRateSubmitted(source: Int, rating: Int, review: String?) =
        logRateAppSubmitTap(RatePopupSource.of(source), rating, review)

    /** The user opens [category] (tapped as [tapType]): the session keeps its title; its page_open is logged. */
    fun setCategory(tapType: String, category: CategoryAnalyticProperty) {
        // Runs before the page_open log, and a null title is stored as an empty string.
        session.setCategoryTitle(category.title.orEmpty())
        logPageOpen(tapType, category)
    }

    // Subscription UserProperties
    fun setSubscriptionUserProperties(isPro: Boolean, subId: String?) {
        // pro_status is always set to Paid or Free, but subscription_id is set only for pro users.
        // A later non-pro call therefore leaves any earlier subscription_id in place.
        delegate.extendedTrackers.setUserProperty("pro_status", if (isPro) "Paid" else "Free")
        if (isPro) {
            delegate.extendedTrackers.setUserProperty("subscription_id", subId)
        }
    }

    /**
     * Close and open both go through logSubScreen and differ only in event name.
     */
    fun logSubScreenClose(
        subIds: List<String>?,
        subPrices: List<String>?,
        subPeriodOrDate: List<String>?,
        source: String,
        screenName: String,
        configName: String,
    ) = logSubScreen("sub_screen_close", subIds, subPrices, subPeriodOrDate, source, screenName, configName)

    /** The paywall was shown with these plans; the fields are those of [logSubScreenClose]. */
    fun trackScreenOpened(
        subIds: List<String>?,
        subPrices: List<String>?,
        subPeriodOrDate: List<String>?,
        source: String,
        screenName: String,
        configName: String,
    ) = logSubScreen("sub_screen_open", subIds, subPrices, subPeriodOrDate, source, screenName, configName)

    /** A paywall event with its plans' fields, which open and close share. */
    private fun logSubScreen(
        event: String,
        subIds: List<String>?,
        subPrices: List<String>?,
        subPeriodOrDate: List<String>?,
        source: String,
        screenName: String,
        configName: String,
    ) = delegate.defaultTrackers.logEvent(
        event,
        mapOf(
            "sub_screen_source" to source,
            "sub_price" to subPrices,
            "sub_id" to subIds,
            "sub_duration" to subPeriodOrDate,
            "sub_screen_name" to screenName,
            "sub_config_name" to configName,
        )
    )

    /** A purchase made on the paywall went through. */
    fun trackPurchaseSuccess(isSubscription: Boolean, sku: String) = delegate.defaultTrackers.logEvent(
        "sub_purchase_success",
        mapOf("sub_id" to sku, "is_subscription" to isSubscription, "session_id" to session.sessionId)
    )

    /** The feature that opened the paywall, recorded as the session's feature source. */
    fun trackSourceEvent(feature: ReviveFeatureSource, detail: String?) {
        // Written before logging, so later logErrorGeneral calls report this feature as
        // error_screen. A null detail is stored as an empty string.
        session.featureSource = feature
        session.sourceDetailed = detail ?: ""
        // Only the feature name is sent here; the detail stays in the session.
        delegate.defaultTrackers.logEvent("sub_screen_source", mapOf("feature" to feature.analyticsName))
    }

    // OnBoarding
    fun logOnboardingComplete(isFullComplete: Boolean, error: ReviveError?) {
        // Null means no error and logs none. Face-detection and NSFW errors get their own names,
        // and every other error maps to other_error.
        val errorStr = when (error) {
            null -> "none"
            is ReviveError.NoFaceDetectedError -> "no_faces_detected"
            is ReviveError.NotSafeForWorkContentDetected -> "nsfw_detected"
            else -> "other_error"
        }
        // user_content_source is null until something sets the session's userContentSource.
        delegate.extendedTrackers.logEvent(
            "onboarding_complete_success",
            mapOf(
                "session_id" to session.sessionId,
                "completion_type" to (if (isFullComplete) "full" else "skipped"),
                "user_content_source" to session.userContentSource?.label,
                "user_content_error" to errorStr,
            ).toEventParams()
        )
    }

    // OtherScreens
    fun logPrivacyPolicyTap(source: String?) =
        delegate.defaultTrackers.logEvent("privacy_policy_tap", mapOf("source" to source))

    /**
     * Like the privacy policy tap, this event carries only the caller's source and no session id.
     */
    fun logTermsOfUseTap(source: String?) =
        delegate.defaultTrackers.logEvent("terms_of_use_tap", mapOf("source" to source))

    // Labels for pro/new motions and categories; null when there are none
    fun toContentTags(motion: MotionAnalyticProperty?, category: CategoryAnalyticProperty?): List<String>? {
        // Tags are appended in a fixed order: motion pro, motion new, category pro, category new.
        val tags = ArrayList<String>()
        AppLogger.debug("toContentTags: motion - ${motion?.isViewedAsNew}, category - ${category?.hasNew}")
        // Each check tolerates a null argument, so logPageOpen can pass a null motion and still
        // get category tags.
        if (motion != null && motion.isPro) {
            tags.add("pro_motion")
        }
        if (motion != null && motion.isViewedAsNew) {
            tags.add("new_motion")
        }
        if (category != null && category.isPro) {
            tags.add("pro_category")
        }
        if (category != null && category.hasNew) {
            tags.add("new_category")
        }
        // An empty list becomes null. A free, not-new motion with no category gives null, while a
        // pro motion viewed as new, in a category that has new items, gives [pro_motion,
        // new_motion, new_category].
        return if (tags.isEmpty()) null else tags
    }

    /** A finished animation, with the same fields as the reface tap. */
    fun fireSuccessEvent(
        content: MotionAnalyticProperty,
        category: CategoryAnalyticProperty?,
        numberOfFacesFound: Int,
        numberOfFacesUsed: Int,
        searchQuery: String?,
    ) = delegate.defaultTrackers.logEvent(
        "content_reface_success", mapOf(
            "session_id" to session.sessionId,
            "content_type" to "animation",
            "content_source" to session.contentSource.analyticsName,
            "user_content_source" to session.userContentSource?.label,
            "faces_found" to numberOfFacesFound,
            "faces_used" to numberOfFacesUsed,
            "content_id" to content.id,
            "content_title" to content.title,
            "content_hash" to content.id,
            "content_category_id" to category?.id,
            "content_category_title" to category?.title,
            "content_search_query" to searchQuery,
            "content_labels" to toContentTags(content, category),
        ).toEventParams()
    )

    /**
     * Holds the per-session analytics state. Only the five constructor fields take part in equals,
     * copy and the Parcel round trip; the body properties below fall back to their defaults in a
     * copy or a restored instance.
     */
    data class SavedData(
        val sessionId: String = UUID.randomUUID().toString(),
        var featureSource: ReviveFeatureSource = ReviveFeatureSource.APP_SCREEN,
        var contentSource: ContentSource = ContentSource.APP_SCREEN,
        var sourceDetailed: String = "",
        var userContentSource: AnalyticsReviveContentSource? = null
    ) : Parcelable {
        /** The code of the screen shown last; kept for the session only, not parcelled. */
        var screenCode: Int = 0

        /** The screen codes the home sets as it opens, and the category the user is in; session only. */
        var screenSource: Int
            get() = screenCode
            set(value) { screenCode = value }
        // Like screenCode, these two body properties are outside equals, hashCode and copy, so two
        // sessions can compare equal while holding different categories.
        var screenSourceDetailed: Int = 0
        var category: String = ""

        fun setCategoryTitle(title: String) { category = title }


        // Reads fields in exactly the order writeToParcel writes them. The int flag decides
        // whether a userContentSource name follows, and valueOf throws on a name that matches no
        // enum constant.
        constructor(parcel: Parcel) : this(
            sessionId = parcel.readString()!!,
            featureSource = ReviveFeatureSource.valueOf(parcel.readString()!!),
            contentSource = ContentSource.valueOf(parcel.readString()!!),
            sourceDetailed = parcel.readString()!!,
            userContentSource = parcel.readInt().let { if (it == 0) null else AnalyticsReviveContentSource.valueOf(parcel.readString()!!) }
        )

        // The order here must mirror the parcel constructor; changing one without the other shifts
        // every later read.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sessionId)
            parcel.writeString(featureSource.name)
            parcel.writeString(contentSource.name)
            parcel.writeString(sourceDetailed)
        // Writes 1 followed by the enum name when the value is set, or 0 alone when it is null.
        // For example, GALLERY becomes 1 then GALLERY, which the reader turns back into the
        // constant.
        userContentSource?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int = 0

        // Naming the companion CREATOR gives SavedData the static CREATOR field that Android looks
        // up to rebuild Parcelables.
        companion object CREATOR : Parcelable.Creator<SavedData> {
            override fun createFromParcel(parcel: Parcel): SavedData = SavedData(parcel)

            override fun newArray(size: Int): Array<SavedData?> = arrayOfNulls(size)
        }
    }

    /**
     * The labels are what the onboarding and reface success events send as user_content_source,
     * while the parcel stores the constant names instead.
     */
    enum class AnalyticsReviveContentSource(val label: String) {
        CAMERA("camera"),
        GALLERY("gallery"),
        NATIVE_GALLERY("native_gallery"),
        RECENT_PHOTOS("recent_photos"),
    }
}
