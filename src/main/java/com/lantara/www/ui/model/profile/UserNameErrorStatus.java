package com.lantara.www.ui.model.profile;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * User name validation errors, each tied to a text resource. NONE holds 0 in place of a resource
 * id.
 */
public enum UserNameErrorStatus {
    ERROR_1(2131951750),
    ERROR_2(2131951751),
    ERROR_3(2131951752),
    ERROR_4(2131951753),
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
