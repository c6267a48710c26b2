/*
 * Vertical LinearLayout that inflates R.layout.customview_mediacontent into itself and binds a
 * header TextView, a RecyclerView and a view-all TextView by id. When attributes are given, it
 * passes the MediaContentView styleable to extractAttributes with TypedArrayHandler. That handler
 * applies item span, orientation, layout manager type, header settings and view-all settings, in
 * that order. Each change to itemSpan, layoutManagerType or layoutOrientation rebuilds the
 * recycler's layout manager from all three fields. Adapters and item decorations pass straight
 * through to the recycler, and in the layout editor a PlaceholderAdapter fills it with numbered
 * text rows.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import lib.binding.ViewBinder;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class MediaContentView extends LinearLayout {
    /**
     * Preview-only adapter that produces itemCount bare TextViews, each labelled with its
     * position.
     */
    public static final class PlaceholderAdapter extends RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder> {
        private final int itemCount;

        public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            public PlaceholderViewHolder(View view) {
                super(view);
                // The item view is the TextView made in onCreateViewHolder, so the cast holds for
                // holders created there.
                this.textView = (TextView) view;
            }

            public final void bindText(String str) {
                this.textView.setText(str);
            }
        }

        public PlaceholderAdapter(int itemCount) {
            this.itemCount = itemCount;
        }

        @Override
        public PlaceholderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // No layout is inflated; a plain TextView with default styling is the whole item.
            return new PlaceholderViewHolder(new TextView(viewGroup.getContext()));
        }

        @Override
        public int getItemCount() {
            return this.itemCount;
        }

        @Override
        public void onBindViewHolder(PlaceholderViewHolder placeholderViewHolder, int i) {
            // For position 2 the label reads "Item at 2".
            placeholderViewHolder.bindText("Item at " + i);
        }
    }

    /**
     * The ids are the integers matched by fromId. LIST uses 3, so an input of 2 matches nothing
     * and falls back to GRID.
     */
    public enum LayoutManagerType {
        FLOW(0),
        GRID(1),
        LIST(3);

        public static final LayoutManagerTypeFactory Companion = new LayoutManagerTypeFactory(null);

        private final int id;

        public static final class LayoutManagerTypeFactory {
            private LayoutManagerTypeFactory() {
            }

            public LayoutManagerTypeFactory(DefaultConstructorMarker p0) {
                this();
            }

            public final LayoutManagerType fromId(int id) {
                // Linear scan over the constants; the first one whose id equals the argument is
                // returned.
                for (LayoutManagerType type : LayoutManagerType.values()) {
                    if (type.getId() == id) {
                        return type;
                    }
                }
                // Unknown ids fall back to the default type
                return MediaContentView.DEFAULT_LAYOUT_MANAGER_TYPE;
            }
        }

        private LayoutManagerType(int id) {
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }
    }

    /**
     * The stored int is passed to GridLayoutManager as its orientation, so 0 and 1 have to stay
     * equal to RecyclerView's horizontal and vertical constants.
     */
    public enum Orientation {
        HORIZONTAL(0),
        VERTICAL(1);

        public static final OrientationFactory Companion = new OrientationFactory(null);
        private final int orientation;

        public static final class OrientationFactory {
            private OrientationFactory() {
            }

            public OrientationFactory(DefaultConstructorMarker p0) {
                this();
            }

            public final Orientation fromValue(int i) {
                for (Orientation orientation : Orientation.values()) {
                    if (orientation.getOrientation() == i) {
                        return orientation;
                    }
                }
                // Unknown values fall back to the default orientation
                return MediaContentView.DEFAULT_ORIENTATION;
            }
        }

        private Orientation(int orientation) {
            this.orientation = orientation;
        }

        public final int getOrientation() {
            return this.orientation;
        }
    }

    /**
     * Serve as the initial field values and as the fallback of both factories.
     */
    public static final LayoutManagerType DEFAULT_LAYOUT_MANAGER_TYPE = LayoutManagerType.GRID;
    public static final Orientation DEFAULT_ORIENTATION = Orientation.VERTICAL;
    /**
     * Property references for the three view delegates: index 0 is recycler, 1 is headerView and 2
     * is viewAllView. Each getter must read with its own index.
     */
    static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(MediaContentView.class, "recycler", "getRecycler()Landroidx/recyclerview/widget/RecyclerView;", 0)), Reflection.property1(new PropertyReference1Impl(MediaContentView.class, "headerView", "getHeaderView()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(MediaContentView.class, "viewAllView", "getViewAllView()Landroid/widget/TextView;", 0))};
    private final ReadOnlyProperty headerView = ViewBinder.bindView(this, R.id.mediaContentViewContentHeader);
    /**
     * Zero means the value was never set through setHeaderTitleRes, which makes getHeaderTitleRes
     * throw.
     */
    private int headerTitleResId;
    /**
     * Span count of the grid, meaning columns for a vertical grid and rows for a horizontal one.
     * It is also the number of placeholder items in edit mode.
     */
    private int itemSpan = 3;
    private LayoutManagerType layoutManagerType = DEFAULT_LAYOUT_MANAGER_TYPE;
    private Orientation layoutOrientation = DEFAULT_ORIENTATION;
    /**
     * Starts as the no-op listener, and becomes a click action only when setOnViewAll is called.
     */
    private Function1<? super MediaContentView, Unit> onViewAllListener = DefaultViewAllListener.INSTANCE;
    private final ReadOnlyProperty recycler = ViewBinder.bindView(this, R.id.mediaContentViewRecycler);
    private final ReadOnlyProperty viewAllView = ViewBinder.bindView(this, R.id.mediaContentViewViewAll);
    private int viewAllTitleResId;

    public MediaContentView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The field initialisers, including the view delegates, have already run at this point, so
        // the attributes can be applied to the bound views.
        readAttributes(context, attributeSet);
    }

    /**
     * The two-argument form is the one Android uses when it inflates the view from XML.
     */
    public MediaContentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private final FlowLayoutManager createFlowLayoutManager() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // Items are aligned to the left, and auto-measure lets the recycler take its size from the
        // laid-out items.
        flowLayoutManager.setAlignment(Alignment.LEFT);
        flowLayoutManager.setAutoMeasureEnabled(true);
        return flowLayoutManager;
    }

    private final TextView getHeaderView() {
        return (TextView) this.headerView.getValue(this, properties[1]);
    }

    private final RecyclerView getRecycler() {
        return (RecyclerView) this.recycler.getValue(this, properties[0]);
    }

    private final TextView getViewAllView() {
        return (TextView) this.viewAllView.getValue(this, properties[2]);
    }

    private final void readAttributes(Context context, AttributeSet attributeSet) {
        // Inflation has to come first, because the attribute handler calls setters that read the
        // header, recycler and view-all views.
        inflate(context, R.layout.customview_mediacontent, this);
        // 1 is LinearLayout.VERTICAL for the inflated children. It is separate from
        // layoutOrientation, which affects only the grid.
        setOrientation(1);
        // Without attributes, the field defaults stay in place and no layout manager is set at
        // this point.
        if (attributeSet != null) {
            int[] iArr = R.styleable.MediaContentView;
            AttributeExtensionsKt.extractAttributes(attributeSet, context, iArr, new TypedArrayHandler());
        }
    }

    private final void readLayoutAttributes(TypedArray typedArray) {
        // The current values serve as defaults, so a missing attribute keeps them. Orientation is
        // set before the type, and since each setter rebuilds the layout manager, the last rebuild
        // sees both values.
        setLayoutOrientation(Orientation.Companion.fromValue(typedArray.getInt(1, this.layoutOrientation.getOrientation())));
        setLayoutManager(LayoutManagerType.Companion.fromId(typedArray.getInt(0, this.layoutManagerType.getId())));
    }

    private final void setupHeader(TypedArray typedArray) {
        // getString returns null when the attribute is missing, and a null text shows nothing.
        setHeaderTitle(typedArray.getString(3));
        // When no appearance is given, the platform's default TextAppearance style is used.
        ViewExtensionsKt.setUpTextAppearance(getHeaderView(), typedArray.getResourceId(2, android.R.style.TextAppearance));
    }

    private final void setupViewAll(TypedArray typedArray) {
        // The current visibility is the default, so without the attribute the label keeps the
        // visibility it was inflated with.
        setShowViewAll(typedArray.getBoolean(5, getShowViewAll()));
        setViewAllText(typedArray.getString(7));
        ViewExtensionsKt.setUpTextAppearance(getViewAllView(), typedArray.getResourceId(6, android.R.style.TextAppearance));
        Context context = getContext();
        // The font named by R.string.font_medium is loaded from the assets and applied after the
        // text appearance, so it sets the label's typeface last.
        CalligraphyUtils.applyFontToTextView(getViewAllView(), TypefaceUtils.load(context.getAssets(), getContext().getString(R.string.font_medium)));
    }

    /**
     * Declared to return Void but always throws, so callers never get a value back from it.
     */
    private final Void throwMissingTitleResId(String str) {
        throw new IllegalStateException("Cannot return title resource id for " + str + " without setting it first");
    }

    private final void updateLayoutManager() {
        RecyclerView recycler = getRecycler();
        RecyclerView.LayoutManager manager;
        // The whole manager is rebuilt each time. Only GRID uses itemSpan and layoutOrientation;
        // LIST is a default LinearLayoutManager, which is vertical.
        switch (this.layoutManagerType) {
            case GRID:
                manager = new GridLayoutManager(getContext(), this.itemSpan, this.layoutOrientation.getOrientation(), false);
                break;
            case FLOW:
                manager = createFlowLayoutManager();
                break;
            case LIST:
                manager = new LinearLayoutManager(getContext());
                break;
            default:
                // Cannot be reached with the three current constants; a new constant without a
                // case ends here.
                throw new NoWhenBranchMatchedException();
        }
        recycler.setLayoutManager(manager);
    }

    public final void addItemDecoration(RecyclerView.ItemDecoration itemDecor) {
        getRecycler().addItemDecoration(itemDecor);
    }

    protected RecyclerView.Adapter<?> createPlaceholderAdapter() {
        // One item per span: itemSpan 3 gives "Item at 0" to "Item at 2", which fills a single
        // grid row or column.
        return new PlaceholderAdapter(this.itemSpan);
    }

    public final RecyclerView.Adapter<?> getAdapter() {
        return getRecycler().getAdapter();
    }

    public final CharSequence getHeaderTitle() {
        return getHeaderView().getText();
    }

    public final int getHeaderTitleRes() {
        // Only ids stored by setHeaderTitleRes count; text set with setHeaderTitle leaves this
        // field at zero.
        if (this.headerTitleResId == 0) {
            throwMissingTitleResId("headerTitleRes");
        }
        return this.headerTitleResId;
    }

    public final int getItemSpan() {
        return this.itemSpan;
    }

    public final int getLastItemPosition() {
        RecyclerView.Adapter adapter = getRecycler().getAdapter();
        // No adapter counts as zero items, so the result is -1; with 5 items it is 4.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        return itemCount - 1;
    }

    public final LayoutManagerType getLayoutManager() {
        return this.layoutManagerType;
    }

    public final Orientation getLayoutOrientation() {
        return this.layoutOrientation;
    }

    @SuppressWarnings("unchecked")
    public final Function1<MediaContentView, Unit> getOnViewAll() {
        // The cast narrows the stored wildcard type, which holds because the listener is only ever
        // invoked with this view.
        return (Function1<MediaContentView, Unit>) this.onViewAllListener;
    }

    public final boolean getShowViewAll() {
        // 0 is View.VISIBLE, so an invisible or gone label reports false.
        return getViewAllView().getVisibility() == 0;
    }

    public final CharSequence getViewAllText() {
        return getViewAllView().getText();
    }

    public final int getViewAllTitleRes() {
        if (this.viewAllTitleResId == 0) {
            throwMissingTitleResId("viewAllTitleRes");
        }
        return this.viewAllTitleResId;
    }

    public final void removeItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        getRecycler().removeItemDecoration(itemDecoration);
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shows placeholder items in the layout editor preview
        if (isInEditMode()) {
            // The layout manager is built here because attribute parsing may not have set one, for
            // example when no attributes were given.
            updateLayoutManager();
            getRecycler().setAdapter(createPlaceholderAdapter());
        }
    }

    public final void setAdapter(RecyclerView.Adapter<?> adapter) {
        getRecycler().setAdapter(adapter);
    }

    public final void setHeaderTitle(CharSequence value) {
        getHeaderView().setText(value);
    }

    public final void setHeaderTitleRes(int resId) {
        this.headerTitleResId = resId;
        // The id is kept so that getHeaderTitleRes can return it later.
        getHeaderView().setText(resId);
    }

    public final void setItemSpan(int itemSpan) {
        this.itemSpan = itemSpan;
        // Rebuilds the layout manager at once, even when the type is not GRID.
        updateLayoutManager();
    }

    public final void setLayoutManager(LayoutManagerType value) {
        this.layoutManagerType = value;
        updateLayoutManager();
    }

    public final void setLayoutOrientation(Orientation value) {
        this.layoutOrientation = value;
        updateLayoutManager();
    }

    public final void setOnViewAll(Function1<? super MediaContentView, Unit> value) {
        this.onViewAllListener = value;
        // The click listener captures value directly. Storing it in onViewAllListener first keeps
        // getOnViewAll in line with what a click will invoke.
        getViewAllView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                value.invoke(MediaContentView.this);
            }
        });
    }

    public final void setShowViewAll(boolean show) {
        // 4 is View.INVISIBLE: the label is hidden but keeps its space in the layout.
        getViewAllView().setVisibility(show ? 0 : 4);
    }

    public final void setViewAllText(CharSequence value) {
        getViewAllView().setText(value);
    }

    public final void setViewAllTitleRes(int resId) {
        this.viewAllTitleResId = resId;
        // Like setHeaderTitleRes, it stores the id for getViewAllTitleRes and shows the text
        // behind it.
        getViewAllView().setText(resId);
    }

    private final class TypedArrayHandler extends Lambda<Unit> implements Function1<TypedArray, Unit> {
        TypedArrayHandler() {
            super(1);
        }

        @Override
        public Unit invoke(TypedArray p1) {
            apply(p1);
            return Unit.INSTANCE;
        }

        public final void apply(TypedArray typedArray) {
            MediaContentView mediaContentView = MediaContentView.this;
            // The span is applied first, then orientation and type, so the final rebuild uses the
            // XML span. Each of these setters rebuilds, so parsing creates three layout managers
            // and only the last one stays.
            mediaContentView.setItemSpan(typedArray.getInt(4, mediaContentView.getItemSpan()));
            MediaContentView.this.readLayoutAttributes(typedArray);
            MediaContentView.this.setupHeader(typedArray);
            // The view-all setup goes last and sets visibility, text, appearance and font on the
            // same label.
            MediaContentView.this.setupViewAll(typedArray);
        }
    }
}
