package actions

import ads.applovin.ApplovinAdProvider

/**
 * What the activity offers the screens it hosts: the ads shown over it, made once per activity;
 * the screens reach it through [locals.LocalActivityActions].
 */
typealias ActivityActions = ApplovinAdProvider
