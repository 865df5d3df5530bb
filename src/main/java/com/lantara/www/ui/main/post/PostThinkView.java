/*
 * Inflates view_post_think and exposes taps on its real and fake vote buttons as two optional
 * callbacks. The constructor checks eleven child IDs in order, keeps six views (this view
 * included) in a PostThinkBinding, and throws a NullPointerException naming the first ID not
 * found. Both button containers get a PostThinkClickListener pointing back at this view, and the
 * kind argument tells them apart. The Function0 fields are null until their setters are called.
 */
package com.lantara.www.ui.main.post;

import utils.ViewClickUtils;

import kotlin.jvm.functions.Function0;

import databinding.PostThinkBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.lantara.www.R;

import app.postdetail.PostThinkClickListener;

public final class PostThinkView extends ConstraintLayout {
    /**
     * Null until setOnRealClickListener is called.
     */
    public Function0 onRealClickListener;
    /**
     * Null until setOnFakeClickListener is called.
     */
    public Function0 onFakeClickListener;
    public final PostThinkBinding binding;

    public PostThinkView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as the root attaches the children here, where the lookups below
        // search.
        LayoutInflater.from(context).inflate(R.layout.view_post_think, this);
        // missingId follows each lookup, so the failure message names the first missing view.
        int missingId = R.id.constraint_progress;
        // Views checked only for presence, like this one, must exist in the layout but are not
        // kept.
        if (ViewBindings.findChildViewById(this, R.id.constraint_progress) != null) {
            missingId = R.id.tv_fake_result;
            AppCompatTextView fakeVoteCountText = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.tv_fake_result);
            if (fakeVoteCountText != null) {
                missingId = R.id.progress_thinking;
                if (ViewBindings.findChildViewById(this, R.id.progress_thinking) != null) {
                    missingId = R.id.constraint_btns;
                    LinearLayout realButton = (LinearLayout) ViewBindings.findChildViewById(this, R.id.constraint_btns);
                    if (realButton != null) {
                        missingId = R.id.viewPostThinkTitle1;
                        if (ViewBindings.findChildViewById(this, R.id.viewPostThinkTitle1) != null) {
                            missingId = R.id.btn_real;
                            AppCompatTextView realVoteCountText = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.btn_real);
                            if (realVoteCountText != null) {
                                missingId = R.id.icon_reali;
                                if (ViewBindings.findChildViewById(this, R.id.icon_reali) != null) {
                                    missingId = R.id.btn_fake;
                                    LinearLayout fakeButton = (LinearLayout) ViewBindings.findChildViewById(this, R.id.btn_fake);
                                    if (fakeButton != null) {
                                        missingId = R.id.view_ai_result;
                                        if (ViewBindings.findChildViewById(this, R.id.view_ai_result) != null) {
                                            missingId = R.id.fragment_anal_result;
                                            if (ViewBindings.findChildViewById(this, R.id.fragment_anal_result) != null) {
                                                missingId = R.id.tv_title_post_result;
                                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.tv_title_post_result);
                                                if (titleText != null) {
                                                    // Reached only when all eleven lookups succeed.
                                                    // Because binding is final, every other path out of
                                                    // the constructor throws.
                                                    this.binding = new PostThinkBinding(this, fakeVoteCountText, realButton, realVoteCountText, fakeButton, titleText);
                                                    // Both taps go to this view, each to its own callback:
                                                    // constraint_btns holds the real button, so it takes kind 1, the real
                                                    // callback, and btn_fake kind 0, the fake one.
                                                    ViewClickUtils.setClickListener(realButton, new PostThinkClickListener(this, 1));
                                                    ViewClickUtils.setClickListener(fakeButton, new PostThinkClickListener(this, 0));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if btn_fake is missing, missingId was set
        // to it just before that lookup, so the message names btn_fake and not the seven IDs found
        // before it.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Function0 getOnFakeClickListener() {
        return this.onFakeClickListener;
    }

    public final Function0 getOnRealClickListener() {
        return this.onRealClickListener;
    }

    /**
     * Replaces any earlier fake callback. null clears it.
     */
    public final void setOnFakeClickListener(Function0 listener) {
        this.onFakeClickListener = listener;
    }

    /**
     * Replaces any earlier real callback. null clears it.
     */
    public final void setOnRealClickListener(Function0 listener) {
        this.onRealClickListener = listener;
    }
}
