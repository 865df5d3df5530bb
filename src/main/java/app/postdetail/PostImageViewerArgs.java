/*
 * Navigation arguments for the post image viewer, kept as a single "postImg" string in a map.
 * fromBundle is the only way shown to fill the map, and it refuses any bundle that lacks that key.
 * Equality checks both that the key is present and that the values match, and the hash depends
 * only on the value.
 */
package app.postdetail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PostImageViewerArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PostImageViewerArgs fromBundle(Bundle bundle) {
        PostImageViewerArgs postImageViewerArgs = new PostImageViewerArgs();
        bundle.setClassLoader(PostImageViewerArgs.class.getClassLoader());
        // Only the key has to be present; a bundle mapping postImg to null is accepted and yields
        // a null getPostImg().
        if (bundle.containsKey("postImg")) {
            String string = bundle.getString("postImg");
            HashMap hashMap = postImageViewerArgs.arguments;
            hashMap.put("postImg", string);
            return postImageViewerArgs;
        }
        // A missing key throws instead of falling back to a default value.
        throw new IllegalArgumentException("Required argument \"postImg\" is missing and does not have an android:defaultValue");
    }

    public final String getPostImg() {
        return (String) this.arguments.get("postImg");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PostImageViewerArgs.class != obj.getClass()) {
            return false;
        }
        PostImageViewerArgs postImageViewerArgs = (PostImageViewerArgs) obj;
        // An instance without the key differs from one holding postImg mapped to null, even though
        // getPostImg() returns null for both.
        if (this.arguments.containsKey("postImg") != postImageViewerArgs.arguments.containsKey("postImg")) {
            return false;
        }
        if (getPostImg() != null) {
            return getPostImg().equals(postImageViewerArgs.getPostImg());
        }
        if (postImageViewerArgs.getPostImg() == null) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode;
        if (getPostImg() != null) {
            hashCode = getPostImg().hashCode();
        } else {
            hashCode = 0;
        }
        // For a null postImg the result is 31 + 0 = 31.
        return 31 + hashCode;
    }

    public final String toString() {
        return "PostImageViewerDialogFragmentArgs{postImg=" + getPostImg() + "}";
    }
}
