/*
 * The three actions that ReportOptionsDialog's option rows hand to its callback.
 */
package app.dialog;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OptionAction {
    DELETE,
    REPORT,
    BLOCK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    OptionAction() {}
}
