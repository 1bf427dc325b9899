// Bridge: exoplayer-ui 2.19.1's StyledPlayerView under the short name the player view uses.
package com.google.android.exoplayer2.ui

typealias g = StyledPlayerView
