/*
 * Plays one video in an embedded YouTube player. The "video" extra is parsed as a URL, and its v
 * query parameter becomes the video id, loaded from the start once the player is ready. The player
 * is registered as a lifecycle observer and released in onDestroy. Fullscreen swaps the inline
 * player for the library's fullscreen view inside fullscreenContainer and hides the system bars;
 * leaving it reverses both steps.
 */
package com.melratra.main

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.melratra.databinding.ActivityVideoMideaBinding
import com.melratra.utils.StoreUserData
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

class VideoMideaActivity : BaseActivity() {
    lateinit var binding:ActivityVideoMideaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoMideaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        val url = intent.getStringExtra("video")

        Log.d("TAG", "addYouTubePlayerListener: "+url)
        var uri= Uri.parse(url)
        // A URL without a v parameter gives an empty id.
        var videoId = uri.getQueryParameter("v") ?: ""
        lifecycle.addObserver(binding.ytVideo)
        Log.d("TAG", "addYouTubePlayerListener: "+videoId)
        // Shows the player controls, starts playback on load and enables the fullscreen button.
        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .autoplay(1)
            .fullscreen(1)
            .build()
        // Automatic initialization is turned off so that the explicit initialize call below can
        // pass these options; its true argument is the library's flag for handling network events.
        binding.ytVideo.enableAutomaticInitialization = false
        binding.ytVideo.initialize(object: AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f)
            }
        }, true, options)
        binding.ytVideo.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                binding.ytVideo.setVisibility(View.GONE)  // Hide normal player
                binding.fullscreenContainer.setVisibility(View.VISIBLE)

                binding.fullscreenContainer.addView(fullscreenView) // Add fullscreen view
                enterImmersiveMode()
            }

            override fun onExitFullscreen() {
                // Removes the library's fullscreen view before hiding the container, so the next
                // entry adds to an empty container.
                binding.fullscreenContainer.removeAllViews()
                binding.fullscreenContainer.setVisibility(View.GONE)  // Hide fullscreen container

                binding.ytVideo.setVisibility(View.VISIBLE)  // Show normal player
                exitImmersiveMode()
            }
        })

    }
    private fun enterImmersiveMode() {
        // The compat controller works below API 30 too, where window.insetsController is missing.
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        // Bars hidden this way reappear briefly when the user swipes from the screen edge, then
        // hide again.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Only shows the bars again; the swipe behaviour set on entry stays on the controller.
     */
    private fun exitImmersiveMode() {
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
    }
    override fun onDestroy() {
        super.onDestroy()
        // Frees the player once the activity is destroyed; the lifecycle observer alone is not
        // relied on here.
        binding.ytVideo.release()
    }
}
