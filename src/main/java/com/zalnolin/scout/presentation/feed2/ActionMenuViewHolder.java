/*
 * Feed item view holder that adds an overflow popup to a publication cell. Its delegated bindings
 * resolve the overflow container view and the share, delete and report strings through getters
 * that read the delegatedProperties table built in the static block. When the base bind calls
 * bindActions, a tap on the whole cell asks detailsOpenFunc for an ActivityStarter for the item id
 * and starts it. A tap on the action-more view shows a popup anchored on the overflow container.
 * The chosen entry is matched by its title text and sent either to the share helper or to the
 * replaceable delete and report callbacks, which start as no-ops.
 */
package com.zalnolin.scout.presentation.feed2;

import android.view.MenuItem;
import android.view.View;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.presentation.common.PopupMenuCreator;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.publications.PublicationViewHolder;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import lib.binding.ViewBinder;
import app.ui.navigation.ActivityStarter;

import org.scout.android.R;

public class ActionMenuViewHolder extends PublicationViewHolder {
    // Property references passed to the delegated view and string bindings
    static final KProperty[] delegatedProperties;
    /**
     * Each binding is read only through its getter below, which passes the matching entry of
     * delegatedProperties to getValue.
     */
    private final ReadOnlyProperty actionMoreContainer = ViewBinder.bindView(this, R.id.view_more_container);
    private final ReadOnlyProperty shareString = ViewBinder.bindString(this, R.string.share);
    private final ReadOnlyProperty deleteString = ViewBinder.bindString(this, R.string.delete);
    private final ReadOnlyProperty reportString = ViewBinder.bindString(this, R.string.report);
    private final PopupMenuCreator popupCreator;
    /**
     * These callbacks can be replaced after construction and are read when an entry is selected.
     * Until a setter is called they hold no-op instances, so a selection ignores the id.
     */
    private Function1<? super Long, Unit> onDeleteCallback;
    private Function1<? super Long, Unit> onReportCallback;
    private final Function1<? super Long, ? extends ActivityStarter> detailsOpenFunc;
    private final app.share.ShareHelper share;

    public final View getActionMoreContainer() {
        return (View) this.actionMoreContainer.getValue(this, delegatedProperties[0]);
    }

    private final String getShareString() {
        return (String) this.shareString.getValue(this, delegatedProperties[1]);
    }

    private final String getDeleteString() {
        return (String) this.deleteString.getValue(this, delegatedProperties[2]);
    }

    private final String getReportString() {
        return (String) this.reportString.getValue(this, delegatedProperties[3]);
    }

    /**
     * The cast only narrows the declared type, because the stored function already accepts a Long
     * argument.
     */
    public Function1<Long, Unit> getOnDeleteCallback() {
        return (Function1<Long, Unit>) this.onDeleteCallback;
    }

    public void setOnDeleteCallback(Function1<? super Long, Unit> callback) {
        this.onDeleteCallback = callback;
    }

    public Function1<Long, Unit> getOnReportCallback() {
        return (Function1<Long, Unit>) this.onReportCallback;
    }

    public void setOnReportCallback(Function1<? super Long, Unit> callback) {
        this.onReportCallback = callback;
    }

    public ActionMenuViewHolder(View view, TimeFormatter timeFormatter, UserStatusControl userStatusControl, Function1<? super Long, ? extends ActivityStarter> detailsOpenFunc, PopupMenuCreator popupMenuCreator, app.share.ShareHelper shareHelper) {
        // The parent gets a null navigator, so opening details here goes only through
        // detailsOpenFunc in the overriding bindActions.
        super(view, userStatusControl, timeFormatter, (ScoutNavigator) null, shareHelper);
        this.detailsOpenFunc = detailsOpenFunc;
        this.popupCreator = popupMenuCreator;
        this.share = shareHelper;
        // These defaults keep both callbacks non-null from construction onward.
        this.onDeleteCallback = NoOpDeleteCallback.INSTANCE;
        this.onReportCallback = NoOpReportCallback.INSTANCE;
    }

    /**
     * These static accessors let the anonymous listeners and the local MenuItemListener reach the
     * private getters and fields of the enclosing holder.
     */
    public static final String access$getDeleteString$p(ActionMenuViewHolder actionMenuViewHolder) {
        return actionMenuViewHolder.getDeleteString();
    }

    public static final Function1 access$getDetailsOpenFunc$p(ActionMenuViewHolder actionMenuViewHolder) {
        return actionMenuViewHolder.detailsOpenFunc;
    }

