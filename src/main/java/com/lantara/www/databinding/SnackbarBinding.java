package com.lantara.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lantara.www.R;

/** View binding of the message layouts: layout/item_end_of_list (the explore list footer), view_message and view_message_question. */
public final class SnackbarBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView messageText;

    public SnackbarBinding(ConstraintLayout root, AppCompatTextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SnackbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SnackbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_end_of_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SnackbarBinding inflateFooter(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_message, null, false));
    }

    public static SnackbarBinding inflateQuestionFooter(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_message_question, null, false));
    }

    public static SnackbarBinding bind(View view) {
        return new SnackbarBinding((ConstraintLayout) view, find(view, R.id.footer_text));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
