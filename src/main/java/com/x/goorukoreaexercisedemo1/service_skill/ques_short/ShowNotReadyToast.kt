/*
 * A function object whose invocation shows a short "vdo not ready." toast with the held context.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_short

import android.content.Context
import android.widget.Toast

internal class ShowNotReadyToast(private val context: Context) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "vdo not ready.", Toast.LENGTH_SHORT).show()
    }
}