    public static final PopupMenuCreator access$getPopupCreator$p(ActionMenuViewHolder actionMenuViewHolder) {
        return actionMenuViewHolder.popupCreator;
    }

    public static final String access$getReportString$p(ActionMenuViewHolder actionMenuViewHolder) {
        return actionMenuViewHolder.getReportString();
    }

    public static final app.share.ShareHelper access$getShare$p(ActionMenuViewHolder actionMenuViewHolder) {
        return actionMenuViewHolder.share;
    }

    public static final String access$getShareString$p(ActionMenuViewHolder actionMenuViewHolder) {
        return actionMenuViewHolder.getShareString();
    }

    static {
        // The table is built once per class load. Each reference is registered through Reflection
        // and stored at the index that its getter reads.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl actionMoreContainerProperty = new PropertyReference1Impl(ActionMenuViewHolder.class, "actionMoreContainer", "getActionMoreContainer()Landroid/view/View;", 0);
        Reflection.property1(actionMoreContainerProperty);
        properties[0] = actionMoreContainerProperty;
        PropertyReference1Impl shareStringProperty = new PropertyReference1Impl(ActionMenuViewHolder.class, "shareString", "getShareString()Ljava/lang/String;", 0);
        Reflection.property1(shareStringProperty);
        properties[1] = shareStringProperty;
        PropertyReference1Impl deleteStringProperty = new PropertyReference1Impl(ActionMenuViewHolder.class, "deleteString", "getDeleteString()Ljava/lang/String;", 0);
        Reflection.property1(deleteStringProperty);
        properties[2] = deleteStringProperty;
        PropertyReference1Impl reportStringProperty = new PropertyReference1Impl(ActionMenuViewHolder.class, "reportString", "getReportString()Ljava/lang/String;", 0);
        Reflection.property1(reportStringProperty);
        properties[3] = reportStringProperty;
        delegatedProperties = properties;
    }

    @Override
    protected void bindActions(final ScoutFeedItem scoutFeedItem) {
        // Each bind replaces this listener, so a recycled holder opens the details of the item it
        // currently shows. The returned ActivityStarter is started at once.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((ActivityStarter) access$getDetailsOpenFunc$p(ActionMenuViewHolder.this).invoke(scoutFeedItem.getId())).start();
            }
        });
        // Routes the chosen popup entry to sharing or to the delete/report callbacks
        final class MenuItemListener extends Lambda<Unit> implements Function1<MenuItem, Unit> {
            /**
             * Arity 1 matches the single MenuItem argument of Function1.
             */
            MenuItemListener() {
                super(1);
            }

            public final void onMenuItemSelected(MenuItem menuItem) {
                // Entries are matched by displayed title text, checked in the order share, delete,
                // report. For example, a title equal to the delete string invokes onDeleteCallback
                // with the item id.
                CharSequence title = menuItem.getTitle();
                if (Intrinsics.areEqual(title, access$getShareString$p(ActionMenuViewHolder.this))) {
                    access$getShare$p(ActionMenuViewHolder.this).share(scoutFeedItem.getBaseContent().getShareUrl());
                } else {
                    Function1<Long, Unit> callback;
                    if (Intrinsics.areEqual(title, access$getDeleteString$p(ActionMenuViewHolder.this))) {
                        callback = ActionMenuViewHolder.this.getOnDeleteCallback();
                    } else {
                        if (!Intrinsics.areEqual(title, access$getReportString$p(ActionMenuViewHolder.this))) {
                            // A title that matches none of the three strings does nothing.
                            return;
                        }
                        callback = ActionMenuViewHolder.this.getOnReportCallback();
                    }
                    // The callback is fetched at selection time, so a setter call made after bind
                    // still takes effect.
                    callback.invoke(scoutFeedItem.getId());
                }
            }

            @Override
            public Unit invoke(MenuItem menuItem) {
                // This adapts the void handler to Function1 by returning Unit.
                onMenuItemSelected(menuItem);
                return Unit.INSTANCE;
            }
        }
        // One listener is built per bind and captures the item currently bound.
        final Function1<MenuItem, Unit> listener = new MenuItemListener();
        getActionMore().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The popup lists only the delete entry, anchored on the overflow container rather
                // than on the tapped view.
                access$getPopupCreator$p(ActionMenuViewHolder.this).show(new String[]{access$getDeleteString$p(ActionMenuViewHolder.this)}, getActionMoreContainer(), listener);
            }
        });
    }
}
