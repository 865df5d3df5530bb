package app.host;

import base.DialogState;

/** Maps each DialogState ordinal to its branch: 1 for SHOW, 2 for DISMISS. */
public final class HostWhenMappings {
    public static final int[] $SwitchMap$app$ui$DialogState;

    static {
        // Every ordinal is a valid index; entries left unset stay 0 and match no branch.
        int[] map = new int[DialogState.values().length];
        map[DialogState.SHOW.ordinal()] = 1;
        map[DialogState.DISMISS.ordinal()] = 2;
        $SwitchMap$app$ui$DialogState = map;
    }
}
