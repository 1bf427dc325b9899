// Bridge: ExoPlayer 2.19.1's ExoPlayer and Player members under the short names the player files use;
// each hands on to the real member.
package com.google.android.exoplayer2

typealias j_2 = ExoPlayer

fun ExoPlayer.C(mediaItem: MediaItem) = setMediaItem(mediaItem)

fun ExoPlayer.e() = prepare()

fun ExoPlayer.n(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)

fun ExoPlayer.i(): MediaItem? = currentMediaItem

fun ExoPlayer.N(listener: Player.Listener) = addListener(listener)

fun ExoPlayer.j(listener: Player.Listener) = removeListener(listener)

fun ExoPlayer.R(repeatMode: Int) = setRepeatMode(repeatMode)

fun ExoPlayer.b(speed: Int) = setPlaybackSpeed(speed.toFloat())

fun Player.i(): MediaItem? = currentMediaItem

fun Player.Events.a(event: Int) = contains(event)
