package app.billing.model

/** The purchase source's result is the anonymous sign-in's: the account whose token authorises backend calls. */
typealias PurchaseData = authmodel.SocialAuthResult
