// Bridge: j_2 is ExoPlayer 2's ExoPlayer.
package com.google.android.exoplayer2

typealias j_2 = ExoPlayer
