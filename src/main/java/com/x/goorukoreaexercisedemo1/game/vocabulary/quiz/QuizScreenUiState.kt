/*
 * Immutable quiz screen state whose defaults show the start dialog with no quiz loaded.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz

/**
 * Data class, so copy can change single fields and equality compares values.
 */
data class QuizScreenUiState(

    val statusQuiz: StatusQuiz = StatusQuiz.empty
    ,val isProgressbarRun: Boolean = false
    ,val isShowAnsDialog : Boolean = false
    ,val isShowStartDialog : Boolean = true
    ,val txtScore: String = "-"
    ,val correctScore : Int = 0
    ,val wrongScore : Int = 0
    ,val noAnsScore : Int = 0
    ,val rankScore : Int = 0
    ,val correctRate : String = ""
    ,val txtRecord :String = ""

)
