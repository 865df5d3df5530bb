package app.postdetail

import com.lantara.www.ui.main.question.QuestionAskCommunityFragment
import com.lantara.www.ui.main.question.QuestionMainFragment

/** The share-to-community sheet's binding, under the name the keyboard handler reads it. */
internal fun QuestionAskCommunityFragment.getBinding5() = getBinding()

/** The question sheet's binding, under the name the keyboard handler reads it. */
internal fun QuestionMainFragment.getBinding5() = getBinding()
