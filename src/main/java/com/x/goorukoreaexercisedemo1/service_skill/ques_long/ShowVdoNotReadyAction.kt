/*
 * Shows a short toast saying the vdo is not ready each time this no-argument action is invoked.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_long

import android.content.Context
import android.widget.Toast

internal class ShowVdoNotReadyAction(
    private val context: Context
): () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "vdo not ready.", Toast.LENGTH_SHORT).show()
    }

}
