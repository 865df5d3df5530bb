package com.lantara.www.data.model.question;

public final class QuestionResultKt {

    // Maps a score to its label in steps of 25; anything outside 0..75 ends up as LOOKS_REAL.
    public static final QuestionLabel getLabel(final int score) {
        // Negative scores skip every range and end up as LOOKS_REAL, e.g. -5 gives LOOKS_REAL, as
        // does 100.
        if (0 <= score && score < 26) {
            return QuestionLabel.VERY_LIKELY_FAKE;
        }
        if (26 <= score && score < 51) {
            return QuestionLabel.LIKELY_FAKE;
        }
        if (51 <= score && score < 76) {
            return QuestionLabel.SOMEWHAT_REAL;
        }
        return QuestionLabel.LOOKS_REAL;
    }
}
