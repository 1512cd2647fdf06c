/*
 * Wraps a text button and a progress bar in a frame so callers can treat them as one control,
 * inflated from one of two layouts picked by an XML type attribute. The constructor reads that
 * attribute first, then inflates and binds the chosen layout, then copies the standard text
 * attribute onto the inner button. Enabled state, click listeners and text are forwarded to the
 * inner button, and setLoading only changes the progress bar's visibility.
 */
package com.quarilix.drive.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarilix.drive.R;
import com.quarilix.drive.databinding.StickyButtonBinding;

public class StickyButton extends FrameLayout {

    private final TextView button;
    private final TintableProgressBar progressBar;

    BUTTON_TYPE buttonType;

    private enum BUTTON_TYPE {
        PRIMARY(0), SECONDARY(1);

        final int id;

        BUTTON_TYPE(int id) {
            this.id = id;
        }

        /**
         * Any id other than 0 or 1 falls back to PRIMARY, so a bad attribute value still gets the
         * primary layout.
         */
        static BUTTON_TYPE fromId(int id) {
            for (BUTTON_TYPE f : values()) {
                if (f.id == id) return f;
            }
            return PRIMARY;
        }
    }

    public StickyButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArr = context.obtainStyledAttributes(attrs, R.styleable.ButtonWithProgress);
        try {
            buttonType = BUTTON_TYPE.fromId(typedArr.getInt(R.styleable.ButtonWithProgress_button_type, 0));
        } finally {
            typedArr.recycle();
        }

        int layoutRes = buttonType == BUTTON_TYPE.SECONDARY
                ? R.layout.sticky_button_secondary
                : R.layout.sticky_button;

        inflate(getContext(), layoutRes, this);

        StickyButtonBinding binding = StickyButtonBinding.bind(this);
        button = binding.button;
        progressBar = binding.progressBar;

        // android:text is read in a second lookup; getString returns null when the attribute is
        // absent, leaving the button without text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        button.setText(a.getString(0));
        a.recycle();
    }

    /**
     * Reports the inner button's state rather than this frame's, so it matches what setEnabled
     * changed.
     */
    @Override
    public boolean isEnabled() {
        return button.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        button.setEnabled(enabled);
    }

    /**
     * Leaves the button enabled; callers must also call setEnabled(false) if clicks should be
     * blocked while loading.
     */
    public void setLoading(boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        button.setOnClickListener(l);
    }

    public void setText(CharSequence text) {
        button.setText(text);
    }
}
