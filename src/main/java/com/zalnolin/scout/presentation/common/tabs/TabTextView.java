/*
 * A TextView for tab labels that styles itself when built. It centers the text, applies the
 * ScoutTabTextAppearance style, and loads the medium font named by a string resource from the app
 * assets through Calligraphy. Selection and text are set through two thin wrappers.
 */
package com.zalnolin.scout.presentation.common.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import org.scout.android.R;

public class TabTextView extends TextView {
    /**
     * The one- and two-argument constructors both forward here with a default style attribute of
     * 0, so setupAppearance runs exactly once whichever constructor is used.
     */
    public TabTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        setupAppearance();
    }

    public TabTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TabTextView(Context context) {
        this(context, (AttributeSet) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final void setupAppearance() {
        // 17 is Gravity.CENTER, that is, horizontal center (1) combined with vertical center (16).
        setGravity(17);
        ViewExtensionsKt.setUpTextAppearance(this, R.style.ScoutTabTextAppearance);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The string resource supplies the asset path of the font file, which TypefaceUtils.load
        // reads from the app's AssetManager.
        CalligraphyUtils.applyFontToTextView(this, TypefaceUtils.load(context.getAssets(), getContext().getString(R.string.font_medium)));
    }

    public void setUpAsSelected(boolean z) {
        // Only the selected state changes here; any selected look must come from state-aware
        // resources in the applied appearance.
        setSelected(z);
    }

    public void setUpText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "newText");
        setText(charSequence);
    }
}
