/*
 * Shows one vocabulary group as a scrollable list and opens an enlarged card for the word the user
 * taps. VocabScreen asks VocabViewModel to load the group's words once, collects its uiState and
 * hands it to VocabListView, which draws a status message or one clickable row per word. A row tap
 * first copies that word's image, Korean and Thai text into screen state and only then raises the
 * dialog flag, so DialogView reads filled values when it appears over the Scaffold. Tapping the
 * grey backdrop lowers the flag and the card disappears.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.vocab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.ui.com.TopBar_Title_CloseButton

@Composable
fun VocabScreen(nav: NavController,vocabGroup: VocabGroup) {

    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so recomposition
    // does not create a new model or repeat its loaded state.
    val model:VocabViewModel = viewModel()
    val uiState by model.uiState.collectAsState()
    // The flag and the selected word's fields use remember, so they survive recomposition but are
    // reset if the screen leaves composition or the activity is recreated.
    val isShowDialog = remember{ mutableStateOf(false) }
    val img = remember{ mutableStateOf("") }
    val ko = remember{ mutableStateOf("") }
    val th = remember{ mutableStateOf("") }
    // Keyed on Unit, the query runs once when the screen enters composition, and a different
    // vocabGroup passed later would not trigger a new query.
    LaunchedEffect(Unit) {
        model.queryVocab(vocabGroup.id)
    }
    // Children of a Box draw in order, so the dialog declared after the Scaffold is painted on top
    // of the list.
    Box(modifier = Modifier.fillMaxSize(),Alignment.TopStart){
        Scaffold(
            topBar = { TopBar_Title_CloseButton(vocabGroup.title, nav) }
        ) { it ->
            Box(modifier = Modifier.padding(it).fillMaxSize(),Alignment.TopStart) {
                // The first lambda opens the dialog and the second stores the tapped word, and the
                // row calls them in the opposite order so the fields are set before the flag.
                VocabListView(uiState,{isShowDialog.value = true},
                    {vocab->
                        img.value = vocab.img
                        ko.value = vocab.ko
                        th.value = vocab.th
                })
            }
        }
        // While the flag is false the dialog is not composed at all, so its images and text only
        // load when a word has been tapped.
        if (isShowDialog.value) {
            DialogView(img.value,ko.value,th.value,{isShowDialog.value = false})
        }
    }

}

@Composable
fun DialogView(img: String, ko: String, th: String, isCloseDialog:()->Unit){

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // This full-screen layer dims the list behind the card at half opacity and catches taps
        // outside the card, which close the dialog through isCloseDialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.5f)
                .background(Color.LightGray)
                .clickable(enabled = true) { isCloseDialog() }, contentAlignment = Alignment.Center) {
        }
        // The first padding keeps a 16dp margin from the screen edge, the background draws the
        // rounded card, and the second padding insets the content inside it.
        Column(modifier = Modifier
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(15.dp))
            .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Box(contentAlignment = Alignment.TopCenter) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                    Image(painter = painterResource(id = R.drawable.baseline_close), contentDescription =null)
                }
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                // Coil loads img asynchronously and shows the logo drawable until the image
                // arrives.
                AsyncImage(
                    model = img,
                    contentDescription = null,
                    modifier = Modifier
                        .background(Color.Transparent),
                    placeholder = painterResource(id = R.drawable.logoeps),
                    contentScale = ContentScale.Fit
                )
                Text(text = ko,
                    modifier = Modifier.background(Color.Transparent),fontFamily = FontFamily.Monospace, textAlign = TextAlign.Center, fontSize = 40.sp)
                Text(text = th,
                    modifier = Modifier.background(Color.Transparent),fontFamily = FontFamily.Monospace, textAlign = TextAlign.Center, fontSize = 40.sp)
            }
        }
    }

}
@Composable
fun VocabListView(uiState: VocabScreenUiState, isShowDialog: () -> Unit, getVocab: (Vocab) -> Unit){

    // Only the success state builds a list, and each of the other three states shows a single
    // plain message instead.
    when(uiState.statusVocab){
        is StatusVocab.empty -> Text(text = "empty")

        is StatusVocab.error -> Text(text = "error")

        is StatusVocab.loading -> Text(text = "loading.")

        is StatusVocab.success -> {
            // Each word is added as its own lazy item, so only the rows on screen are composed.
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)) {
                (uiState.statusVocab as StatusVocab.success).list.forEach { vocab ->
                    item {
                        // Tapping a row runs getVocab before isShowDialog, which is what lets the
                        // dialog open with that row's data.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
                                .clickable(enabled = true) { getVocab(vocab); isShowDialog()},
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weights 0.1, 0.3, 0.3 and 0.3 add up to 1, so the number gets a
                            // tenth of the row width and the image, Korean and Thai columns get
                            // three tenths each.
                            Text(text =  vocab.no.toString(), modifier =  Modifier
                                .weight(0.1f)
                                .background(Color.Transparent),
                                fontFamily = FontFamily.Monospace,
                                textAlign = TextAlign.Center
                            )
                            AsyncImage(
                                model = vocab.img,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(50.dp)
                                    .weight(0.3f)
                                    .background(Color.Transparent),
                                placeholder = painterResource(id = R.drawable.logoeps),
                                contentScale = ContentScale.Fit
                            )
                            Text(text =  vocab.ko, modifier =  Modifier
                                .weight(0.3f)
                                .background(Color.Transparent),
                                fontFamily = FontFamily.Monospace,
                                textAlign = TextAlign.Center)

                            Text(text =  vocab.th, modifier =  Modifier
                                .weight(0.3f)
                                .background(Color.Transparent),
                                fontFamily = FontFamily.Monospace,
                                textAlign = TextAlign.Center)

                        }
                    }
                }
            }
        }
    }
}
