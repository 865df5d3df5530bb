/*
 * Handles observed values for the account dialog, with the branch chosen by an action code. Code 0
 * renders the current user into the dialog's binding and attaches the MyAccountClickListener
 * handlers to its buttons. Any other code reacts to avatar upload status. While an upload is
 * running, it replaces any shown message dialog with an uploading notice. It shows a snackbar for
 * each failure, and dismisses the loading dialog for a not-appropriate image, an upload error or
 * success.
 */
package app.ui.account;

import com.lantara.www.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.measurement.ImageLoader;
import com.lantara.www.data.model.user.UserMe;
import com.lantara.www.ui.main.profile.me.MyAccountDialogFragment;
import com.lantara.www.ui.main.profile.me.MyAccountViewModel;
import com.lantara.www.ui.model.UploadThumbnailStatus;

import java.util.Iterator;

import base.MessageDialogFragment;
import databinding.DialogMyAccountBinding;
import utils.ViewClickUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import phone.PhoneFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class MyAccountStateHandler implements Function1 {
    /**
     * 0 selects user rendering, and every other value selects upload-status handling.
     */
    public final int action;
    public final MyAccountDialogFragment fragment;

    public MyAccountStateHandler(MyAccountDialogFragment myAccountDialogFragment, int action) {
        this.action = action;
        this.fragment = myAccountDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // As a Kotlin Function1, invoke must return something, so every path returns the same Unit
        // instance.
        Unit unitValue = Unit.INSTANCE;
        MyAccountDialogFragment myAccountDialogFragment = this.fragment;
        switch (this.action) {
            case 0: {
                // A null emission falls back to the user stored in the view model, so the dialog
                // still shows the last known user.
                UserMe userMe = (UserMe) obj;
                if (userMe == null) {
                    MyAccountViewModel viewModel = (MyAccountViewModel) myAccountDialogFragment.viewModel.getValue();
                    userMe = viewModel.getUserMe();
                }
                // Nothing stored yet: MyAccountInitAction's fetch stores the user, and the live data brings it here.
                if (userMe == null) return unitValue;
                DialogMyAccountBinding binding = myAccountDialogFragment.getBinding();
                AppCompatTextView tvName = binding.tvName;
                // Once getUsernameChanged() is true, the name text and its row are disabled and
                // the row is hidden; until then the name stays editable. The flag is read three
                // times, so all three settings agree.
                tvName.setEnabled(!userMe.getUsernameChanged());
                tvName.setText(userMe.getUsername());
                boolean editable = !userMe.getUsernameChanged();
                View clName = binding.clName;
                clName.setEnabled(editable);
                clName.setVisibility(!userMe.getUsernameChanged() ? View.VISIBLE : View.GONE);
                ImageLoader.load(binding.ivAvatar, userMe.getAvatarUrl());
                String phone = PhoneFormatter.format(userMe.getFlag(), userMe.getPhone());
                binding.tvPhone.setText(phone);
                // These codes match MyAccountClickListener: 6 closes, 7 reaches its terms default,
                // 1 opens privacy, 2 deletes and 3 signs out. The listeners are set on every user
                // update, not once.
                ViewClickUtils.setClickListener(binding.btnClose, new MyAccountClickListener(myAccountDialogFragment, 6));
                ViewClickUtils.setClickListener(binding.btnTerms, new MyAccountClickListener(myAccountDialogFragment, 7));
                ViewClickUtils.setClickListener(binding.btnPrivacy, new MyAccountClickListener(myAccountDialogFragment, 1));
                ViewClickUtils.setClickListener(binding.btnDeleteAccount, new MyAccountClickListener(myAccountDialogFragment, 2));
                ViewClickUtils.setClickListener(binding.btnSignOut, new MyAccountClickListener(myAccountDialogFragment, 3));
                return unitValue;
            }
            default: {
                UploadThumbnailStatus uploadThumbnailStatus = (UploadThumbnailStatus) obj;
                // A null status does nothing.
                if (uploadThumbnailStatus != null) {
                    switch (uploadThumbnailStatus) {
                        case THUMBNAIL_ING: {
                            String message = myAccountDialogFragment.getString(R.string.avatar_uploading);
                            Iterable fragments = myAccountDialogFragment.getChildFragmentManager().getFragments();
                            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                            // The loop stops at the first MessageDialogFragment among the child
                            // fragments, so at most one dialog is dismissed.
                            Iterator it = fragments.iterator();
                            Object candidate;
                            // Find an already shown message dialog so it can be replaced.
                            while (true) {
                                if (!it.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = it.next();
                                if (candidate instanceof MessageDialogFragment) {
                                    break;
                                }
                            }
                            // The result is used only if it is also a DialogFragment, since
                            // that is what provides dismiss.
                            if (!(candidate instanceof DialogFragment)) {
                                candidate = null;
                            }
                            DialogFragment shownDialog = (DialogFragment) candidate;
                            if (shownDialog != null) {
                                shownDialog.dismiss();
                            }
                            MessageDialogFragment messageDialogFragment = new MessageDialogFragment(message);
                            FragmentManager manager = myAccountDialogFragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");
                            // The new dialog is added to the child fragment manager, which is the
                            // list the next uploading status searches.
                            messageDialogFragment.show(manager, messageDialogFragment.tag);
                            break;
                        }
                        case THUMBNAIL_FILE_INVALID_ERROR: {
                            String message = myAccountDialogFragment.getString(R.string.avatar_invalid_file);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            // An invalid file and a missing file show a snackbar but leave the
                            // loading dialog up. The missing-file case reuses the generic upload
                            // error text.
                            myAccountDialogFragment.showSnackbar(message);
                            break;
                        }
                        case THUMBNAIL_FILE_NOT_FOUND_ERROR: {
                            String message = myAccountDialogFragment.getString(R.string.avatar_upload_error);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            myAccountDialogFragment.showSnackbar(message);
                            break;
                        }
                        case THUMBNAIL_FILE_IS_NOT_APPROPRIATE_ERROR: {
                            String message = myAccountDialogFragment.getString(R.string.avatar_not_appropriate);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            myAccountDialogFragment.showSnackbar(message);
                            // Unlike the two file errors above, this case and the upload error
                            // also dismiss the loading dialog.
                            myAccountDialogFragment.dismissLoadingDialog();
                            break;
                        }
                        case THUMBNAIL_UPLOAD_ERROR: {
                            String message = myAccountDialogFragment.getString(R.string.avatar_upload_error);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            myAccountDialogFragment.showSnackbar(message);
                            myAccountDialogFragment.dismissLoadingDialog();
                            break;
                        }
                        case THUMBNAIL_UPLOAD_SUCCESS:
                            // Success shows no message; it only dismisses the loading dialog.
                            myAccountDialogFragment.dismissLoadingDialog();
                            break;
                        default:
                            break;
                    }
                }
                return unitValue;
            }
        }
    }
}
