/*
 * Adapter for about-scouting rows that turns a row click into one of two callbacks. A page with
 * children passes its child list to the section listener. A page without children that links to a
 * web page passes its link and name to the link listener. Any other page ignores the click. Both
 * listeners start as shared no-op singletons and are replaced through the setters, as
 * AboutScoutingView.bind does.
 */
package com.zalnolin.scout.presentation.about_scouting;

import android.view.View;

import com.zalnolin.scout.domain.model.about_scouting.AboutScoutingPage;
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.scout.android.R;

import java.util.List;

public class AboutScoutingAdapter extends ClickableAdapter<AboutScoutingPage> {

    /**
     * Shared defaults, so the listeners are never null before a real one is set.
     */
    public static final Function2<String, String, Unit> DEFAULT_LINK_CLICK_LISTENER = NoOpLinkClickListener.INSTANCE;
    public static final Function1<List<AboutScoutingPage>, Unit> DEFAULT_SECTION_CLICK_LISTENER = (Function1) NoOpSectionClickListener.INSTANCE;
    private Function2<? super String, ? super String, Unit> linkClickListener = DEFAULT_LINK_CLICK_LISTENER;
    private Function1<? super List<AboutScoutingPage>, Unit> sectionClickListener = DEFAULT_SECTION_CLICK_LISTENER;

    @Override
    public AboutScoutingItemViewHolder createHolder(View view, int layoutRes) {
        Intrinsics.checkNotNullParameter(view, "view");
        AboutScoutingItemViewHolder holder = new AboutScoutingItemViewHolder(view);
        // Each holder gets its own PageClickListener. The listener reads the adapter's listeners
        // through the getters at click time, so listeners set after holders exist still take
        // effect.
        final class PageClickListener extends Lambda<Unit> implements Function1<AboutScoutingPage, Unit> {
            PageClickListener() {
                super(1);
            }

            public final void onPageClick(AboutScoutingPage page) {
                Intrinsics.checkNotNullParameter(page, "page");
                // a page with children opens its sub-sections, otherwise its web page
                if (page.getHasChildren()) {
                    // Children are checked first, so a page that has both children and a link
                    // opens its children.
                    getSectionClickListener().invoke(page.getChildren());
                } else if (page.isLinkToWebPage()) {
                    getLinkClickListener().invoke(page.getLink(), page.getName());
                }
            }

            @Override
            public Unit invoke(AboutScoutingPage p1) {
                onPageClick(p1);
                return Unit.INSTANCE;
            }
        }
        holder.setOnClick(new PageClickListener());
        return holder;
    }

    @Override
    public int getLayoutRes(int layoutRes){

        // The argument is ignored; every row uses this one layout.
        return R.layout.about_scouting_single_item;
    }
    public Function2<String, String, Unit> getLinkClickListener() {
        // The field accepts a listener typed on supertypes of String, so exposing it with String
        // parameters only narrows what callers may pass.
        return (Function2<String, String, Unit>) linkClickListener;
    }

    public Function1<List<AboutScoutingPage>, Unit> getSectionClickListener() {
        return (Function1<List<AboutScoutingPage>, Unit>) (Function1) sectionClickListener;
    }

    public void setLinkClickListener(Function2<? super String, ? super String, Unit> listener) {
        // Rejects null, which keeps the click path free of null checks.
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        linkClickListener = listener;
    }

    public void setSectionClickListener(Function1<? super List<AboutScoutingPage>, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        sectionClickListener = listener;
    }


}
