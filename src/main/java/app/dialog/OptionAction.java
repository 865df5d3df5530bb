package app.dialog;

import entries.EnumEntryList;

import enums.EntriesFactory;

/**
 * Actions passed to the options callback.
 */
public enum OptionAction {
    DELETE,
    REPORT,
    BLOCK;

    private static final EnumEntryList $ENTRIES = EntriesFactory.entriesOf(values());

    OptionAction() {}
}
