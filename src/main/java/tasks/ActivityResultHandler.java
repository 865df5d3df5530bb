/*
 * Takes the Uri that the photo picker returns and copies it into a local file before handing it to
 * the view model of the account sheet or the ask-the-AI sheet. The account sheet uploads the file
 * as the avatar; the question sheet selects its path as an attachment. A failed copy posts the
 * file-not-found upload status instead, and a null Uri from a cancelled pick ends here.
 */
package tasks;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.lantara.www.ui.main.profile.me.MyAccountDialogFragment;
import com.lantara.www.ui.main.profile.me.MyAccountViewModel;
import com.lantara.www.ui.main.question.QuestionMainFragment;
import com.lantara.www.ui.model.UploadThumbnailStatus;

import java.io.File;

import app.util.MediaUtils;
import kotlin.Pair;

/**
 * Results of the photo picker: kind 20 is a new avatar (MyAccountDialogFragment uploads it), kind
 * 21 an image for the question (QuestionMainFragment attaches it). The picked content is first
 * copied to a local file; nothing picked does nothing.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final Object fragment;

    public ActivityResultHandler(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        if (uri == null) {
            return;
        }
        // Kind 20 is the account sheet; every other kind is treated as the question sheet.
        switch (this.kind) {
            case 20: {
                MyAccountDialogFragment account = (MyAccountDialogFragment) this.fragment;
                // The view model comes from the fragment's lazy viewModel holder.
                MyAccountViewModel viewModel = (MyAccountViewModel) account.viewModel.getValue();
                File file = copy(account.requireContext(), uri);
                if (file == null) {
                    viewModel.postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_FILE_NOT_FOUND_ERROR);
                    return;
                }
                viewModel.uploadAvatar(file);
                return;
            }
            default: {
                QuestionMainFragment question = (QuestionMainFragment) this.fragment;
                File file = copy(question.requireContext(), uri);
                if (file == null) {
                    question.getViewModel().postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_FILE_NOT_FOUND_ERROR);
                    return;
                }
                question.getViewModel().selectMediaFile(file.getPath());
                return;
            }
        }
    }

    /**
     * Returns the copied file only when copyUriToTempFile gives a Pair whose first element is a
     * File; any other result yields null, which callers report as file not found.
     */
    private static File copy(Context context, Uri uri) {
        Object copied = MediaUtils.INSTANCE.copyUriToTempFile(context, uri);
        if (!(copied instanceof Pair)) {
            return null;
        }
        Object file = ((Pair) copied).getFirst();
        return file instanceof File ? (File) file : null;
    }
}
