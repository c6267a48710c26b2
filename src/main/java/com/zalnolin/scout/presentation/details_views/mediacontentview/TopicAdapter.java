/*
 * Shows a list of topics, each as a single framed text item. SimpleDiffAdapter asks getLayoutRes
 * for the layout to inflate and createHolder for the holder to wrap it. TopicViewHolder then puts
 * the topic title into its bound TextView.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview;

import android.view.View;
import android.widget.TextView;

import lib.binding.ViewBinderKt;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class TopicAdapter extends SimpleDiffAdapter<Topic> {

    public static final class TopicViewHolder extends ItemViewHolder<Topic> {

        /**
         * The lookup is lazy: the TextView with id itemText is found through this delegate only
         * when getTopicView reads it.
         */
        private final ReadOnlyProperty topicView = ViewBinderKt.bindView(this, R.id.itemText);

        @Override
        public void bind(Topic item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Only the title is shown. Other fields of the topic are ignored.
            getTopicView().setText(item.getTitle());
        }

        public final TextView getTopicView() {
            // properties[0] describes topicView. It is passed as the property metadata the
            // delegate's getValue expects.
            return (TextView) topicView.getValue(this, properties[0]);
        }

        public TopicViewHolder(View view) {
            super(view);
        }

        // Metadata of the delegated view properties, read by the bindings above.
        static final KProperty[] properties = {
                Reflection.property1(new PropertyReference1Impl(TopicViewHolder.class, "topicView", "getTopicView()Landroid/widget/TextView;", 0))
        };
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Every topic uses the same layout, whatever the viewType.
        return R.layout.single_framed_item;
    }

    @Override
    public TopicViewHolder createHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new TopicViewHolder(view);
    }
}
