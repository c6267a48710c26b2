/*
 * Builds a details panel with a media card backed by MediaContentView and a location card that
 * shows an address and a static map preview. Optional XML attributes set the media header title
 * and can hide the media card once the layout is inflated. bindLocation shows the location card
 * only when coordinates are set. A tap on the location container sends the latitude and longitude
 * to a replaceable handler, which by default ignores them. The adapter and the header title are
 * forwarded to the media view, and only the adapter is also kept here.
 */
package com.zalnolin.scout.presentation.details_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.image.StaticMapUrl;

import lib.binding.ViewBinder;

import com.zalnolin.scout.domain.model.feed.LocationContent;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;
import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.details_views.mediacontentview.MediaContentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.scout.android.R;

public class DetailsView extends FrameLayout {
    /**
     * Property metadata for the six delegates, indexed as follows: 0 media content, 1 media card,
     * 2 location card, 3 map preview, 4 address, 5 location container. Each getter indexes this
     * array by position, so the order must match.
     */
    static final /* synthetic */ KProperty[] properties;
    static {
        properties = new KProperty[] {
                Reflection.property1(new PropertyReference1Impl(DetailsView.class, "mediaContentView", "getMediaContentView()Lcom/zalnolin/scout/presentation/details_views/mediacontentview/MediaContentView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DetailsView.class, "detailsMediaCard", "getDetailsMediaCard()Landroidx/cardview/widget/CardView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DetailsView.class, "locationCard", "getLocationCard()Landroidx/cardview/widget/CardView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DetailsView.class, "mapPreview", "getMapPreview()Landroid/widget/ImageView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DetailsView.class, "address", "getAddress()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DetailsView.class, "detailsLocationContainer", "getDetailsLocationContainer()Landroid/view/View;", 0))
        };
    }

    private final ReadOnlyProperty mediaContentView = ViewBinder.bindView(this, R.id.detailsViewMedia);
    private final ReadOnlyProperty detailsMediaCard = ViewBinder.bindView(this, R.id.detailsMediaCard);
    private final ReadOnlyProperty locationCard = ViewBinder.bindView(this, R.id.locationCard);
    private final ReadOnlyProperty mapPreview = ViewBinder.bindView(this, R.id.detailsViewMap);
    private final ReadOnlyProperty address = ViewBinder.bindView(this, R.id.locationAddress);
    private final ReadOnlyProperty detailsLocationContainer = ViewBinder.bindView(this, R.id.detailsLocationContainer);
    /**
     * Holds the adapter last passed to setAdapter so that getAdapter can return it.
     */
    private @Nullable SimpleDiffAdapter<?> adapter;

    /**
     * Starts as the no-op handler, so a click always has a non-null function to invoke.
     */
    private @NotNull
    Function2<? super Double, ? super Double, Unit> onMapPreviewClicked = NoOpMapPreviewClick.INSTANCE;

    public DetailsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(final Context context, AttributeSet attrs) {
        // Inflation must come first, because the attribute callback below touches child views
        // through the delegates.
        inflate(context, R.layout.customview_project_details, this);

        // attrs is null when the view is built from code. In that case no attributes are read and
        // the layout's own defaults stay.
        if (attrs != null) {
            // Reads the DetailsView styleable attributes and hands the resulting TypedArray to the
            // callback below.
            AttributeExtensionsKt.extractAttributes(
                    attrs,
                    context, org.scout.android.R.styleable.DetailsView,
                    (Function1)(new Function1() {
                        // Adapts the Kotlin Function1 contract: it casts the argument to
                        // TypedArray and returns Unit.
                        public Object invoke(Object typedArray) {
                            this.applyTypedArray((TypedArray)typedArray);
                            return Unit.INSTANCE;
                        }

                        // Index 0 holds the header title, index 1 whether the media card is hidden.
                        public final void applyTypedArray(@NotNull TypedArray typedArray) {
                            // getString returns null when the title attribute is absent, and that
                            // null is passed on as the header title.
                            mediaContentOf(DetailsView.this).setHeaderTitle(typedArray.getString(0));
                            CardView mediaCard = DetailsView.this.getDetailsMediaCard();
                            // XOR with true negates the flag. An attribute value of true gives
                            // false, so the card is hidden. A missing attribute reads as false, so
                            // the card is shown.
                            boolean showMediaCard = typedArray.getBoolean(1, false) ^ true;
                            ViewExtensionsKt.setVisible(mediaCard, showMediaCard);
                        }
                    }
                    )
            );
        }
    }

    @NotNull
    private MediaContentView getMediaContentView() {
        return (MediaContentView)this.mediaContentView.getValue(this, properties[0]);
    }

    public void bindLocation(@NotNull LocationContent locationContent) {
        // With no coordinates the card is hidden, and nothing else is rebound.
        if (locationContent.hasLatLonSet()) {
            showLocation(locationContent);
        } else {
            hideLocation();
        }

    }

    /**
     * Shows the card, sets the address, builds a static map URL from the coordinates, and loads it
     * into the preview with a placeholder. Each call installs a new click listener that captures
     * this locationContent, replacing any earlier listener.
     */
    private void showLocation(final LocationContent locationContent) {
        ViewExtensionsKt.setVisible(this.getLocationCard(), true);
        this.getAddress().setText(locationContent.getAddress());
        String url = (new StaticMapUrl(locationContent.getLatitude(), locationContent.getLongitude())).toString();
        ImageViewExtensionsKt.loadImageOrPlaceholder(this.getMapPreview(), url, R.drawable.placeholder_centered);
        this.getDetailsLocationContainer().setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                // The handler is read at click time, so a later setOnMapPreviewClicked takes
                // effect without rebinding.
                DetailsView.this.getOnMapPreviewClicked().invoke(locationContent.getLatitude(), locationContent.getLongitude());
            }
        }));
    }

    /**
     * Only the card's visibility changes. The address text, the map image and the click listener
     * from an earlier showLocation remain on the hidden views.
     */
    private void hideLocation() {
        ViewExtensionsKt.setVisible(this.getLocationCard(), false);
    }

    @Nullable
    public final SimpleDiffAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setAdapter(@Nullable SimpleDiffAdapter<?> adapter) {
        this.adapter = adapter;
        // The media content view receives the same adapter instance that is stored here.
        this.getMediaContentView().setAdapter(adapter);
    }

    @Nullable
    public final CharSequence getHeaderTitle() { return this.getMediaContentView().getHeaderTitle(); }

    public final void setHeaderTitle(@Nullable CharSequence headerTitle) {
        this.getMediaContentView().setHeaderTitle(headerTitle);
    }

    @NotNull
    public final TextView getAddress() {
        return (TextView)this.address.getValue(this, properties[4]);
    }

    @NotNull
    public final View getDetailsLocationContainer() {
        return (View)this.detailsLocationContainer.getValue(this, properties[5]);
    }

    @NotNull
    public final CardView getDetailsMediaCard() {
        return (CardView)this.detailsMediaCard.getValue(this, properties[1]);
    }

    @NotNull
    public final CardView getLocationCard() {
        return (CardView)this.locationCard.getValue(this, properties[2]);
    }

    @NotNull
    public final ImageView getMapPreview() {
        return (ImageView)this.mapPreview.getValue(this, properties[3]);
    }

    @NotNull
    public final Function2<Double, Double, Unit> getOnMapPreviewClicked() {
        // Casts the wildcard-typed field to the exact Double signature that callers expect.
        return (Function2<Double, Double, Unit>) this.onMapPreviewClicked;
    }

    public final void setOnMapPreviewClicked(@NotNull Function2<? super Double, ? super Double, Unit> onMapPreviewClicked) {
        this.onMapPreviewClicked = onMapPreviewClicked;
    }

    /**
     * Gives the anonymous attribute callback access to the private media content getter.
     */
    public static final MediaContentView mediaContentOf(DetailsView receiver) {
        return receiver.getMediaContentView();
    }
}
