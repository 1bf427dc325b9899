// Bridge: m1.b_2 is the Compose runtime's ComposableLambda, the type compiled composable lambdas are cast to.
package m1

typealias b_2 = androidx.compose.runtime.internal.ComposableLambda
