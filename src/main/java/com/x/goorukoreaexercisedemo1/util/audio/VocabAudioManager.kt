/*
 * Preloads one fixed remote sound clip when constructed and replays it on demand. setup prepares
 * the player on an IO coroutine and raises the prepared flag when it is ready. play starts the
 * clip, or rewinds it if it is already playing, and does nothing before that flag is set.
 */
package com.x.goorukoreaexercisedemo1.util.audio

import android.media.MediaPlayer
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VocabAudioManager {
    private lateinit var mp: MediaPlayer
    /**
     * Written in the prepared callback and read from IO coroutines in play, so the write must be
     * visible across threads.
     */
    @Volatile private var prepared = false

    init {
        Log.d("kaka", "[ init ]")
        setup()
    }

    fun setup(){
        // The clip is prepared once in the background; play() before preparation completes plays
        // nothing.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                mp = MediaPlayer()
                mp.setDataSource("https://sounds.example/config/bingsound.mp3")
                mp.setOnPreparedListener {
                    prepared = true
                    Log.d("kaka", "[ prepare complete ]")
                }
                mp.setOnCompletionListener {
                    Log.d("kaka", "[ play complete ]")
                }
                // Returning false passes errors on to the completion listener, which only logs; an
                // error during preparation leaves prepared false, so play stays silent.
                mp.setOnErrorListener { mp, what, extra -> false }
                mp.prepareAsync()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun play(){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Starting an unprepared player would put it in its error state for good.
                if (!prepared) return@launch
                if(!mp.isPlaying){
                    mp.start()
                }else{
                    Log.d("kaka", "[ is playing ]")
                    mp.seekTo(0)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * If the setup coroutine has not yet assigned mp, this access throws and the error is only
     * printed.
     */
    fun release(){
        try {
            mp.release()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
