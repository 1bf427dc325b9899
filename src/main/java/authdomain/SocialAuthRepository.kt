package authdomain

/** The anonymous sign-in: the purchase source's role under its first name ([loginAsAnonymous] is its fetch). */
typealias SocialAuthRepository = app.billing.source.PurchaseSource
