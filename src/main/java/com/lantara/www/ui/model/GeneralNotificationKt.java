/*
 * Builds a GeneralNotification from a Bundle of string extras, or returns null when the bundle has
 * no uid string. Missing link, body, title and category key become empty strings, while image,
 * target data and target user seq are passed through and may be null.
 */
package com.lantara.www.ui.model;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

public final class GeneralNotificationKt {
    private static final String KEY_BODY = "body";
    private static final String KEY_CATEGORY_KEY = "categoryKey";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_LINK = "link";
    private static final String KEY_REMOVE_DELIVERED = "removeDelivered";
    private static final String KEY_TARGET_DATA = "targetData";
    private static final String KEY_TARGET_USER_SEQ = "targetUserSeq";
    private static final String KEY_TITLE = "title";
    private static final String KEY_UID = "uid";

    public static final GeneralNotification parse(Bundle bundle) {
        // Guards the Kotlin receiver, so a null bundle throws instead of reaching the getString
        // calls.
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        String uid = bundle.getString(KEY_UID);
        if (uid == null) {
            return null;
        }
        String link = bundle.getString(KEY_LINK);
        if (link == null) {
            link = "";
        }
        String body = bundle.getString(KEY_BODY);
        if (body == null) {
            body = "";
        }
        String titleValue = bundle.getString(KEY_TITLE);
        String title = titleValue != null ? titleValue : "";
        // With no link, the empty string is parsed, so the notification still gets a non-null Uri.
        Uri uri = Uri.parse(link);
        // parseBoolean gives true only for "true" in any case; a missing or other value gives
        // false.
        boolean removeDelivered = Boolean.parseBoolean(bundle.getString(KEY_REMOVE_DELIVERED));
        String image = bundle.getString(KEY_IMAGE);
        String categoryKeyValue = bundle.getString(KEY_CATEGORY_KEY);
        String categoryKey = categoryKeyValue == null ? "" : categoryKeyValue;
        String targetData = bundle.getString(KEY_TARGET_DATA);
        String targetUserSeq = bundle.getString(KEY_TARGET_USER_SEQ);
        return new GeneralNotification(title, body, uri, uid, image, categoryKey, removeDelivered, targetData, targetUserSeq);
    }
}
