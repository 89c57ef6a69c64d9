/*
 * Checks the grade letter QuizGradeView shows at the edges of its bands. One view is recomposed by
 * changing a state value, so the activity is not relaunched for each case.
 */
package com.x.goorukoreaexercisedemo1

import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.ui.test.onNodeWithText
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.QuizGradeView
import org.junit.Test

class QuizGradeTest : AppTest() {
    @Test
    fun theGradeBands() {
        val score = mutableDoubleStateOf(0.0)
        launch().onActivity { it.setContent { QuizGradeView(score.doubleValue) } }
        // Each pair sits on one side of a boundary: 90 gives A+ but 89.99 gives A, and 20 gives D
        // but 19.99 gives '-'. 120, above the range, also gives '-'.
        for ((value, grade) in listOf(90.0 to "A+", 89.99 to "A", 65.0 to "B", 20.0 to "D", 19.99 to "-", 120.0 to "-")) {
            score.doubleValue = value
            compose.onNodeWithText(grade).assertExists("$value gives $grade")
        }
    }
}
