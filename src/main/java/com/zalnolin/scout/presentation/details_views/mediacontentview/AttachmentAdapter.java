/*
 * Lists attachments as tappable titles and, on a tap, calls the navigator's shareScreen with the
 * tapped attachment's URL and then navigate on the result. createHolder hands every
 * AttachmentViewHolder an AttachmentClickHandler through setOnClick. bind puts the attachment name
 * on the title view and routes taps on that view through getOnItemClick, which passes the
 * attachment on. The holder also implements Selectable by exposing its divider as its view.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.feed.Attachment;
import com.zalnolin.scout.presentation.common.Selectable;
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import lib.binding.ViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class AttachmentAdapter extends ClickableAdapter<Attachment> {

    /**
     * Held for the adapter's lifetime and used only by AttachmentClickHandler when an item is
     * tapped.
     */
    private final ScoutNavigator navigation;

    public static final class AttachmentViewHolder extends ClickableItemViewHolder<Attachment> implements Selectable {
        /**
         * Kotlin property references passed to the delegates' getValue: index 0 belongs to
         * attachmentTitleView and index 1 to divider, so each getter must read with its own index.
         */
        static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AttachmentViewHolder.class, "attachmentTitleView", "getAttachmentTitleView()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(AttachmentViewHolder.class, "divider", "getDivider()Landroid/view/View;", 0))};
        private final ReadOnlyProperty attachmentTitleView = ViewBinder.bindView(this, R.id.attachmentName);

        private final ReadOnlyProperty divider = ViewBinder.bindView(this, R.id.divider);

        @Override // com.zalnolin.scout.presentation.common.Selectable
        public View getView() {
            // The divider, not the whole row, is what the Selectable contract receives as this
            // holder's view.
            return (View) this.divider.getValue(this, properties[1]);
        }

        public final TextView getAttachmentTitleView() {
            return (TextView) this.attachmentTitleView.getValue(this, properties[0]);
        }

        public AttachmentViewHolder(View view) {
            super(view);
        }

        @Override // com.zalnolin.scout.presentation.common.Selectable
        public void setVisible(boolean value) {
            // Passes the holder itself to the shared helper instead of toggling a view here.
            Selectable.VisibilityHelper.applyVisibility(this, value);
        }

        @Override
        public void bind(final Attachment item) {
            // A new listener replaces the old one on every bind, so a recycled holder reports the
            // item bound last. getOnItemClick is read at tap time, not at bind time.
            getAttachmentTitleView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getOnItemClick().invoke(item);
                }
            });
            getAttachmentTitleView().setText(item.getName());
        }
    }

    public AttachmentAdapter(ScoutNavigator navigation) {
        this.navigation = navigation;
    }

    @Override // com.zalnolin.scout.presentation.common.adapter.ClickableAdapter
    public int getLayoutRes(int viewType) {
        return R.layout.single_attachement_item;
    }

    @Override // com.zalnolin.scout.presentation.common.adapter.ClickableAdapter
    public AttachmentViewHolder createHolder(View view, int viewType) {
        AttachmentViewHolder ret = new AttachmentViewHolder(view);
        // Each holder gets its own handler instance, and every one of them uses the same
        // navigator.
        ret.setOnClick(new AttachmentClickHandler());
        return ret;

    }

    private final class AttachmentClickHandler extends Lambda<Unit> implements Function1<Attachment, Unit> {
        @Override
        public Unit invoke(Attachment p1) {
            apply(p1);
            return Unit.INSTANCE;
        }

        AttachmentClickHandler() {
            // The 1 is the arity of this one-argument function.
            super(1);
        }

        public final void apply(Attachment attachment) {
            navigation.shareScreen(attachment.getUrl()).navigate();
        }
    }

}
