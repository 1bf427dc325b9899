/*
 * Carries a CarouselDisplayStrategy between screens. In the route it is a string from the
 * serializer, encoded for the route, while the bundle and the saved state hold the parcelable
 * itself. The literal "%@null@" stands for a null strategy in both directions, so parseValue and
 * serializeValue must keep using the same marker.
 */
package navtypes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import carousel.CarouselDisplayStrategy
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * The carousel's "displayStrategy" argument: it travels in the route as its encoded parcel, and the
 * arguments hold the strategy itself, which the view model reads back.
 */
class CarouselDisplayStrategyNavType(val serializer: DestinationsNavTypeSerializer<CarouselDisplayStrategy>) :
    DestinationsNavType<CarouselDisplayStrategy?>() {

    override fun put(bundle: Bundle, key: String, value: CarouselDisplayStrategy?) = bundle.putParcelable(key, value)

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): CarouselDisplayStrategy? = bundle.getParcelable(key)

    /**
     * The null marker is checked first, so the serializer never receives it.
     */
    override fun parseValue(value: String): CarouselDisplayStrategy? =
        if (value == "%@null@") null else serializer.fromRouteString(value)

    /**
     * encodeForRoute is applied to the serializer's string before it goes into the route.
     */
    override fun serializeValue(value: CarouselDisplayStrategy?): String =
        value?.let { encodeForRoute(serializer.toRouteString(it)) } ?: "%@null@"

    override fun get(savedStateHandle: SavedStateHandle, key: String): CarouselDisplayStrategy? = savedStateHandle[key]
}

/**
 * A single shared instance, built on the library's parcelable serializer.
 */
@Suppress("UNCHECKED_CAST")
val carouselDisplayStrategyNavType = CarouselDisplayStrategyNavType(
    DefaultParcelableNavTypeSerializer(CarouselDisplayStrategy::class.java)
        as DestinationsNavTypeSerializer<CarouselDisplayStrategy>
)
