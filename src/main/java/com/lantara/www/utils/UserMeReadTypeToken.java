/*
 * A Gson type token that captures UserMe as a concrete type for Gson conversion.
 */
package com.lantara.www.utils;

import com.google.gson.reflect.TypeToken;
import com.lantara.www.data.model.user.UserMe;

public final class UserMeReadTypeToken extends TypeToken<UserMe> {
}
