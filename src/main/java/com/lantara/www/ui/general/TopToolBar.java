/*
 * Inflates the toolbar layout and looks up its back and option icons, keeping both in a binding
 * for callers. If either icon is missing, the constructor throws a NullPointerException naming the
 * first id not found, so a toolbar never exists without both icons.
 */
package com.lantara.www.ui.general;

import databinding.TopToolBarBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.lantara.www.R;

public final class TopToolBar extends ConstraintLayout {
    public final TopToolBarBinding binding;

    public TopToolBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_top_tool_bar, this);

        // missingId is advanced before each lookup so the exception reports the icon that failed.
        int missingId = R.id.back_icon;
        AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.back_icon);
        if (backIcon != null) {
            missingId = R.id.option_icon;
            AppCompatImageView optionIcon = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.option_icon);
            if (optionIcon != null) {
                this.binding = new TopToolBarBinding(backIcon, optionIcon);
                return;
            }
        }

        String resourceName = this.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
