/*
 * Plays one audio clip from a URI at a time and reports how much of it is left. play releases any
 * earlier player and prepares a new one on the IO dispatcher. When preparation finishes, playback
 * starts along with a once-a-second loop that sends the remaining time as mm:ss to the progress
 * listener. When the clip ends, the player is released and the completion listener runs.
 */
package com.x.goorukoreaexercisedemo1.util.audio

import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioManager {
    private val TAG = "kaka"
    private lateinit var mp: MediaPlayer
    private var onCompletionListener: (() -> Unit)? = null
    private var onProgressUpdate: ((String) -> Unit)? = null

    fun setOnCompletionListener(listener: () -> Unit) {
        onCompletionListener = listener
    }
    fun setOnProgressUpdate(listener: (String) -> Unit) {
        onProgressUpdate = listener
    }
    suspend fun play(uri: String): Boolean {
        return withContext(Dispatchers.IO){
            try {
                // On the first call mp is not yet initialized; release() catches that failure and
                // only logs it.
                release()
                mp = MediaPlayer()
                mp.setDataSource(uri)
                mp.setOnPreparedListener {
                    mp.start()
                    updatePlaybackTime()
                }
                mp.setOnCompletionListener {
                    it.release()
                    onCompletionListener?.invoke()
                }
                // Returning false leaves the error unhandled, so the completion listener above
                // also runs, which releases the player and notifies the caller.
                mp.setOnErrorListener { mp, what, extra -> false }
                mp.prepareAsync()
                // True only means preparation began; later playback failures arrive through the
                // listeners, not this result.
                true
            }catch (e: Exception){
                e.printStackTrace()
                false
            }

        }
    }
    fun release(){
        try {
            mp.release()
        }catch (e: Exception){
            Log.d(TAG, "[ error release audio ]")
        }
    }

    /**
     * Example: 75000 ms gives 01:15; mm is the minute within the hour, so 65 minutes prints 05:00.
     */
    private fun formatTime(millis: Long): String {
        val formatter = SimpleDateFormat("mm:ss")
        // Format as a duration, independent of the device's time zone offset
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(millis)
    }

    private fun updatePlaybackTime() {
        // The loop keeps to the player it was started for, so a later clip's player does not
        // keep it running.
        val player = mp
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                try {
                    // Polling stops once the player is paused, finished or released; a released
                    // player throws here, and the catch ends the loop without reposting.
                    if (player.isPlaying) {
                        val currentPosition = player.currentPosition
                        val remainingTime = player.duration - currentPosition
                        onProgressUpdate?.invoke(formatTime(remainingTime.toLong()))
                        // 1초 후에 다시 업데이트
                        handler.postDelayed(this, 1000)
                    }
                } catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }, 1000)
    }
}
