/*
 * Empty final class that declares no fields or methods.
 */
package com.lantara.www.data.model.media;

public final class MediaKt {
}
