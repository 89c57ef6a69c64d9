/*
 * Renders a grid of thirty radio items for an exam screen, or an empty view until the radio panel
 * status is success. On success it picks one of two radio lists by the switch value and copies
 * each item's active flag into local remembered state when the view model's random value changes.
 * Three equally weighted columns of ten items then draw from that state plus each item's
 * visibility and title. Taps go straight to the selectedRadio callback.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.x.goorukoreaexercisedemo1.exam.ex_real.test.ExamViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.StatusRadioPanelView
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.UiStateRadio

@Composable
fun RadioPanel(
    vm: ExamViewModel, switch: Int, selectedRadio: (String) -> Unit, uiStateRadio:UiStateRadio,modifier: Modifier = Modifier
) {

    // Each of the thirty remember calls runs in the same order on every composition, so this count
    // must not vary between recompositions.
    val radioStates = List(30) { remember {
        mutableStateOf(false)
    } }



    // This check and the next are exact opposites, so exactly one of the empty view or the grid is
    // drawn.
    if (uiStateRadio.statusRadioPanelView !is StatusRadioPanelView.success)
        RadioEmptyView(modifier)

    if (uiStateRadio.statusRadioPanelView is StatusRadioPanelView.success) {
        val status = uiStateRadio.statusRadioPanelView as StatusRadioPanelView.success
        // A switch of 1 selects the read list; any other value, such as 0 or 2, selects the listen
        // list.
        val radios = if (switch == 1) status.radioReads else status.radioListens

        // Sync each radio's active flag into its state whenever the random key changes
        LaunchedEffect(vm.random.doubleValue) {
            // Indexes 0 to 29 require the chosen list to hold at least thirty items.
            for (i in 0 until 30)
            {
                radioStates[i].value = radios[i].active
            }
        }

        /*
        * each radio has an active state and a visible state;
        * 30 radios are laid out in three columns of ten
        * */

        Row(modifier = modifier
            .padding(start = 4.dp, end = 4.dp, bottom = 4.dp)
            .fillMaxWidth()) {

            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(Color.Transparent)
            ) {
                for (i in 0..9)
                    // The checked flag comes from the synced local state, while visibility and
                    // title are read live from the list.
                    RadioCustom(radioStates[i].value,radios[i].visible,radios[i].title,selectedRadio, Modifier.weight(1f))
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(Color.Transparent)
            ) {
                for (i in 10..19) {
                    RadioCustom(radioStates[i].value,radios[i].visible,radios[i].title,selectedRadio, Modifier.weight(1f))
                }
            }

            // Only this third column centers its items horizontally.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(Color.Transparent),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                for (i in 20..29) {
                    RadioCustom(radioStates[i].value,radios[i].visible,radios[i].title,selectedRadio, Modifier.weight(1f))
                }
            }

        }
    }
}
