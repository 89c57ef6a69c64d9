/*
 * Chooses what one exam screen shows. The status in UiState picks between a labelled placeholder
 * and the exam content. On success, the typeId in UiStateExam picks one of six layouts. A font
 * size is kept in remembered int state, turned into sp on each composition, and passed to that
 * layout with callbacks that step it by one. The other inputs pass through unchanged: vm, uisExam,
 * imgDialog and modifier.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.ExamViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.StatusExam
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.UiState
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.UiStateExam

/**
 * modifier is applied to the Column and passed again to the chosen layout, so padding or size set
 * by the caller takes effect at both levels.
 */
@Composable
fun ExamView(
    vm: ExamViewModel,
    uis: UiState,
    uisExam: UiStateExam,
    imgDialog: (Boolean, String) -> Unit,
    modifier: Modifier,
) {
    // The value survives recomposition but starts again at 14 if ExamView leaves the composition
    // and returns; each increase or decrease moves it by 1, so two increases from 14 give 16.sp.
    val textSize = remember { mutableIntStateOf(14) }
    // Reading intValue here subscribes ExamView to the state, so every size change recomposes it
    // and the layout receives the new sp value.
    val fontSize = textSize.intValue.sp

    // Reset the font size to its default when first shown
    LaunchedEffect(null) {
        // With a null key the effect runs once each time ExamView enters the composition, not on
        // later recompositions.
        textSize.intValue = 14
    }

    // The status is checked first, so for error, loading and empty the typeId in uisExam is never
    // read.
    when (uis.statusExam) {
        is StatusExam.error -> {
            // The three non-success states share StatusView and differ only in the label passed.
            StatusView("Error", modifier)
        }
        is StatusExam.loading -> {
            StatusView("Loading", modifier)
        }
        is StatusExam.empty -> {
            StatusView("Empty",modifier)
        }
        is StatusExam.success -> {
            // The content is stacked from the top and aligned to the start edge.
            Column (
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                // A typeId from 1 to 6 selects its own layout; any other value, such as 0 or 7,
                // shows only a plain text placeholder.
                when(uisExam.typeId){
                    // The remember(textSize) key is the state holder itself, which never changes,
                    // so these lambdas keep the same identity across recompositions. That avoids
                    // recomposing the child just because a new callback was created.
                    1 -> ExamView_1(
                        vm = vm,
                        uisExam = uisExam,
                        fontSize = fontSize,
                        increaseSize = remember(textSize) { { textSize.intValue++ } },
                        decreaseSize = remember(textSize) { { textSize.intValue-- } },
                        imgDialog = imgDialog,
                        modifier = modifier,
                    )
                    2 -> ExamView_2(
                        vm = vm,
                        uisExam = uisExam,
                        fontSize = fontSize,
                        increaseSize = remember(textSize) { { textSize.intValue++ } },
                        decreaseSize = remember(textSize) { { textSize.intValue-- } },
                        imgDialog = imgDialog,
                        modifier = modifier,
                    )
                    3 -> ExamView_3(
                        vm = vm,
                        uisExam = uisExam,
                        fontSize = fontSize,
                        increaseSize = remember(textSize) { { textSize.intValue++ } },
                        decreaseSize = remember(textSize) { { textSize.intValue-- } },
                        imgDialog = imgDialog,
                        modifier = modifier,
                    )
                    4 -> ExamView_4(
                        vm = vm,
                        uisExam = uisExam,
                        fontSize = fontSize,
                        increaseSize = remember(textSize) { { textSize.intValue++ } },
                        decreaseSize = remember(textSize) { { textSize.intValue-- } },
                        imgDialog = imgDialog,
                        modifier = modifier,
                    )
                    5 -> ExamView_5(
                        vm = vm,
                        uisExam = uisExam,
                        fontSize = fontSize,
                        increaseSize = remember(textSize) { { textSize.intValue++ } },
                        decreaseSize = remember(textSize) { { textSize.intValue-- } },
                        imgDialog = imgDialog,
                        modifier = modifier,
                    )
                    // Every branch passes the same arguments; only the called layout differs, so a
                    // new type needs the same parameter list to share the size controls.
                    6 -> ExamView_6(
                        vm = vm,
                        uisExam = uisExam,
                        fontSize = fontSize,
                        increaseSize = remember(textSize) { { textSize.intValue++ } },
                        decreaseSize = remember(textSize) { { textSize.intValue-- } },
                        imgDialog = imgDialog,
                        modifier = modifier,
                    )
                    else -> Text("no content")
                }
            }
        }
    }
}
