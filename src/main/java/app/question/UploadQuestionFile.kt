/*
 * Hands a question's file upload to the view model's uploadMedia.
 */
package app.question

import com.lantara.www.ui.main.question.QuestionViewModel
import java.io.File

suspend fun QuestionViewModel.uploadQuestionFile(file: File) = uploadMedia(file)
