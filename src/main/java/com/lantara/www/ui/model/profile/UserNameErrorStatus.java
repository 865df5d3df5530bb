/*
 * Lists the four user-name validation errors, each holding the string resource id of its message.
 * NONE holds 0, Android's null resource id, so there is no text to resolve for it.
 */
package com.lantara.www.ui.model.profile;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import com.lantara.www.R;

public enum UserNameErrorStatus {
    ERROR_1(R.string.user_name_error_1),
    ERROR_2(R.string.user_name_error_2),
    ERROR_3(R.string.user_name_error_3),
    ERROR_4(R.string.user_name_error_4),
    NONE(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int textRes;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    UserNameErrorStatus(int textRes) {
        this.textRes = textRes;
    }
}
