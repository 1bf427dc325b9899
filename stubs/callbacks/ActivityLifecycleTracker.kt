// Bridge: Braze's activity lifecycle callbacks (session handling, in-app message registration) under
// the name the application uses.
package callbacks

typealias ActivityLifecycleTracker = com.braze.BrazeActivityLifecycleCallbackListener
