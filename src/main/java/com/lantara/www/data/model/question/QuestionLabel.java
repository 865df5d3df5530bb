/*
 * Enum of four verdict labels, ordered from most likely fake to most real. Each label bundles the
 * Android resource ids needed to display it: a text string, an icon, a background, a separate
 * background for post detail, and a text color, and the getters return those ids unchanged.
 * QuestionResultKt.getLabel picks a label from a score in ascending bands: 0 to 25, 26 to 50, 51
 * to 75, and everything else. Those bands follow the declaration order here.
 */
package com.lantara.www.data.model.question;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.lantara.www.R;

public enum QuestionLabel {
    /**
     * The text colors run accent_red, accent_yellow, accent_blue and accent_green from
     * VERY_LIKELY_FAKE to LOOKS_REAL. A score of 30 therefore gives LIKELY_FAKE with
     * accent_yellow.
     */
    VERY_LIKELY_FAKE(R.string.question_result_very_likely_fake, R.drawable.ic_question_result_very_likely_fake, R.drawable.bg_question_result_very_likely_fake, R.drawable.bg_question_result_post_very_likely_fake, R.color.accent_red), 
    LIKELY_FAKE(R.string.question_result_likely_fake, R.drawable.ic_question_result_likely_fake, R.drawable.bg_question_result_likely_fake, R.drawable.bg_question_result_post_likely_fake, R.color.accent_yellow), 
    SOMEWHAT_REAL(R.string.question_result_somewhat_real, R.drawable.ic_question_result_somewhat_real, R.drawable.bg_question_result_somewhat_real, R.drawable.bg_question_result_post_somewhat_real, R.color.accent_blue), 
    LOOKS_REAL(R.string.question_result_looks_real, R.drawable.ic_question_result_looks_real, R.drawable.bg_question_result_looks_real, R.drawable.bg_question_result_post_looks_real, R.color.accent_green);
    
    private static final EnumEntries $ENTRIES;
    private final int backgroundRes;
    private final int iconRes;
    private final int postDetailBackgroundRes;
    private final int textColorRes;
    private final int textRes;
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    /**
     * Arguments come in the order text, icon, background, post-detail background, text color.
     * Every entry above must pass them in that order, because all five are plain ints and swapped
     * ids would still compile.
     */
    QuestionLabel(final int textRes, final int iconRes, final int backgroundRes, final int postDetailBackgroundRes, final int textColorRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
        this.postDetailBackgroundRes = postDetailBackgroundRes;
        this.textColorRes = textColorRes;
    }
    
    public static EnumEntries getEntries() {
        return QuestionLabel.$ENTRIES;
    }
    
    public final int getBackgroundRes() {
        return this.backgroundRes;
    }
    
    public final int getIconRes() {
        return this.iconRes;
    }
    
    public final int getPostDetailBackgroundRes() {
        return this.postDetailBackgroundRes;
    }
    
    public final int getTextColorRes() {
        return this.textColorRes;
    }
    
    public final int getTextRes() {
        return this.textRes;
    }
}
