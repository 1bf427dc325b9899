// Bridge: Braze's Firebase messaging service (its companion's handleBrazeRemoteMessage) under its short name.
package b8

typealias b_2 = com.braze.push.BrazeFirebaseMessagingService
