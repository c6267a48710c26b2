/*
 * Vertical LinearLayout that inflates a description text view and a show-more toggle, then styles
 * both from XML attributes and sets their fonts. When attributes are given it builds a
 * ReadMoreLayoutListener. Each non-blank setDescription registers that listener again, so the
 * overflow check runs after the new text is laid out; blank text hides the whole view. In the
 * layout editor, the preview text from the attributes is shown once the view is attached.
 */
package com.zalnolin.scout.presentation.common.read_more_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnolin.scout.presentation.common.SafeLinkMovementMethod;
import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import org.scout.android.R;

import lib.binding.ViewBinder;
import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import static java.util.Objects.requireNonNull;

public class ReadMoreView extends LinearLayout {
    private final ReadOnlyProperty descriptionView = ViewBinder.bindView(this, R.id.descriptionTextView);
    private final ReadOnlyProperty showMoreView = ViewBinder.bindView(this, R.id.descriptionShowMoreTextView);

    private ReadMoreLayoutListener layoutListener;
    private String previewText = "";

    public ReadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadMoreView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // Inflation must come first, because every later step reads the two bound text views. The
        // regular font is applied last, after any text appearance set from the attributes.
        inflate(context, R.layout.read_more_view, this);
        getDescriptionTextView().setMovementMethod(SafeLinkMovementMethod.FACTORY.create());
        setOrientation(LinearLayout.VERTICAL);

        applyAttributes(context, attrs);
        applyRegularFont();
    }

    public void applyRegularFont() {
        Typeface light = TypefaceUtils.load(getContext().getAssets(), getContext().getString(R.string.font_regular));
        CalligraphyUtils.applyFontToTextView(getDescriptionTextView(), light);
    }

    @SuppressWarnings("unused")
    public void applyRobotoFont() {
        Typeface light = TypefaceUtils.load(getContext().getAssets(), getContext().getString(R.string.font_roboto_regular));
        CalligraphyUtils.applyFontToTextView(getDescriptionTextView(), light);
    }

    public String getDescription() {
        return getDescriptionTextView().getText().toString();
    }

    public final TextView getDescriptionTextView() {
        return (TextView) descriptionView.getValue(this, properties[0]);
    }

    public final TextView getShowMoreTextView() {
        return (TextView) showMoreView.getValue(this, properties[1]);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // previewText only matters in the layout editor; at run time the text comes from attribute
        // index 2 or later setDescription calls.
        if (isInEditMode())
            setDescription(previewText);
    }

    public void setDescription(@NonNull String description) {
        // isBlank treats whitespace-only text as empty, so such a description hides the view and
        // skips the overflow check.
        if (StringsKt.isBlank(description))
            setVisibility(GONE);
        else {
            setVisibility(VISIBLE);
            ViewExtensionsKt.setUpHtmlText(getDescriptionTextView(), description);
            // layoutListener stays null when the view was built without attributes, so no expand
            // behaviour is ever set up.
            if (layoutListener != null)
                getDescriptionTextView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    private void setupExpandListener(int lines, String collapsedText, String expandedText) {
        layoutListener = new ReadMoreLayoutListener(getShowMoreTextView(), getDescriptionTextView(), lines, collapsedText, expandedText);
    }

    private void applyAttributes(@NonNull Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Attribute values are read by their index in R.styleable.ReadMoreView.
            AttributeExtensionsKt.extractAttributes(
                    attrs,
                    context,
                    R.styleable.ReadMoreView,
                    typedArray -> {
                        // Index 0 is the collapsed line limit, 3 if unset; it also becomes the
                        // collapsed count of the layout listener.
                        int maxLines = typedArray.getInteger(0, 3);
                        getDescriptionTextView().setMaxLines(maxLines);
                        // Index 5 is the toggle's first label and the label shown again after
                        // collapsing; index 6 is the label while expanded.
                        ReadMoreView.this.getShowMoreTextView().setText(typedArray.getString(5));
                        // Index 7 styles the description and index 4 styles the toggle.
                        ViewExtensionsKt.setUpTextAppearance(getDescriptionTextView(), typedArray.getResourceId(7, 0));
                        ViewExtensionsKt.setUpTextAppearance(getShowMoreTextView(), typedArray.getResourceId(4, 0));
                        // The toggle gets the medium font after its text appearance is applied.
                        Typeface mediumFont = TypefaceUtils.load(context.getAssets(), context.getString(R.string.font_medium));
                        CalligraphyUtils.applyFontToTextView(getShowMoreTextView(), mediumFont);

                        // Both labels must be present, or requireNonNull throws during
                        // construction. The listener must exist before the setDescription call
                        // below, so the initial text gets an overflow check.
                        setupExpandListener(
                                maxLines,
                                requireNonNull(typedArray.getString(5)),
                                requireNonNull(typedArray.getString(6))
                        );
                        previewText = readText(typedArray, context);
                        String text = typedArray.getString(2);
                        setDescription(text != null ? text : "");
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    private String readText(TypedArray typedArray, Context context) {
        // Index 1 holds the editor preview text; without it, the R.string.loremipsum resource is
        // used.
        String text = typedArray.getString(1);
        return text != null ? text : context.getString(R.string.loremipsum);
    }

    // Property references passed to the view bindings.
    static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            ReadMoreView.class, "descriptionTextView", "getDescriptionTextView()Landroid/widget/TextView;", 0)
    ), Reflection.property1(new PropertyReference1Impl(
            ReadMoreView.class, "showMoreTextView", "getShowMoreTextView()Landroid/widget/TextView;", 0))};
}
