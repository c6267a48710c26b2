/*
 * Shows video links as clickable rows. Each row displays the video URL, and tapping it opens that
 * URL in the app's web view screen through ScoutNavigator. VideoViewHolder binds the link text and
 * a divider view, and it also implements Selectable. Its getView returns the divider, and
 * setVisible hands the holder to Selectable.VisibilityHelper. The adapter only supplies the layout
 * and builds holders with the click action attached.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview;

import android.view.View;
import android.widget.TextView;

import lib.binding.ViewBinderKt;
import com.zalnolin.scout.domain.model.feed.Video;
import com.zalnolin.scout.presentation.common.Selectable;
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class VideoAdapter extends ClickableAdapter<Video> {

    /**
     * Used only inside the click callbacks that createHolder attaches to each holder.
     */
    private final ScoutNavigator navigation;

    public static final class VideoViewHolder extends ClickableItemViewHolder<Video> implements Selectable {

        /**
         * The two delegates share the properties array: viedeoLinkView goes with index 0 and
         * divider with index 1. Any getter must read its delegate with the matching index.
         */
        private final ReadOnlyProperty viedeoLinkView = ViewBinderKt.bindView(this, R.id.linkedTitle);
        private final ReadOnlyProperty divider = ViewBinderKt.bindView(this, R.id.divider);

        @Override
        public void bind(Video item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The base class's binding runs first, and then the URL is written as the visible
            // text.
            super.bind(item);
            getViedeoLinkView().setText(item.getUrl());
        }

        public final TextView getViedeoLinkView() {
            return (TextView) viedeoLinkView.getValue(this, properties[0]);
        }

        public VideoViewHolder(View view) {
            super(view);
        }

        // Metadata of the delegated view properties, read by the bindings above.
        static final KProperty[] properties = {
                Reflection.property1(new PropertyReference1Impl(VideoViewHolder.class, "viedeoLinkView", "getViedeoLinkView()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(VideoViewHolder.class, "divider", "getDivider()Landroid/view/View;", 0)),
        };

        /**
         * For Selectable, the divider is the view this holder exposes, not the whole row.
         */
        @Override
        public View getView() {
            return (View) divider.getValue(this, properties[1]);
        }

        @Override
        public void setVisible(boolean show) {
            // The holder itself is passed rather than a view, so the helper works through the
            // Selectable methods above.
            Selectable.VisibilityHelper.applyVisibility(this, show);
        }
    }

    /**
     * A null navigator is rejected straight away by checkNotNullParameter.
     */
    public VideoAdapter(ScoutNavigator navigation) {
        super();
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        this.navigation = navigation;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.single_linked_item;
    }

    @Override
    public VideoViewHolder createHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        VideoViewHolder holder = new VideoViewHolder(view);
        // Each holder gets its own callback. The callback takes the clicked video's URL and
        // navigates to a web view screen for it. It returns Unit.INSTANCE because the callback
        // type is Function1<Video, Unit>.
        holder.setOnClick(new Function1<Video, Unit>() {
            @Override
            public Unit invoke(Video videoItem) {
                Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                navigation.webViewScreen(videoItem.getUrl()).navigate();
                return Unit.INSTANCE;
            }
        });
        return holder;
    }
}
