/*
 * Combines an edit field, a background view and a hint label into one input widget. The
 * constructor inflates the layout and looks up all three views, throwing if any is missing. It
 * then applies the XML attributes to the field and attaches a focus handler and a text watcher.
 * originalTextColor records the field's normal text colour, so setError(false) can undo the error
 * colour that setError(true) applies. Text, focus, keyboard and enabled calls made on the
 * container are forwarded to the inner field.
 */
package com.lantara.www.ui.general;

import app.tasks.FocusHandler;

import keyboard.SoftKeyboard;

import androidx.appcompat.content.res.AppCompatResources;

import app.di.StyleableIds;

import databinding.HintEditTextBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.dialog.HintFocusListener;
import app.dialog.HintTextWatcher;

import keyboard.FocusRunnable;

import app.util.FocusRequestListener;
import com.lantara.www.R;

public final class HintEditText extends ConstraintLayout {
    public static final int DEFAULT_STATE = 0;
    public final HintEditTextBinding binding;
    /**
     * Holds -1 until a colour is recorded; applyStyle fills it only while it is still -1.
     */
    public int originalTextColor;

    public HintEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_hint_edit_text, this);

        // missingId always names the lookup in progress, so the exception at the end names the
        // first view not found. For example, if edit_text exists but edit_text_bg does not, the
        // exception reports edit_text_bg.
        int missingId = R.id.edit_text;
        AppCompatEditText edit = (AppCompatEditText) ViewBindings.findChildViewById(this, R.id.edit_text);
        if (edit != null) {
            missingId = R.id.edit_text_bg;
            // The background view is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById(this, R.id.edit_text_bg) != null) {
                missingId = R.id.hint;
                AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.hint);
                if (hint != null) {
                    this.binding = new HintEditTextBinding(this, edit, hint);
                    this.originalTextColor = -1;
                    // With no attributes, as when the view is built in code, nothing is styled and
                    // originalTextColor stays -1, but the listeners below are still attached.
                    if (attrs != null) {
                        TypedArray attrArray = this.getContext().obtainStyledAttributes(attrs, StyleableIds.HINT_EDIT_TEXT);
                        Intrinsics.checkNotNullExpressionValue(attrArray, "obtainStyledAttributes(...)");
                        try {
                            String hintText = attrArray.getString(R.styleable.HintEditText_hintText);
                            // A missing or empty hintText keeps whatever hint the layout sets.
                            if (hintText != null && hintText.length() != 0) {
                                hint.setText(hintText);
                            }

                            int styleRes = attrArray.getResourceId(R.styleable.HintEditText_hintStyle, -1);
                            if (styleRes != -1) {
                                // The same style goes to both views, so the field and the hint
                                // share size, font and line height.
                                this.applyStyle(edit, styleRes);
                                this.applyStyle(hint, styleRes);
                            }

                            int inputType = attrArray.getInt(R.styleable.HintEditText_android_inputType, -1);
                            if (inputType != -1) {
                                edit.setInputType(inputType);
                            }

                            int maxLength = attrArray.getInt(R.styleable.HintEditText_android_maxLength, -1);
                            if (maxLength != -1) {
                                InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
                                // This array replaces the field's filters, so the length filter
                                // becomes its only filter.
                                edit.setFilters(new InputFilter[]{lengthFilter});
                            }

                            String digits = attrArray.getString(R.styleable.HintEditText_android_digits);
                            if (digits != null && digits.length() != 0) {
                                // Only characters found in the digits string are accepted as
                                // input.
                                edit.setKeyListener(DigitsKeyListener.getInstance(digits));
                            }

                            // When the attribute is absent, the field defaults to single-line.
                            edit.setSingleLine(attrArray.getBoolean(R.styleable.HintEditText_android_singleLine, true));
                            // Whatever colour is chosen here is kept in originalTextColor so
                            // setError(false) can restore it.
                            int textColor = attrArray.getColor(R.styleable.HintEditText_android_textColor, -1);
                            // Presence is tested with hasValue rather than against the -1 default,
                            // so an explicit colour whose int value is -1 is still applied.
                            if (attrArray.hasValue(R.styleable.HintEditText_android_textColor)) {
                                this.originalTextColor = textColor;
                                edit.setTextColor(textColor);
                            } else {
                                // Without an attribute, the colour the field already has from its
                                // layout or theme becomes the one to restore.
                                this.originalTextColor = edit.getCurrentTextColor();
                            }

                            // Size is applied in raw pixels, since getDimension has
                            // already converted it.
                            float textSize = attrArray.getDimension(R.styleable.HintEditText_android_textSize, -1.0F);
                            if (textSize != -1.0F) {
                                edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                            }

                            edit.setEnabled(attrArray.getBoolean(R.styleable.HintEditText_android_enabled, true));
                        } finally {
                            // Recycling in finally returns the array even if reading an attribute
                            // throws.
                            attrArray.recycle();
                        }
                    }

                    // These listeners are attached whether or not attrs was null.
                    edit.setOnFocusChangeListener(new FocusHandler(3, this));
                    edit.addTextChangedListener(new HintTextWatcher(this, edit));
                    return;
                }
            }
        }

        // This is reached only when a lookup fails; getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = this.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resolves the given style as a theme through a ContextThemeWrapper and reads five attributes
     * from it in a fixed order. applyTextAppearance reads that order by index: 0 size, 1 weight, 2
     * font, 3 font padding, 4 line height. For the edit field, it also takes a colour from index 1
     * into originalTextColor, but only while that field is still -1.
     */
    public final void applyStyle(View view, int style) {
        Context context = this.getContext();
        TypedArray appearance = (new ContextThemeWrapper(context, style)).obtainStyledAttributes(new int[]{android.R.attr.textSize,
                android.R.attr.textFontWeight, 2130903577, android.R.attr.includeFontPadding, android.R.attr.lineHeight});
        Intrinsics.checkNotNullExpressionValue(appearance, "obtainStyledAttributes(...)");

        try {
            if (view instanceof AppCompatTextView) {
                applyTextAppearance((TextView) view, appearance);
            } else if (view instanceof AppCompatEditText) {
                applyTextAppearance((TextView) view, appearance);
                int color = appearance.getColor(1, -1);
                if (color != -1 && this.originalTextColor == -1) {
                    this.originalTextColor = color;
                }
            }
        } finally {
            appearance.recycle();
        }

    }

    /**
     * Each value is applied only when present, with -1 as the "absent" marker for size, weight and
     * line height. Font padding defaults to true.
     */
    public static void applyTextAppearance(TextView textView, TypedArray attrs) {
        float textSize = attrs.getDimension(0, -1.0F);
        if (textSize != -1.0F) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        int fontWeight = attrs.getInt(1, -1);

        try {
            // getFont can throw for a value that is not a font; the catch logs it so the remaining
            // attributes are still applied.
            Typeface typeface = attrs.getFont(2);
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The weight is applied after the font so it builds on the typeface set from index 2. It
        // falls back to Typeface.DEFAULT when the view has no typeface.
        if (fontWeight != -1) {
            try {
                Typeface current = textView.getTypeface();
                textView.setTypeface(Typeface.create(current == null ? Typeface.DEFAULT : current, fontWeight, false));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        textView.setIncludeFontPadding(attrs.getBoolean(3, true));
        // getDimensionPixelSize rounds to whole pixels, which is the unit setLineHeight takes.
        int lineHeight = attrs.getDimensionPixelSize(4, -1);
        if (lineHeight != -1) {
            textView.setLineHeight(lineHeight);
        }
    }

    public final AppCompatEditText getEditText() {
        AppCompatEditText edit = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(edit, "edit");
        return edit;
    }

    public final String getText() {
        return String.valueOf(this.binding.editText.getText());
    }

    /**
     * If the window already has focus and the field actually took focus, the follow-up work is
     * posted to the field's message queue. If the window has no focus yet, a window-focus listener
     * is registered so the request is handled once it arrives. If the window has focus but
     * requestFocus failed, nothing more happens.
     */
    public final void requestEditFocus() {
        AppCompatEditText edit = this.binding.editText;
        edit.requestFocus();
        if (edit.hasWindowFocus()) {
            if (edit.isFocused()) {
                edit.post(new FocusRunnable(edit, 2));
            }
        } else {
            edit.getViewTreeObserver().addOnWindowFocusChangeListener(new FocusRequestListener(edit, 1));
        }

    }

    public final void showKeyboard() {
        AppCompatEditText edit = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(edit, "edit");
        SoftKeyboard.showKeyboard(edit);
    }

    public final void hideKeyboard() {
        app.view.ViewVisibility.hideKeyboard(this.binding.editText);
    }

    // Hides the hint while the field has text.
    public final void updateHintVisibility() {
        HintEditTextBinding views = this.binding;
        AppCompatTextView hintView = views.hint;
        CharSequence text = views.editText.getText();
        boolean empty;
        // A null Editable counts as empty, so the hint is shown.
        if (text != null && text.length() != 0) {
            empty = false;
        } else {
            empty = true;
        }

        // Hidden uses INVISIBLE rather than GONE, so the hint keeps its layout space.
        byte visibility;
        if (empty) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }

        hintView.setVisibility(visibility);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.binding.editText.setEnabled(enabled);
    }

    /**
     * true switches to the error text colour and the error background. false restores
     * originalTextColor, the normal background and its tint. The root in the binding is this view
     * itself.
     */
    public final void setError(boolean error) {
        if (error) {
            this.binding.editText.setTextColor(this.getContext().getColor(R.color.error_text));
            HintEditText editBG = (HintEditText) this.binding.root;
            editBG.setBackgroundResource(R.drawable.bg_edit_text_error);
            // Clearing the tint lets the error drawable show its own colours.
            editBG.setBackgroundTintList(null);
        } else {
            this.binding.editText.setTextColor(this.originalTextColor);
            HintEditText editBG = (HintEditText) this.binding.root;
            editBG.setBackgroundResource(R.drawable.bg_edit_text);
            editBG.setBackgroundTintList(AppCompatResources.getColorStateList(this.getContext(), R.color.edit_normal_tint));
        }

    }

    public final void setHintText(String hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.binding.hint.setText(hint);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        this.binding.editText.setOnFocusChangeListener(new HintFocusListener(this, listener));
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.binding.editText.setText(text);
    }
}
