/*
 * Drives the tag-editing screen. Tags load once in onCreate and reload after each add or remove
 * completes, and the view receives them through showTags. New tags are formatted before they are
 * stored, while removals pass the name as given. Each subscription is handed to
 * DisposablesKt.register with this presenter, and the error handlers of all three streams are
 * empty, so a failure leaves the list and the input as they were.
 */
package com.zalnolin.scout.presentation.create_add_tags;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.filter_tags.TagFormatter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;

public class CreateAddTagsPresenter extends DisposingPresenter<CreateAddTagsView> {
    private final ScoutNavigator navigation;
    private final CreateAddTagsModel model;
    private final TagFormatter tagFormatter;

    public CreateAddTagsPresenter(ScoutNavigator navigation,
                                  CreateAddTagsModel model,
                                  TagFormatter tagFormatter,
                                  CreateAddTagsView view) {
        super(view);
        this.navigation = navigation;
        this.model = model;
        this.tagFormatter = tagFormatter;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLink) {
        loadTags();
    }

    @Override
    public boolean onBackPressed() {
        // Ends the screen through the navigator's finishOk; returning true marks the back press as
        // handled. The view's up arrow is routed here too.
        navigation.finishOk();
        return true;
    }

    public void addTag(String tag) {
        // Empty input makes no request; the check reads the view's field, not the tag argument,
        // and the formatted tag is what gets stored.
        if (getPresentedView().hasInputText()) {
            // The input is cleared only once the add completes, so a failed add keeps the typed
            // tag in the field. The list reloads only after the add completes.
            Disposable addSubscription = model.addTag(tagFormatter.format(tag))
                    .subscribe(
                            () -> {
                                getPresentedView().clearInput();
                                loadTags();
                            },
                            error -> {
                            }
                    );
            DisposablesKt.register(addSubscription, this);
        }
    }

    public void removeTag(String itemName) {
        Disposable removeSubscription = model.removeTag(itemName)
                .subscribe(
                        this::loadTags,
                        /* NOP */ error -> {
                        }
                );
        DisposablesKt.register(removeSubscription, this);
    }

    private void loadTags() {
        // Each call fetches the whole tag list again and replaces what the view shows, rather than
        // patching single items.
        Disposable tagsSubscription = model.getTagsList().subscribe(
                tagList -> getPresentedView().showTags(tagList),
                nop -> {
                    /* NOP */
                }
        );
        DisposablesKt.register(tagsSubscription, this);
    }
}
