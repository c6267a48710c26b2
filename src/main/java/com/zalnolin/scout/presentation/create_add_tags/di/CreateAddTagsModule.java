/*
 * Holds the recipes for building the add-tags screen's objects, one method per dependency. Each
 * method creates a new instance on every call. The factories in this package call these methods,
 * and the component wraps them so each object is built once per component. The activity given to
 * the constructor is kept to read a divider size and to build the navigator, so this module lives
 * only as long as that activity.
 */
package com.zalnolin.scout.presentation.create_add_tags.di;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetTag;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.common.DividerItemDecoration;
import com.zalnolin.scout.presentation.common.adapter.DeletableStringAdapter;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsActivity;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsModel;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsPresenter;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsView;
import com.zalnolin.scout.presentation.filter_tags.TagFormatter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import org.scout.android.R;

public class CreateAddTagsModule {

    private CreateAddTagsActivity activity;

    public CreateAddTagsModule(CreateAddTagsActivity activity) {
        this.activity = activity;
    }

    /**
     * Combines the get-draft, update-draft and set-tag use cases into the screen's model. All
     * three come from the application component.
     */
    public CreateAddTagsModel providePresenter(GetDraftUseCase draftUseCase, UpdateDraftUseCase updateDraftUseCase, SetTag setTagUseCase) {
        return new CreateAddTagsModel(draftUseCase, updateDraftUseCase, setTagUseCase);
    }

    public CreateAddTagsPresenter provideController(ScoutNavigator navigator, CreateAddTagsModel presenter, TagFormatter tagFormatter, CreateAddTagsView adapter) {
        return new CreateAddTagsPresenter(navigator, presenter, tagFormatter, adapter);
    }

    /**
     * This method is package-private and is reached only through AdapterFactory in this package.
     */
    CreateAddTagsView provideAdapter(DeletableStringAdapter layout, RecyclerView.ItemDecoration decoration, TagFormatter tagFormatter) {
        return new CreateAddTagsView(layout, decoration, tagFormatter);
    }

    public DeletableStringAdapter provideTagsLayout() {
        return new DeletableStringAdapter();
    }

    TagFormatter provideFilterTags() {
        return new TagFormatter();
    }

    RecyclerView.ItemDecoration provideItemDecoration() {
        // The divider thickness is read from the activity's resources as a whole pixel size. Those
        // resources must therefore be available when the decoration is first requested.
        return new DividerItemDecoration(activity.getResources().getDimensionPixelSize(R.dimen.create_tag_divider));
    }

    public ScoutNavigator provideTagsInteractor() {
        // The navigator is built around the same activity instance this module was created with.
        return new ActivityNavigator(activity);
    }
}
