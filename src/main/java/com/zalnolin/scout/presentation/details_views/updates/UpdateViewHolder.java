/*
 * Holds one update row. It shows the update's title, or a placeholder string from resources when
 * the title is blank, and it exposes a title divider for Selectable. All three members are lazy
 * delegates read through the shared properties array. Index 0 is the divider, 1 the title view and
 * 2 the placeholder string, and each getter must use its own index.
 */
package com.zalnolin.scout.presentation.details_views.updates;

import android.view.View;
import android.widget.TextView;

import lib.binding.ViewBinderKt;
import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.common.Selectable;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.scout.android.R;

public class UpdateViewHolder extends ClickableItemViewHolder<Update> implements Selectable {

    private final ReadOnlyProperty divider = ViewBinderKt.bindView(this, R.id.updateTitleDivider);
    private final ReadOnlyProperty updateTitle = ViewBinderKt.bindView(this, R.id.updateTitle);
    /**
     * This delegate reads a string resource rather than a view, so getTitlePlaceholderText returns
     * text and not a widget.
     */
    private final ReadOnlyProperty titlePlaceholderText = ViewBinderKt.bindString(this, R.string.details_updates_placeholder_title);

    public final TextView getUpdateTitle() {
        return (TextView) updateTitle.getValue(this, properties[1]);
    }

    public final String getTitlePlaceholderText() {
        return (String) titlePlaceholderText.getValue(this, properties[2]);
    }

    @Override
    public void bind(Update item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        // isBlank is true for an empty title or one made only of whitespace. For example, a title
        // of "  " shows the placeholder text, while "Update title" is shown as it is.
        getUpdateTitle().setText(StringsKt.isBlank(item.getTitle()) ?
                getTitlePlaceholderText() : item.getTitle());
    }

    public UpdateViewHolder(View view) {
        super(view);
    }

    /**
     * The divider under the title is the view that Selectable shows or hides, not the whole row.
     */
    @Override
    public View getView() {
        return (View) divider.getValue(this, properties[0]);
    }

    @Override
    public void setVisible(boolean show) {
        Selectable.VisibilityHelper.applyVisibility(this, show);
    }

    // Metadata of the delegated properties, read by the bindings above.
    static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(UpdateViewHolder.class, "divider", "getDivider()Landroid/view/View;", 0)),
            Reflection.property1(new PropertyReference1Impl(UpdateViewHolder.class, "updateTitle", "getUpdateTitle()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(UpdateViewHolder.class, "titlePlaceholderText", "getTitlePlaceholderText()Ljava/lang/String;", 0)),
    };
}
