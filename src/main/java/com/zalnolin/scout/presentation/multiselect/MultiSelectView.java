package com.zalnolin.scout.presentation.multiselect;

import android.view.MenuItem;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.checkable.CheckableItem;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

import java.util.List;

/**
 * This view is so basic, it is created to convey the {@link com.zalnolin.scout.presentation.base.DisposingPresenter}
 * interface to the {@link CheckableList} interface.
 * <p>
 * NOTE: The ItemDecoration for the Recycler view is passed in the constructor.
 */
abstract public class MultiSelectView<
        PresenterType extends MultiSelectActions<? super ListItemType>,
        ListItemType extends CheckableItem> extends BaseView<PresenterType>
        implements ErrorDisplay {

    // properties of the bound views, in the order of the bindings below
    private static final KProperty[] PROPERTIES;

    static {
        // The getters read entries by fixed index (0 toolbar, 1 contentAnimator, 2 resultsList, 3
        // retryButton), so changing this order breaks every getter.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(MultiSelectView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        properties[0] = toolbarProperty;
        PropertyReference1Impl contentAnimatorProperty = new PropertyReference1Impl(MultiSelectView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(contentAnimatorProperty);
        properties[1] = contentAnimatorProperty;
        PropertyReference1Impl resultsListProperty = new PropertyReference1Impl(MultiSelectView.class, "resultsList", "getResultsList()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(resultsListProperty);
        properties[2] = resultsListProperty;
        PropertyReference1Impl retryButtonProperty = new PropertyReference1Impl(MultiSelectView.class, "retryButton", "getRetryButton()Landroid/view/View;", 0);
        Reflection.property1(retryButtonProperty);
        properties[3] = retryButtonProperty;
        PROPERTIES = properties;
    }

    /**
     * This layout must contain the four bound ids. Its contentAnimator children are used by index:
     * 0 loading, 1 list, 2 error, 3 error for code 1000.
     */
    private final int layoutId = R.layout.activity_multi_select;
    private final CheckableList<ListItemType> multiSelectAdapter;
    private final RecyclerView.ItemDecoration itemDecoration;
    private final ReadOnlyProperty toolbar;
    private final ReadOnlyProperty contentAnimator;
    private final ReadOnlyProperty resultsList;
    private final ReadOnlyProperty retryButton;

    public MultiSelectView(
            CheckableList<ListItemType> multiSelectAdapter,
            RecyclerView.ItemDecoration itemDecoration) {
        this.multiSelectAdapter = multiSelectAdapter;
        this.itemDecoration = itemDecoration;
        this.toolbar = bindView(R.id.toolbar);
        this.contentAnimator = bindView(R.id.contentAnimator);
        this.resultsList = bindView(R.id.resultsList);
        this.retryButton = bindView(R.id.internetErrorRetry);
    }

    public void showLoading() {
        // Child 0 is the loading state.
        getContentAnimator().setDisplayedChild(0);
    }

    /**
     * It switches to child 1, which is the list.
     *
     * @param listItems to be showed to the user
     */
    public void showItems(List<? extends ListItemType> listItems) {
        // The list child is shown before the adapter receives the items.
        getContentAnimator().setDisplayedChild(1); //result
        multiSelectAdapter.setItems(listItems);
    }

    /**
     * If an error occurs it shows child 3 for the error code 1000,
     * else child 2.
     *
     * @param errorMessage not shown by this view
     * @param errorCode router for deciding which error child is shown
     * @param errorRetry not used by this view
     */
    @Override
    public void displayError(String errorMessage, int errorCode, Function1<? super View, Unit> errorRetry) {
        // For example, errorCode 1000 shows child 3, and any other code, such as 500, shows child
        // 2. The message and the retry callback are ignored; retry comes from the retry button.
        int displayedChildIndex = errorCode == 1000 ? 3 : 2;
        getContentAnimator().setDisplayedChild(displayedChildIndex);
    }

    public boolean isShowingResults() {
        // The presenter's back handling depends on this: only child 1 means results are shown.
        return getContentAnimator().getDisplayedChild() == 1;
    }

    /**
     * The AppBar home button is handled as a back action.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returning true consumes the home button, so the superclass never sees it.
        if (item.getItemId() == android.R.id.home) {
            getPresenter().onBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * @return the items checked in the adapter
     */
    public List<ListItemType> getItems() {
        // Returns only the checked items, not every item shown.
        return multiSelectAdapter.getCheckedItems();
    }


    public final ViewAnimator getContentAnimator() {
        return (ViewAnimator) contentAnimator.getValue(this, PROPERTIES[1]);
    }

    public final RecyclerView getResultsList() {
        return (RecyclerView) resultsList.getValue(this, PROPERTIES[2]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) toolbar.getValue(this, PROPERTIES[0]);
    }

    public final View getRetryButton() {
        return (View) retryButton.getValue(this, PROPERTIES[3]);
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public void setupView() {
        // The retry listener is set here, so retry clicks reach the presenter only after setupView
        // has run.
        setToolbar(getToolbar());
        setupList();
        getRetryButton().setOnClickListener(view -> getPresenter().onRetry());
    }

    private void setupList() {
        RecyclerView itemsList = getResultsList();
        // The decoration is added on every call; a second call would add it twice.
        itemsList.addItemDecoration(itemDecoration);
        itemsList.setAdapter(multiSelectAdapter);

        // The adapter takes a Kotlin Function1, so the lambda must return Unit.INSTANCE.
        multiSelectAdapter.setCheckListener(item -> {
            getPresenter().onItemClick(item);
            return Unit.INSTANCE;
        });
    }
}
