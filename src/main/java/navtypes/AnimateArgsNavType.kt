package navtypes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import args.AnimateArgs
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

/**
 * The animate screen's "arguments": travels in the route as the encoded parcel, and sits in the
 * arguments as the parcelable itself (what the view model reads back).
 */
object AnimateArgsNavType : DestinationsNavType<AnimateArgs?>() {

    private val serializer = DefaultParcelableNavTypeSerializer(AnimateArgs::class.java)

    override fun put(bundle: Bundle, key: String, value: AnimateArgs?) = bundle.putParcelable(key, value)

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): AnimateArgs? = bundle.getParcelable(key)

    override fun parseValue(value: String): AnimateArgs = serializer.fromRouteString(value) as AnimateArgs

    override fun serializeValue(value: AnimateArgs?): String = value?.let { serializer.toRouteString(it) } ?: "%@null@"

    override fun get(savedStateHandle: SavedStateHandle, key: String): AnimateArgs? = savedStateHandle[key]
}
