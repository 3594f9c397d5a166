/*
 * Plays one video whose location arrives as the "path" intent extra, using an ExoPlayer bound to
 * the layout's player view. onCreate checks the extra, builds the player, wraps the parsed URI in
 * a progressive media source and starts playback. onDestroy releases the player only if onCreate
 * got far enough to create it.
 */
package com.valvator

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.valvator.common.Box
import timber.log.Timber

class PlayerActivity : Activity() {

    private lateinit var player: SimpleExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        val path = intent.getStringExtra("path")
        Timber.i("视频地址="+path)
        // A null or blank path shows a toast and closes the activity before the player is
        // assigned, which is why onDestroy has to check isInitialized.
        if (path.isNullOrBlank()){
            Box.toast("未获取到需要播放的视频地址")
            Timber.e("未获取到需要播放的视频地址="+path)

            finish()
            return
        }

        // Create a player instance.
        player = SimpleExoPlayer.Builder(this).build()

        // Bind the player to the view.
        val playerView =  findViewById<PlayerView>(R.id.playerView)
        playerView.player = player

        // The user agent is built from this context plus a fixed label, and the factory serves the
        // progressive source below.
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "开搞"))

        val video = Uri.parse(path)

          val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(video))

// Prepare the player with the source.
        player.prepare(videoSource)
        // Playback starts by itself as soon as the source is ready, without the user pressing
        // play.
        player.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is not created when no video path was given
        if (::player.isInitialized) {
            player.release()
        }
    }

}
