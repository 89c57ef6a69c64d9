/*
 * Switches the given activity between full-screen and normal display. Each method first toggles
 * the action bar and whether the decor view fits the system windows. It then branches on API
 * level: below 30 it sets or clears the legacy FLAG_FULLSCREEN window flag, and from 30 it hides
 * or shows the status and navigation bars through the window's insets controller.
 */
package com.x.goorukoreaexercisedemo1.util.systemui

import android.os.Build
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.WindowCompat
import com.x.goorukoreaexercisedemo1.MainActivity

class SystemUIManager(var activity: MainActivity) {

    /**
     * 隱藏系統UI
     */
    fun hideSystemUI(){
        activity.actionBar?.hide()
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        // The window's insetsController is used only from API 30, so older devices take the
        // window-flag path.
        if(Build.VERSION.SDK_INT < 30) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            // If insetsController is null, the safe call skips the whole block and the bars stay
            // as they are.
            activity.window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars())
                hide(WindowInsets.Type.navigationBars())
                // With this behavior, a swipe shows the bars only briefly and they hide again
                // without calling showSystemUI.
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    /**
     * 顯示系統UI
     */
    fun showSystemUI() {
        activity.actionBar?.show()
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        if(Build.VERSION.SDK_INT < 30) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.insetsController?.apply {
                show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // On API 30 this assignment is skipped, so the transient-swipe behavior set by
                // hideSystemUI stays in place after the bars are shown.
                if(Build.VERSION.SDK_INT >= 31){
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_BARS_BY_SWIPE
                }
            }
        }
    }
}
