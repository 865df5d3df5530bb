/*
 * Click handler for the account dialog's buttons. One class serves every button, and an action
 * code fixed at construction picks what a click does. It can launch the image picker, open web
 * pages, show delete or sign-out confirmation sheets on the main activity, navigate to the
 * subscription screen, or close the dialog. Most branches also close the account dialog
 * afterwards; the subscription and download branches do not.
 */
package app.ui.account;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.LinkOpener;
import com.lantara.www.R;
import com.lantara.www.ui.main.MainActivity;
import com.lantara.www.ui.main.profile.me.MyAccountDialogFragment;

import actions.OnClickAction;
import app.dialog.BottomSheetDialog;
import bindings.DialogConfirmBinding;
import utils.ViewClickUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;
import result.ActivityResultHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MyAccountClickListener implements View.OnClickListener {
    /**
     * The code picks a switch branch. Codes 0 to 6 have their own branches, and any other value,
     * such as the 7 used for the terms button, opens the terms page.
     */
    public final int action;
    public final MyAccountDialogFragment fragment;

    public MyAccountClickListener(MyAccountDialogFragment myAccountDialogFragment, int action) {
        this.action = action;
        this.fragment = myAccountDialogFragment;
    }

    @Override
	public final void onClick(View v) {
        MyAccountDialogFragment myAccountDialogFragment = this.fragment;
        switch (this.action) {
            case 0: {
                // This only starts the fragment's registered launcher. The picked image is
                // delivered to that launcher's result callback, not to this listener.
                myAccountDialogFragment.imagePickerLauncher.launch(ActivityResultHelper.create());
                return;
            }
            case 1: {
                Context context = myAccountDialogFragment.requireContext();
                // The privacy page address is assembled from a scheme, a host, a path and a device
                // query parameter. Uri.Builder encodes each part.
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https");
                builder.authority("app-site.example");
                builder.appendPath("privacy-policy");
                builder.appendQueryParameter("device", "mobile");
                String uri = builder.toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                LinkOpener.openUrl(context, uri);
                myAccountDialogFragment.close();
                return;
            }
            case 2: {
                FragmentActivity host = myAccountDialogFragment.getActivity();
                // Only a MainActivity host gets the confirmation sheet. With any other host, or no
                // host at all, the account dialog just closes.
                MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
                if (mainActivity != null) {
                    DialogConfirmBinding binding = DialogConfirmBinding.inflate(LayoutInflater.from(mainActivity));
                    // The sheet is built on the activity's context rather than on this fragment's.
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mainActivity, binding);
                    String message = mainActivity.getString(R.string.delete_account_message);
                    binding.tvMessage.setText(message);
                    String confirmLabel = mainActivity.getString(R.string.delete_account);
                    TextView confirmButton = binding.btnConfirm;
                    confirmButton.setText(confirmLabel);
                    // Delete uses OnClickAction code 1 and sign-out uses code 0. Each is given the
                    // activity and the sheet it was created with.
                    ViewClickUtils.setClickListener(confirmButton, new OnClickAction(mainActivity, mainActivity, bottomSheetDialog, 1));
                    bottomSheetDialog.show();
                }
                myAccountDialogFragment.close();
                return;
            }
            case 3: {
                FragmentActivity host = myAccountDialogFragment.getActivity();
                MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
                if (mainActivity != null) {
                    DialogConfirmBinding binding = DialogConfirmBinding.inflate(LayoutInflater.from(mainActivity));
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mainActivity, binding);
                    String message = mainActivity.getString(R.string.sign_out_message);
                    binding.tvMessage.setText(message);
                    AppCompatTextView subMessageView = binding.tvSubMessage;
                    // Unlike the delete sheet, the sign-out sheet makes the sub-message visible
                    // and relabels the cancel button. The delete sheet leaves both as inflated.
                    subMessageView.setVisibility(View.VISIBLE);
                    subMessageView.setText(mainActivity.getString(R.string.sign_out_sub_message));
                    String confirmLabel = mainActivity.getString(R.string.sign_out);
                    TextView confirmButton = binding.btnConfirm;
                    confirmButton.setText(confirmLabel);
                    ViewClickUtils.setClickListener(confirmButton, new OnClickAction(mainActivity, mainActivity, bottomSheetDialog, 0));
                    String cancelLabel = mainActivity.getString(R.string.sign_out_cancel);
                    binding.btnCancel.setText(cancelLabel);
                    bottomSheetDialog.show();
                }
                myAccountDialogFragment.close();
                return;
            }
            case 4: {
                myAccountDialogFragment.getClass();
                // This navigates by action ID through the fragment's NavController. close() is not
                // called here.
                FragmentKt.findNavController(myAccountDialogFragment).navigate(R.id.action_myAccountDialog_to_subscription, null);
                return;
            }
            case 5: {
                // A fixed download address is opened, and the dialog stays open.
                LinkOpener.openUrl(myAccountDialogFragment.requireContext(), "https://download-link.example/app-download");
                return;
            }
            case 6: {
                myAccountDialogFragment.close();
                return;
            }
            default: {
                // The terms page address is built the same way as the privacy page, differing only
                // in the path.
                Context context = myAccountDialogFragment.requireContext();
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https");
                builder.authority("app-site.example");
                builder.appendPath("terms-of-use");
                builder.appendQueryParameter("device", "mobile");
                String uri = builder.toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                LinkOpener.openUrl(context, uri);
                myAccountDialogFragment.close();
                return;
            }
        }
    }
}
