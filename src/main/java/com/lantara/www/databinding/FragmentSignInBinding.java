/*
 * Binds the phone sign-in screen, whose LinearLayout root holds the country code and name, the
 * phone field, next and error buttons, error text and the terms views. Only bind creates it: the
 * private constructor fetches each child through find in field order, so the first missing id
 * throws and later ones are not reached.
 */
package com.lantara.www.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantara.www.R;
import com.lantara.www.ui.general.HintEditText;

/** View binding of layout/fragment_sign_in. */
public final class FragmentSignInBinding implements ViewBinding {
    public final LinearLayout root;
    public final View buttonClose;
    public final View headerView;
    public final TextView textViewCountryCode;
    public final TextView textViewCountryName;
    public final HintEditText editTextPhoneNumber;
    /** The phone field under the name the click listeners use for the keyboard. */
    public final HintEditText phoneInputView;
    public final EditText editText;
    public final View buttonNext;
    public final TextView buttonError;
    public final TextView textViewPhoneError;
    public final View footerView;
    public final View textViewReadTerms;
    public final TextView radioGroupTerms;

    private FragmentSignInBinding(LinearLayout root) {
        this.root = root;
        this.buttonClose = find(root, R.id.button_close);
        this.headerView = find(root, R.id.header_view);
        this.textViewCountryCode = find(root, R.id.text_view_country_code);
        this.textViewCountryName = find(root, R.id.text_view_country_name);
        this.editTextPhoneNumber = find(root, R.id.edit_text_phone_number);
        this.phoneInputView = editTextPhoneNumber;
        // editText is taken from the phone field through getEditText() rather than by id, so this
        // line must follow the phone field's lookup.
        this.editText = editTextPhoneNumber.getEditText();
        this.buttonNext = find(root, R.id.button_next);
        this.buttonError = find(root, R.id.button_error);
        this.textViewPhoneError = find(root, R.id.text_view_phone_error);
        this.footerView = find(root, R.id.footer_view);
        this.textViewReadTerms = find(root, R.id.text_view_read_terms);
        // radioGroupTerms is bound as a TextView; the view carrying radio_group_terms must be one,
        // or the assignment throws ClassCastException.
        this.radioGroupTerms = find(root, R.id.radio_group_terms);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSignInBinding bind(View view) {
        // The view must be the layout's LinearLayout root, or the cast throws.
        return new FragmentSignInBinding((LinearLayout) view);
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
