/*
 * Shows a title and a possibly collapsed description for a details screen, and hides itself when
 * both are empty. The layout is inflated in the constructor, and the getters then reach the two
 * child views through ViewBinder delegates keyed by view id. bind and bindDonation fill both views
 * from different models and then recompute visibility. useBlackFont and useRobotoBlackFont switch
 * the title font and the description font together.
 */
package com.zalnolin.scout.presentation.details_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.domain.model.feed.BaseContent;
import com.zalnolin.scout.presentation.common.read_more_view.ReadMoreView;

import lib.binding.ViewBinder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.scout.android.R;

/**
 * Header component for details screens. It shows a heading and it's (potentially) collapsed
 * content (using the ReadMoreView).
 * The caller can choose between first and second headings fonts.
 */
public class DetailsHeader extends LinearLayout {
    /**
     * The two delegates are looked up by id among this view's children. Each is read only through
     * its getter, which passes the matching entry of properties.
     */
    private final ReadOnlyProperty headerTextView = ViewBinder.bindView(this, R.id.headerText);
    private final ReadOnlyProperty articleView = ViewBinder.bindView(this, R.id.headerArticle);

    /**
     * Passes a defStyleAttr of 0, so no default style attribute is applied.
     */
    public DetailsHeader(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsHeader(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating here creates the children that the delegates look up, so the getters depend on
        // this call.
        inflateLayout(context);
    }

    public void bind(@NotNull BaseContent baseContent) {
        getHeaderTextView().setText(baseContent.getTitle());
        getArticleView().setDescription(baseContent.getDescription());
        // This runs after both texts are set, so computeVisibility sees the new title and
        // description, not the previous ones.
        setVisibility(computeVisibility());
    }

    public void bindDonation(@NotNull DonationsProject donation) {
        getHeaderTextView().setText(donation.getTitle());
        getArticleView().setDescription(donation.getDescription());
        // The same order as in bind: set both texts first, then decide visibility.
        setVisibility(computeVisibility());
    }

    /**
     * Returns GONE only when both texts have length zero. For example, an empty title with the
     * description "abc" gives VISIBLE, and an empty title with an empty description gives GONE.
     */
    private int computeVisibility() {
        boolean isHeadingTextEmpty = getHeaderTextView().getText().length() == 0;
        boolean isCollapsedTextEmpty = getArticleView().getDescription().length() == 0;

        if (isHeadingTextEmpty && isCollapsedTextEmpty) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    private void inflateLayout(Context context) {
        // Passing this as the root attaches the inflated layout directly as children of this
        // LinearLayout.
        inflate(context, R.layout.details_header, this);
    }

    public void useBlackFont() {
        setHeaderFont(R.string.font_black);
        // The black title font is paired with the article's regular font.
        getArticleView().applyRegularFont();
    }

    public void useRobotoBlackFont() {
        setHeaderFont(R.string.font_roboto_black);
        getArticleView().applyRobotoFont();
    }

    /**
     * The string resource holds a font asset path. The typeface is loaded from the app assets and
     * applied only to the title view, not to the description.
     */
    private void setHeaderFont(@StringRes int font) {
        Context context = getContext();
        Typeface typeface = TypefaceUtils.load(context.getAssets(), getContext().getString(font));
        CalligraphyUtils.applyFontToTextView(getHeaderTextView(), typeface);
    }

    public final TextView getHeaderTextView() {
        // Index 0 must stay the headerTextView entry in properties.
        return ((TextView) headerTextView.getValue(this, properties[0]));
    }

    public final ReadMoreView getArticleView() {
        // Index 1 must stay the articleView entry in properties.
        return ((ReadMoreView) articleView.getValue(this, properties[1]));
    }

    /**
     * Property metadata handed to the delegates' getValue calls, in order: 0 is headerTextView and
     * 1 is articleView.
     */
    static final /* synthetic */ KProperty[] properties;
    static {
        properties = new KProperty[] {
                Reflection.property1(new PropertyReference1Impl(DetailsHeader.class, "headerTextView", "getHeaderTextView()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DetailsHeader.class, "articleView", "getArticleView()Lcom/zalnolin/scout/presentation/common/read_more_view/ReadMoreView;", 0))
        };
    }
}
