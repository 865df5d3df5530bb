/*
 * Carries the AI result that the share-to-community sheet posts to and from the Bundle that
 * navigation passes. toBundle always writes the key, so a round trip through fromBundle keeps even
 * a null value.
 */
package question;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lantara.www.ui.model.question.AskCommunityPostData;

/**
 * The navigation arguments of the share-to-community sheet: the AI result to share
 * (askCommunityPostData, a Parcelable; required, may be null).
 */
public final class QuestionAskCommunityFragmentArgs implements NavArgs {
    private final AskCommunityPostData askCommunityPostData;

    public QuestionAskCommunityFragmentArgs(AskCommunityPostData askCommunityPostData) {
        this.askCommunityPostData = askCommunityPostData;
    }

    public static QuestionAskCommunityFragmentArgs fromBundle(Bundle bundle) {
        // The class loader lets getParcelable rebuild AskCommunityPostData, an app class that the
        // framework's loader may not know.
        bundle.setClassLoader(QuestionAskCommunityFragmentArgs.class.getClassLoader());
        // A missing key fails, but a key that holds null is accepted.
        if (!bundle.containsKey("askCommunityPostData")) {
            throw new IllegalArgumentException("Required argument \"askCommunityPostData\" is missing and does not have an android:defaultValue");
        }
        Parcelable data = bundle.getParcelable("askCommunityPostData");
        // A parcelable of any other class is rejected rather than cast.
        if (data != null && !(data instanceof AskCommunityPostData)) {
            throw new UnsupportedOperationException(data.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new QuestionAskCommunityFragmentArgs((AskCommunityPostData) data);
    }

    public AskCommunityPostData getAskCommunityPostData() {
        return this.askCommunityPostData;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("askCommunityPostData", this.askCommunityPostData);
        return bundle;
    }
}
