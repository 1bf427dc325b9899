package com.revive.player.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer

/**
 * Pauses the player while its screen is paused and resumes it afterwards if it was playing;
 * [isPlayingState] remembers which.
 */
class PlayerLifecycleObserver(
    private val exoPlayer: ExoPlayer,
    private val isPlayingState: MutableState<Boolean>,
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        isPlayingState.value = exoPlayer.isPlaying
        exoPlayer.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isPlayingState.value) exoPlayer.play()
    }
}
