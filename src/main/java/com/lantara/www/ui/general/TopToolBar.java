package com.lantara.www.ui.general;

import databinding.TopToolBarBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Toolbar holding two image views; the constructor fails fast if the layout lacks either.
 */
public final class TopToolBar extends ConstraintLayout {
    public final TopToolBarBinding binding;

    public TopToolBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(2131493036, this);

        // Records which lookup is in progress so the exception names the missing view's ID.
        int missingId = 2131296367;
        AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(this, 2131296367);
        if (firstIcon != null) {
            missingId = 2131296763;
            AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(this, 2131296763);
            if (secondIcon != null) {
                this.binding = new TopToolBarBinding(firstIcon, secondIcon);
                return;
            }
        }

        String resourceName = this.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
