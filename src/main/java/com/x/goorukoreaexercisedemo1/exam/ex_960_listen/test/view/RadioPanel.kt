/*
 * Shows thirty radio entries from the radio panel state in three side-by-side columns of ten, or
 * an empty view until that state is success. The switch argument picks which list is shown, and
 * each slot's selected flag comes from a remembered Compose state, not straight from the list.
 * Those flags are copied from the list's active values when vm.random changes. The selectedRadio
 * callback is handed unchanged to every RadioCustom.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.StatusRadioPanelView
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.UiStateRadio

@Composable
fun RadioPanel(
    vm: Exam960ViewModel,
    switch: Int,
    selectedRadio: (String) -> Unit,
    uiStateRadio: UiStateRadio,
    modifier: Modifier = Modifier,
) {
    // Thirty remembered flags, one per slot and all starting false. They are created in the same
    // order on every composition, so remember returns the same state objects each time. Index i
    // always pairs with radios[i].
    var radioStates = List(30) { remember { mutableStateOf(false) } }


    // Any status other than success shows only RadioEmptyView; the success check below is its
    // exact opposite, so exactly one branch renders.
    if (uiStateRadio.statusRadioPanelView !is StatusRadioPanelView.success) {
        RadioEmptyView(modifier)
    }

    if (uiStateRadio.statusRadioPanelView is StatusRadioPanelView.success) {
        val data = uiStateRadio.statusRadioPanelView as StatusRadioPanelView.success
        // A switch of 1 picks radioReads; any other value, such as 0 or 2, picks radioListens.
        var radios = if (switch == 1) data.radioReads else data.radioListens

        // Re-sync the selection states each time the view model's random key changes
        LaunchedEffect(vm.random.doubleValue) {
            // The chosen list must hold at least 30 entries, or indexing throws
            // IndexOutOfBoundsException.
            for (i in 0 until 30) {
                radioStates[i].value = radios[i].active
            }
        }
        // The three columns each have weight 1f, so each takes a third of the row's width.
        Row(
            modifier.padding(start = 4.dp, end = 4.dp, bottom = 4.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // First column covers slots 0 to 9. Each entry has weight 1f, so the ten entries
                // share the column height equally.
                for (i in 0 until 10) {
                    RadioCustom(
                        radioStates[i].value,
                        radios[i].visible,
                        radios[i].title,
                        selectedRadio,
                        Modifier.weight(1f)
                    )
                }
            }


            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Second column covers slots 10 to 19.
                for (i in 10 until 20) {
                    RadioCustom(
                        radioStates[i].value,
                        radios[i].visible,
                        radios[i].title,
                        selectedRadio,
                        Modifier.weight(1f)
                    )
                }
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Third column covers slots 20 to 29.
                for (i in 20 until 30) {
                    RadioCustom(
                        radioStates[i].value,
                        radios[i].visible,
                        radios[i].title,
                        selectedRadio,
                        Modifier.weight(1f)
                    )
                }
            }
        }
    }
}
