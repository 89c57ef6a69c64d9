/*
 * Hosts the Compose UI. One AudioManager and one InAppPurchaseManager are created with the
 * activity and handed to App together with AppViewModel's collected state. App's language and
 * contact callbacks pass this activity back to the view model. The purchase manager is notified on
 * every resume.
 */
package com.x.goorukoreaexercisedemo1

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.x.goorukoreaexercisedemo1.app.App
import com.x.goorukoreaexercisedemo1.util.audio.AudioManager
import com.x.goorukoreaexercisedemo1.util.inapp_purchase.InAppPurchaseManager
import com.x.goorukoreaexercisedemo1.util.systemui.SystemUIManager

class MainActivity : ComponentActivity() {
    val audio = AudioManager()
    val inAppPurchaseManager = InAppPurchaseManager()
    /**
     * viewModels() keeps this instance across configuration changes, while the two fields above
     * are rebuilt with each new activity.
     */
    private val appViewModel: AppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // Each new uiState value recomposes App.
                val uiState by appViewModel.uiState.collectAsState()
                App(audio, inAppPurchaseManager, uiState,
                    loadLang = { appViewModel.loadLang(this) },
                    clickContact = { appViewModel.openMessenger(this) })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not only the first one.
        inAppPurchaseManager.onActivityResume()
    }

    /**
     * Each call builds a new SystemUIManager on this activity.
     */
    fun showSystemUI() = SystemUIManager(this).showSystemUI()

    fun hideSystemUI() = SystemUIManager(this).hideSystemUI()
}
