/*
 * Screen view for the playlist preview: it owns the layout, a toolbar, a RecyclerView backed by
 * YoutubeVideosAdapter, a ViewAnimator that switches between states, and a retry button.
 * onViewReady attaches the adapter and listeners, forwarding item clicks, retry and the share menu
 * action to the presenter. The presenter in turn calls back the state and data methods. Views are
 * looked up through field() bindings, and each getter passes its binding the matching
 * delegatedProperties entry.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylistHeader;
import com.zalnolin.scout.domain.model.youtube.YoutubePlaylistItem;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

import java.util.List;

public class YoutubePlaylistPreviewView extends BaseView<YoutubePlaylistPreviewPresenter> {

    // Property descriptors passed to the view bindings
    static final KProperty[] delegatedProperties;

    private final YoutubeVideosAdapter youtubeVideosAdapter;

    private final int layoutId;

    private final ReadOnlyProperty videosRecycler;
    private final ReadOnlyProperty toolbar;
    private final ReadOnlyProperty viewAnimator;
    private final ReadOnlyProperty retryButton;

    static {
        // Slot order must match the getters: 0 recycler, 1 toolbar, 2 animator, 3 retry button.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl videosRecyclerRef = new PropertyReference1Impl(YoutubePlaylistPreviewView.class,
                "videosRecycler", "getVideosRecycler()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(videosRecyclerRef);
        properties[0] = videosRecyclerRef;
        PropertyReference1Impl toolbarRef = new PropertyReference1Impl(YoutubePlaylistPreviewView.class,
                "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarRef);
        properties[1] = toolbarRef;
        PropertyReference1Impl viewAnimatorRef = new PropertyReference1Impl(YoutubePlaylistPreviewView.class,
                "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(viewAnimatorRef);
        properties[2] = viewAnimatorRef;
        PropertyReference1Impl retryButtonRef = new PropertyReference1Impl(YoutubePlaylistPreviewView.class,
                "retryButton", "getRetryButton()Landroid/view/View;", 0);
        Reflection.property1(retryButtonRef);
        properties[3] = retryButtonRef;
        delegatedProperties = properties;
    }

    public YoutubePlaylistPreviewView(YoutubeVideosAdapter youtubeVideosAdapter) {
        super();
        this.youtubeVideosAdapter = youtubeVideosAdapter;
        layoutId = R.layout.activity_youtube_playlist_preview;
        // Each binding's view id must exist in activity_youtube_playlist_preview, which is the
        // layout returned by getLayoutId.
        videosRecycler = field(R.id.youtubeVideos);
        toolbar = field(R.id.toolbar);
        viewAnimator = field(R.id.youtubePlaylistAnimator);
        retryButton = field(R.id.internetErrorRetry);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final RecyclerView getVideosRecycler() {
        return (RecyclerView) videosRecycler.getValue(this, delegatedProperties[0]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) toolbar.getValue(this, delegatedProperties[1]);
    }

    public final ViewAnimator getViewAnimator() {
        return (ViewAnimator) viewAnimator.getValue(this, delegatedProperties[2]);
    }

    public final View getRetryButton() {
        return (View) retryButton.getValue(this, delegatedProperties[3]);
    }

    @Override
    public void onViewReady() {
        getVideosRecycler().setAdapter(youtubeVideosAdapter);

        // The adapter passes this listener to each holder when the holder is created, so it is set
        // right after setAdapter, before holders exist. The listener returns Unit.INSTANCE to
        // satisfy the function type the adapter expects.
        youtubeVideosAdapter.setOnItemClick((YoutubePlaylistItem playlistItem) -> {
            onItemClicked(playlistItem);
            return Unit.INSTANCE;
        });
        // The retry button is part of the error state, so it reloads with the playlist id from
        // onCreate.
        getRetryButton().setOnClickListener(view -> getPresenter().onRetry());

        setupToolbar(getToolbar());
    }

    private void onItemClicked(YoutubePlaylistItem playlistItem) {
        handleItemClick(playlistItem);
    }

    private void handleItemClick(YoutubePlaylistItem playlistItem) {
        // Header rows also receive the click listener, so they are filtered out here; only video
        // rows reach the presenter.
        if (playlistItem instanceof YoutubePlaylistHeader) {
            return;
        }

        getPresenter().onVideoClicked(playlistItem);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.share_youtube_playlist, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the share action is handled here; any other menu item goes to the base class.
        if (menuItem.getItemId() == R.id.actionSharePlaylist) {
            getPresenter().onShareClicked();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void showLoading() {
        // The ViewAnimator's child order in the layout must match these indices: 0 for content, 1
        // for loading, 2 for error.
        getViewAnimator().setDisplayedChild(1);
    }

    public void showContent() {
        getViewAnimator().setDisplayedChild(0);
    }

    public final void showError(Throwable throwable) {
        getViewAnimator().setDisplayedChild(2);
    }

    public void setToolbarTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.youtube_playlist_title);
        }
    }

    public void setVideos(List<? extends YoutubePlaylistItem> youtubeVideos) {
        // appendItems adds the videos after the rows already present, which places them below the
        // header prepended in onCreate.
        youtubeVideosAdapter.appendItems(youtubeVideos);
    }

    public void setHeader(YoutubePlaylistItem headerItem) {
        // Inserts at index 0 so the header precedes any videos, even if videos were already
        // present.
        youtubeVideosAdapter.prependItem(headerItem);
    }

    public void showVideosRecycler() {
        ViewExtensionsKt.showIfNotVisibleToUser(getVideosRecycler());
    }

    public void hideVideosRecycler() {
        ViewExtensionsKt.setHiddenIfVisible(getVideosRecycler());
    }

}
