package advertising

/** The controllers' name for the ad listener. */
typealias AdListener = ads.AdListener
