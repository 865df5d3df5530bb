/*
 * Lists the SMS-code input errors, each holding its message's string resource id. SMS_LIMIT and
 * LIMIT point to different resources, and NONE holds 0, the null resource id, meaning no message.
 */
package com.lantara.www.ui.model.begin;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import com.lantara.www.R;

public enum SmsErrorState {
    INVALID(R.string.sms_error_invalid),
    SMS_LIMIT(R.string.sms_error_resend_limit),
    LIMIT(R.string.sms_error_limit),
    NONE(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int textRes;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    SmsErrorState(int textRes) {
        this.textRes = textRes;
    }
}
