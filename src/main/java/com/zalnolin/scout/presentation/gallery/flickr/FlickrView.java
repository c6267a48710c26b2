/*
 * Binds the Flickr album screen: setup attaches the adapter, spacing decoration and endless scroll
 * listener to the list, and routes album clicks, load-more events and the retry button to the
 * presenter. Results flow back through showPhotos, which appends albums and turns the scroll
 * listener off when no pages remain. A ViewAnimator switches among content, loading and error
 * children by index. Views come from delegates created by bindView, each read with its entry from
 * the static property array.
 */
package com.zalnolin.scout.presentation.gallery.flickr;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;
import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrPhotoSet;
import com.zalnolin.scout.presentation.common.GridItemDecorator;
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

public class FlickrView extends BaseView<FlickrPresenter> implements ErrorDisplay {

    /**
     * Indexed in the same order as the getters below: list at 0, animator at 1, retry button at 2;
     * each getter must use its own slot.
     */
    static final KProperty[] properties;

    private final ReadOnlyProperty flickrListProperty = bindView(R.id.galleryFlickrList);
    private final ReadOnlyProperty viewAnimatorProperty = bindView(R.id.viewAnimator);
    private final ReadOnlyProperty retryButtonProperty = bindView(R.id.internetErrorRetry);
    private final FlickrAdapter adapter;
    private final GridItemDecorator decoration;
    private final EndlessScrollListener scrollListener;

    public FlickrView(FlickrAdapter flickrAdapter, GridItemDecorator spaceItemDecoration, EndlessScrollListener scrollListener) {

        super();

        adapter = flickrAdapter;

        decoration = spaceItemDecoration;
        this.scrollListener = scrollListener;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flickr;
    }

    @Override
    public void setup() {

        RecyclerView flickrRecyclerView = getFlickrRecyclerView();
        flickrRecyclerView.setAdapter(adapter);
        flickrRecyclerView.addItemDecoration(decoration);
        flickrRecyclerView.addOnScrollListener(scrollListener);

        // Replaces the listener the adapter was built with; only album holders created after this
        // call receive it.
        adapter.setAlbumItemClick(new Function1<FlickrAlbum, Unit>() {
            @Override
            public Unit invoke(FlickrAlbum flickrAlbum) {
                getPresenter().openAlbum(flickrAlbum);

                return Unit.INSTANCE;
            }
        });

        // Each load-more event asks the presenter for the next page, which it skips once no more
        // pages exist.
        scrollListener.setOnLoadMoreListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getPresenter().loadNextPage();
                return Unit.INSTANCE;
            }
        });


        getRetryButton().setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                getPresenter().retry();
                                            }
                                            }
        );
    }

    public void showPhotos(FlickrPhotoSet photos) {
        adapter.addItems(photos.getAlbums(), photos.getHasMoreData());
        // Disabling the listener after the last page stops further load-more calls; retry does not
        // re-enable it here, only a later showPhotos does.
        scrollListener.setEnabled(photos.getHasMoreData());
    }

    public void showContent() {
        // Child 0 is treated as content, 1 as loading and 2 as error, so the layout's children
        // must stay in that order.
        getViewAnimator().setDisplayedChild(0);
    }

    public void showLoading() {
        getViewAnimator().setDisplayedChild(1);
    }

    @Override
    public void displayError(String message, int errorCode, Function1<? super View, Unit> retryCallback) {
        // Message, code and retry callback are ignored; the error child is shown and its retry
        // button, wired in setup, calls the presenter's retry.
        getViewAnimator().setDisplayedChild(2);
    }

    public final RecyclerView getFlickrRecyclerView() {
        return (RecyclerView)flickrListProperty.getValue(this, properties[0]);
    }

    public final ViewAnimator getViewAnimator() {
        return (ViewAnimator)viewAnimatorProperty.getValue(this, properties[1]);
    }

    public final View getRetryButton() {
        return (View)retryButtonProperty.getValue(this, properties[2]);
    }

    // Property references passed to the view binding delegates.
    static {
        KProperty[] delegatedProperties = new KProperty[3];
        delegatedProperties[0] = Reflection.property1(new PropertyReference1Impl(FlickrView.class, "flickrRecyclerView", "getFlickrRecyclerView()Landroidx/recyclerview/widget/RecyclerView;", 0));
        delegatedProperties[1] = Reflection.property1(new PropertyReference1Impl(FlickrView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0));
        delegatedProperties[2] = Reflection.property1(new PropertyReference1Impl(FlickrView.class, "retryButton", "getRetryButton()Landroid/view/View;", 0));
        properties = delegatedProperties;
    }

}
