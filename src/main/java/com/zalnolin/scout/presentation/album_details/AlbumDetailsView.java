/*
 * Binds the album screen's widgets and routes user actions to AlbumDetailsPresenter: photo taps go
 * to openPhoto, reaching the end of the list goes to loadNextPage, the retry button goes to retry
 * and the share menu item goes to share. The presenter pushes state back through showAlbum,
 * showPhotos and the showContent, showLoading and displayError switches. Widgets are found through
 * read-only property delegates, whose KProperty metadata sits in the static properties array.
 */
package com.zalnolin.scout.presentation.album_details;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;
import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhoto;
import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhotoList;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

/**
 * A grid of the album's photos under the album header, with paging, a loading and an error state.
 * It reuses the playlist preview layout: toolbar, animator (0 content, 1 loading, 2 error) and list.
 */
public class AlbumDetailsView extends BaseView<AlbumDetailsPresenter> implements ErrorDisplay {

    /**
     * Metadata for the four delegated views, indexed 0 to 3 in the order of the getters below;
     * each getter passes its own entry.
     */
    static final KProperty[] properties;

    private final ReadOnlyProperty photosRecyclerProperty = bindView(R.id.youtubeVideos);
    private final ReadOnlyProperty toolbarProperty = bindView(R.id.toolbar);
    private final ReadOnlyProperty viewAnimatorProperty = bindView(R.id.youtubePlaylistAnimator);
    private final ReadOnlyProperty retryButtonProperty = bindView(R.id.internetErrorRetry);
    /**
     * Injected together with the layout manager and the scroll listener; setup() joins all three
     * on the RecyclerView.
     */
    private final AlbumDetailsAdapter adapter;
    private final GridLayoutManager layoutManager;
    private final EndlessScrollListener scrollListener;

    public AlbumDetailsView(AlbumDetailsAdapter adapter, GridLayoutManager layoutManager, EndlessScrollListener scrollListener) {
        super();
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.scrollListener = scrollListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youtube_playlist_preview;
    }

    @Override
    public void setup() {
        // The toolbar becomes the action bar first, so onCreateOptionsMenu can add the share item
        // to it.
        setSupportActionBar(getToolbar());
        RecyclerView recyclerView = getPhotosRecyclerView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        // Forwards each tapped photo to the presenter; the adapter hands this callback to photo
        // holders as they are created.
        adapter.setOnPhotoClick(new Function1<FlickrPhoto, Unit>() {
            @Override
            public Unit invoke(FlickrPhoto photo) {
                getPresenter().openPhoto(photo);
                return Unit.INSTANCE;
            }
        });
        // Calls presenter.loadNextPage; showPhotos turns this listener off when a page reports no
        // more data.
        scrollListener.setOnLoadMoreListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getPresenter().loadNextPage();
                return Unit.INSTANCE;
            }
        });
        // In this class, the retry button is the only route back to a reload, because displayError
        // ignores its retry callback.
        getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().retry();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.share_photo_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returning true marks the share item as handled; other items fall through to the base
        // class.
        if (menuItem.getItemId() == R.id.actionShareImage) {
            getPresenter().share();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void showAlbum(FlickrAlbum album) {
        // Sets the title from the album and adds the header row before any photo arrives.
        getToolbar().setTitle(album.getTitle());
        adapter.setHeader(album);
    }

    public void showPhotos(FlickrPhotoList photos) {
        adapter.addPhotos(photos.getPhotoList());
        // Disabled on the last page so that scrolling stops asking for more; the presenter's
        // hasMoreData check guards the same case.
        scrollListener.setEnabled(photos.getHasMoreData());
    }

    public void showContent() {
        getViewAnimator().setDisplayedChild(0);
    }

    public void showLoading() {
        getViewAnimator().setDisplayedChild(1);
    }

    @Override
    public void displayError(String message, int errorCode, Function1<? super View, Unit> retryCallback) {
        getViewAnimator().setDisplayedChild(2);
    }

    public final RecyclerView getPhotosRecyclerView() {
        // Looks the view up through its delegate with properties[0]; the index must match the
        // entry built in the static block.
        return (RecyclerView) photosRecyclerProperty.getValue(this, properties[0]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) toolbarProperty.getValue(this, properties[1]);
    }

    public final ViewAnimator getViewAnimator() {
        return (ViewAnimator) viewAnimatorProperty.getValue(this, properties[2]);
    }

    public final View getRetryButton() {
        return (View) retryButtonProperty.getValue(this, properties[3]);
    }

    static {
        // Each entry names a getter with its JVM signature; the order 0 to 3 has to stay aligned
        // with the indexes the getters use.
        KProperty[] delegatedProperties = new KProperty[4];
        delegatedProperties[0] = Reflection.property1(new PropertyReference1Impl(AlbumDetailsView.class, "photosRecyclerView", "getPhotosRecyclerView()Landroidx/recyclerview/widget/RecyclerView;", 0));
        delegatedProperties[1] = Reflection.property1(new PropertyReference1Impl(AlbumDetailsView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0));
        delegatedProperties[2] = Reflection.property1(new PropertyReference1Impl(AlbumDetailsView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0));
        delegatedProperties[3] = Reflection.property1(new PropertyReference1Impl(AlbumDetailsView.class, "retryButton", "getRetryButton()Landroid/view/View;", 0));
        properties = delegatedProperties;
    }
}
