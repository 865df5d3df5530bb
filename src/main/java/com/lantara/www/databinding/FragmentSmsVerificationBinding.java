/*
 * Binds the SMS code screen: a LinearLayout root with a back button, countdown text, code field,
 * next button, error text, the not-received row and its icon, and a resend button. bind is the
 * only way in; the private constructor fetches children through find in field order, so the first
 * missing id throws.
 */
package com.lantara.www.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantara.www.R;
import com.lantara.www.ui.general.HintEditText;

/** View binding of layout/fragment_sms_verification. */
public final class FragmentSmsVerificationBinding implements ViewBinding {
    public final LinearLayout root;
    public final View buttonGoBack;
    public final TextView tvCountDown;
    public final HintEditText editTextSmsCode;
    public final EditText editText;
    public final View buttonNext;
    public final TextView textViewSmsError;
    public final View layoutNotReceived;
    public final View layoutNotReceivedIcon;
    public final View buttonResend;

    private FragmentSmsVerificationBinding(LinearLayout root) {
        this.root = root;
        this.buttonGoBack = find(root, R.id.button_go_back);
        this.tvCountDown = find(root, R.id.tv_count_down);
        this.editTextSmsCode = find(root, R.id.edit_text_sms_code);
        // editText comes from the code field's getEditText() rather than an id, so it must be read
        // after editTextSmsCode is found.
        this.editText = editTextSmsCode.getEditText();
        this.buttonNext = find(root, R.id.button_next);
        this.textViewSmsError = find(root, R.id.text_view_sms_error);
        this.layoutNotReceived = find(root, R.id.layout_not_received);
        this.layoutNotReceivedIcon = find(root, R.id.layout_not_received_icon);
        this.buttonResend = find(root, R.id.button_resend);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSmsVerificationBinding bind(View view) {
        // The cast needs the layout's LinearLayout root.
        return new FragmentSmsVerificationBinding((LinearLayout) view);
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the id into its full name, such as package:id/button_resend.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
