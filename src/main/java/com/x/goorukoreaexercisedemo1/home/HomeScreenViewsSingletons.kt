/*
 * Builds reusable Compose content for a "service skill" entry, created once when the object is
 * first accessed and shared after that. Each label places a start-aligned text and four decorative
 * icons in the same Box. The locked button shows the on-secondary label as its content. The two
 * labels differ only in text color, so callers pick the one that matches the background it sits
 * on.
 */
package com.x.goorukoreaexercisedemo1.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.x.goorukoreaexercisedemo1.R

// Shared composable lambdas used by the home screen: two card contents and a full-width button item.
internal object HomeScreenViewsSingletons {
    /**
     * The RowScope receiver matches the type of Button's content slot, which is why this value can
     * be passed straight to Button as content with no wrapper.
     */
    internal val serviceSkillLabelOnSecondary: @Composable RowScope.() -> Unit
    /**
     * The LazyItemScope receiver means this value can only be invoked from inside a lazy list item
     * block, not from an ordinary composable.
     */
    internal val serviceSkillLockedButton: @Composable LazyItemScope.() -> Unit
    /**
     * Has the same type as serviceSkillLabelOnSecondary, so either label can fill any RowScope
     * slot and be swapped without other changes.
     */
    internal val serviceSkillLabel: @Composable RowScope.() -> Unit

    /**
     * Each val is declared without an initializer and assigned exactly once here, so the compiler
     * checks definite assignment. Because the object is initialized only once, every recomposition
     * receives the same lambda instances.
     */
    init {
        // The content is a single full-width Box. Its children are laid on top of each other
        // rather than stacked, so the text and the icon row share the same vertical band.
        serviceSkillLabelOnSecondary = {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Uses onSecondary because this content is drawn inside serviceSkillLockedButton's button, whose
                // container is the secondary color.
                Text(
                    text = "ทักษะงานบริการ",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSecondary,
                    fontSize = 16.sp,
                    style = TextStyle(textAlign = TextAlign.Start)
                )
                // Arrangement.End packs the icons against the end edge while the Text fills the
                // start side. If the text became long enough to reach the end, it would be drawn
                // underneath the icons instead of wrapping around them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null contentDescription makes the icon decorative, so accessibility
                    // services skip it. The tint uses onPrimary even though the text color in this
                    // lambda is onSecondary.
                    Image(
                        painter = painterResource(R.drawable.baseline_article),
                        contentDescription = null,
                        alignment = Alignment.CenterStart,
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colorScheme.onPrimary
                        )
                    )
                    Image(
                        painter = painterResource(R.drawable.baseline_headset),
                        contentDescription = null,
                        alignment = Alignment.CenterStart,
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colorScheme.onPrimary
                        )
                    )
                    Image(
                        painter = painterResource(R.drawable.baseline_gamepad),
                        contentDescription = null,
                        alignment = Alignment.CenterStart,
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colorScheme.onPrimary
                        )
                    )
                    // The icons appear in the order they are declared, counting from the start
                    // side, so this one sits flush against the end edge of the row.
                    Image(
                        painter = painterResource(R.drawable.baseline_ondemand_video),
                        contentDescription = null,
                        alignment = Alignment.CenterStart,
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colorScheme.onPrimary
                        )
                    )
                }
            }
        }

        // serviceSkillLabelOnSecondary is assigned above because this lambda reads it as the button content. Keep that
        // order if these assignments are rearranged.
        serviceSkillLockedButton = {
            Button(
                onClick = { },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
                content = serviceSkillLabelOnSecondary
            )
        }

        // Edits to the label or icons here must be repeated in serviceSkillLabelOnSecondary, because the two bodies
        // are kept as separate copies.
        serviceSkillLabel = {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // This is the only difference from serviceSkillLabelOnSecondary: the label uses onPrimary instead of
                // onSecondary. Pick the lambda whose text color matches the container it is placed
                // on.
                Text(
                    text = "ทักษะงานบริการ",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 16.sp,
                    style = TextStyle(textAlign = TextAlign.Start)
                )
                // This is the same overlay layout as in serviceSkillLabelOnSecondary: the
                // full-width Text and this end-packed Row overlap inside the Box.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icons here use onPrimary, the same color as the text in this lambda, so
                    // text and icons match in this variant.
                    Image(
                        painter = painterResource(R.drawable.baseline_article),
                        contentDescription = null,
                        alignment = Alignment.CenterStart,
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colorScheme.onPrimary
                        )
                    )
                    Image(
                        painter = painterResource(R.drawable.baseline_headset),
                        contentDescription = null,
                        alignment = Alignment.CenterStart,
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colorScheme.onPrimary
                        )
                    )
                    Image(
                        painter = painterResource(R.drawable.baseline_gamepad),
                        contentDescription = null,
                        alignment = Alignment.CenterStart,
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colorScheme.onPrimary
                        )
                    )
                    // This is the last icon, and Arrangement.End places it against the end edge.
                    // Changes to its order must be repeated in the other label.
                    Image(
                        painter = painterResource(R.drawable.baseline_ondemand_video),
                        contentDescription = null,
                        alignment = Alignment.CenterStart,
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colorScheme.onPrimary
                        )
                    )
                }
            }
        }
    }
}
