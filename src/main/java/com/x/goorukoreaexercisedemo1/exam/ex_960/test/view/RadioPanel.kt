/*
 * Shows a three-column grid of thirty radio items for either the reading or the listening list in
 * a UiStateRadio, or RadioEmptyView when the panel status is not success. Checked flags live in
 * thirty remembered states that a LaunchedEffect fills from each item's active field whenever the
 * view model's random value changes. Visibility and titles are read straight from the list on
 * every recomposition. Taps are passed out through selectedRadio.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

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

import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.StatusRadioPanelView
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.UiStateRadio

@Composable
fun RadioPanel(vm: Exam960ViewModel,switch: Int,selectedRadio : (String) -> Unit,uiStateRadio: UiStateRadio,modifier: Modifier = Modifier) {
    // The count is fixed at thirty, so the remember calls run in the same order on each
    // recomposition and each index keeps its own state.
    val radioList = List(30) { remember { mutableStateOf(false) } }
    when (uiStateRadio.statusRadioPanelView){
        is StatusRadioPanelView.success ->{
            // 1 selects the reading radios, anything else the listening radios
            val list = when (switch){
                1 -> uiStateRadio.statusRadioPanelView.radioReads
                else ->    uiStateRadio.statusRadioPanelView.radioListens
            }
            // The effect is keyed on the random value, not the list, so the copy runs on first
            // composition and then only when that value changes. A new list that arrives under the
            // same key leaves the earlier checked flags in place.
            LaunchedEffect(key1 = vm.random.doubleValue) {
                // This loop indexes the list up to 29, so the chosen list must hold at least
                // thirty entries.
                for (index in 0 until radioList.size){
                    radioList[index].value = list[index].active
                }
            }
            // Display radio buttons
            Row(modifier = modifier
                .padding(start = 4.dp, end = 4.dp, bottom = 4.dp, top = 0.dp)
                .fillMaxWidth()) {
                // The first column shows indices 0 to 9, the second 10 to 19 and the third 20 to
                // 29.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize()
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    for(row in 0..9){
                        // Each item gets weight 1, so the ten items share the column height
                        // equally.
                        RadioCustom(radioList[row].value,list[row].visible,list[row].title,selectedRadio,Modifier.weight(1f))
                    }
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize()
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    for (row in 10..19){
                        RadioCustom(radioList[row].value,list[row].visible,list[row].title,selectedRadio,Modifier.weight(1f))
                    }
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize()
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    for (row in 20..29){
                        RadioCustom(radioList[row].value,list[row].visible,list[row].title,selectedRadio,Modifier.weight(1f))
                    }
                }
            }
        }
        else -> RadioEmptyView(modifier)
    }
}
