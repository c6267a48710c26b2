/*
 * Holds the construction recipes for the album details screen, several of them using the
 * AlbumDetailsActivity captured at construction. The recipes form a chain: the adapter feeds the
 * span lookup, and the lookup plus a context feed the GridLayoutManager. Those plus a scroll
 * listener make the view, and the view feeds the ErrorHandler. The presenter finally receives the
 * model, view, navigator, error handler, extra key, parcel packer and share helper. Except for
 * getActivity, each method constructs a new object per call, and the Dagger factories in this
 * package call them.
 */
package com.zalnolin.scout.presentation.album_details.di;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalnolin.scout.presentation.album_details.AlbumDetailsActivity;
import com.zalnolin.scout.presentation.album_details.AlbumDetailsAdapter;
import com.zalnolin.scout.presentation.album_details.AlbumDetailsPresenter;
import com.zalnolin.scout.presentation.album_details.AlbumDetailsView;
import com.zalnolin.scout.presentation.album_details.AlbumExtraKey;
import com.zalnolin.scout.presentation.album_details.AlbumPhotoModel;
import com.zalnolin.scout.presentation.album_details.AlbumSpanSizeLookup;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.gallery.AlbumPhotos;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

import org.scout.android.R;

public class AlbumDetailsModule {

	/**
	 * Source of resources for the column count and the owner passed to the navigator and share
	 * helper; getActivity exposes the same object as the Context binding.
	 */
	private AlbumDetailsActivity activity;

	public AlbumDetailsModule(AlbumDetailsActivity activity) {
		this.activity = activity;
	}

	public AlbumDetailsAdapter provideAlbumDetailsModel() {
		return new AlbumDetailsAdapter();
	}

	public AlbumPhotoModel providePresenter(AlbumPhotos albumPhotos) {
		return new AlbumPhotoModel(albumPhotos);
	}

	public AlbumDetailsPresenter provideAdapter(AlbumPhotoModel model, AlbumDetailsView viewController, ScoutNavigator navigator, ErrorHandler errorHandler, AlbumExtraKey albumExtraKey, PhotoParcelPacker photoParcelPacker, ShareHelper shareHelper) {
		return new AlbumDetailsPresenter(model, viewController, navigator, errorHandler, albumExtraKey, photoParcelPacker, shareHelper);
	}

	AlbumSpanSizeLookup provideGridAdapter(AlbumDetailsAdapter adapter) {
		// The lookup receives the same column-count resource as the GridLayoutManager below. If
		// the resource holds 3, both the lookup and the manager see 3 columns.
		return new AlbumSpanSizeLookup(adapter, activity.getResources().getInteger(R.integer.album_details_column_count));
	}

	AlbumDetailsView provideController(AlbumDetailsAdapter adapter, GridLayoutManager layoutManager, EndlessScrollListener selectionState) {
		return new AlbumDetailsView(adapter, layoutManager, selectionState);
	}

	AlbumExtraKey provideNavigator() {
		return new AlbumExtraKey();
	}

	ShareMessageFormatter provideShareTarget(Context context) {
		return new ShareMessageFormatter(context);
	}

	Context getActivity() {
		return activity;
	}

	public ErrorHandler provideEvents(AlbumDetailsView view, AlbumRepository albumRepository, ScoutNavigator navigator, DeleteAccountUseCase deleteAccountUseCase) {
		return new ErrorHandler(view, albumRepository, navigator, deleteAccountUseCase);
	}

	PhotoParcelPacker providePhotoPreview() {
		return new PhotoParcelPacker();
	}

	GridLayoutManager provideLayoutManager(Context context, AlbumSpanSizeLookup lookup) {
		// The span count comes from the activity's resources, not from the context argument. The
		// lookup is attached before the manager is returned, so span sizes are resolved through it
		// from the start.
		GridLayoutManager layoutManager = new GridLayoutManager(context, activity.getResources().getInteger(R.integer.album_details_column_count));
		layoutManager.setSpanSizeLookup(lookup);
		return layoutManager;
	}

	public EndlessScrollListener provideSelectionState() {
		return new EndlessScrollListener();
	}

	ScoutNavigator provideDispatcher() {
		return new ActivityNavigator(activity);
	}

	ShareHelper provideShareIntent(ShareMessageFormatter shareTarget) {
		// The share helper gets the activity, the formatter and the share_via string resource id,
		// not the resolved text.
		return new ShareHelper(activity, shareTarget, R.string.share_via);
	}
}
