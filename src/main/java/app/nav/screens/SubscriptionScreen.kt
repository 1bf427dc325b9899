/*
 * Defines the subscription destination, whose route path carries a mandatory paywall trigger.
 * invoke and createRoute encode the trigger into the path; parseArguments and both argsFrom
 * overloads read "source" back through the same nav type and throw if it is missing.
 */
package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import navtypes.paywallTriggerNavType
import results.resultRecipient
import routes.RouteSpec
import routes.ScreenStyle
import scope.ScreenScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.subscription.paywall.PaywallTrigger
import subscription.SubscriptionArgs
import app.subscription.paywall.SubscriptionScreen

object SubscriptionScreen: TypedScreen<SubscriptionArgs> {

    /**
     * The name must match the {source} placeholder in route.
     */
    override val arguments = listOf(
        navArgument("source") { type = paywallTriggerNavType }
    )

    override fun parseArguments(navBackStackEntry: NavBackStackEntry): SubscriptionArgs {
        // Reads the raw route string and decodes it with the serializer that encoded it; a missing
        // value throws.
        val source = navBackStackEntry.arguments?.getString("source")
            ?.let { paywallTriggerNavType.serializer.fromRouteString(it) }
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")

        return SubscriptionArgs(source)
    }

    override fun argsFrom(bundle: Bundle?) = SubscriptionArgs(
        paywallTriggerNavType.safeGet(bundle, "source")
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle) = SubscriptionArgs(
        paywallTriggerNavType.get(savedStateHandle, "source")
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")
    )

    override fun invoke(navArgs: SubscriptionArgs): RouteSpec = SubscriptionRoute(navArgs.source)

    @Composable
    override fun ScreenScope<SubscriptionArgs>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<SubscriptionArgs>.() -> Unit
    ) {
        SubscriptionScreen(
            resultRecipient(navBackStackEntry, Boolean::class.javaObjectType, navController)
        )
    }

    override val baseRoute = "subscription_screen"

    override val route = "subscription_screen/{source}"

    override val style: ScreenStyle = DestinationStyle.Default

    fun createRoute(source: PaywallTrigger): RouteSpec = SubscriptionRoute(source)

    class SubscriptionRoute(source: PaywallTrigger?): RouteSpec {
        // A null trigger is written as the literal marker, e.g. subscription_screen/%@null@,
        // instead of an encoded value.
        override val route = "${SubscriptionScreen.baseRoute}/${
            source?.let { encodeForRoute(paywallTriggerNavType.serializer.toRouteString(it)) } ?: "%@null@"
        }"
    }
}
