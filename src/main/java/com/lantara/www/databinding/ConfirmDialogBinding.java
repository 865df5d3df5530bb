package com.lantara.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.lantara.www.R;

/** View binding of layout/dialog_confirm. */
public final class ConfirmDialogBinding {
    public final LinearLayout root;
    public final AppCompatTextView title;
    public final AppCompatTextView message;
    public final AppCompatTextView positiveButton;
    public final AppCompatTextView negativeButton;

    public ConfirmDialogBinding(LinearLayout root, AppCompatTextView title, AppCompatTextView message, AppCompatTextView positiveButton, AppCompatTextView negativeButton) {
        this.root = root;
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmDialogBinding bind(View view) {
        return new ConfirmDialogBinding((LinearLayout) view, find(view, R.id.tv_message), find(view, R.id.tv_sub_message), find(view, R.id.btn_confirm), find(view, R.id.btn_cancel));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
