/*
 * Builds the tag-editing screen: a toolbar with an up arrow, an input field for new tags, and a
 * wrapping list of tags with a placeholder shown when it is empty. Text is normalized as the user
 * types, since anything the formatter rejects is replaced by its formatted form. Sending calls the
 * presenter's addTag, tapping a tag calls removeTag, and the up arrow goes to the presenter's back
 * handling; the presenter answers through showTags and clearInput. Views and the hint text come
 * from delegate properties, each read with a KProperty from a static array.
 */
package com.zalnolin.scout.presentation.create_add_tags;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.TextChangeListener;
import com.zalnolin.scout.presentation.common.adapter.DeletableStringAdapter;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.common.input_view.InputView;
import com.zalnolin.scout.presentation.filter_tags.TagFormatter;
import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import app.presentation.base.BaseView;
import lib.binding.ResourceStringProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

import java.util.List;

public class CreateAddTagsView extends BaseView<CreateAddTagsPresenter> {
    /**
     * Filled by the static block at the end; index 0 to 4 matches toolbar, inputView, tagsList,
     * emptyPlaceholder and hintText, in that order.
     */
    static final KProperty[] viewDelegates;
    private final TagFormatter tagFormatter;
    private final DeletableStringAdapter adapter;
    private final RecyclerView.ItemDecoration marginDecoration;
    private final int layoutResId = R.layout.activity_create_add_tags;
    /**
     * Created through BaseView's bindView with a layout id; the getters below read them, each
     * passing its own KProperty.
     */
    private final ReadOnlyProperty toolbarDelegate = bindView(R.id.toolbar);
    private final ReadOnlyProperty inputViewDelegate = bindView(R.id.inputView);
    private final ReadOnlyProperty tagsListDelegate = bindView(R.id.tagsList);
    private final ReadOnlyProperty emptyPlaceholderDelegate = bindView(R.id.noTagsPlaceholder);
    private final ResourceStringProperty hintTextDelegate = bindStringResource(R.string.add_tag_hint);


    public CreateAddTagsView(DeletableStringAdapter framedTextAdapter,
                             RecyclerView.ItemDecoration marginDecoration,
                             TagFormatter tagFormatter
    ) {
        adapter = framedTextAdapter;
        this.marginDecoration = marginDecoration;
        this.tagFormatter = tagFormatter;
    }

    private void setupInputView() {
        // The length limit comes from an integer resource, so changing it needs no code change
        // here.
        getInputView().setMaxLength(getContext().getResources().getInteger(R.integer.create_content_tag_max_length));
        getInputView().hideAvatar();
        getInputView().setHint(getHintText());
        // Hands whatever the field holds to the presenter; the presenter checks again that the
        // field is not empty before adding.
        getInputView().setOnSendClicked(new Function2<InputView, String, Unit>() {
            @Override
            public Unit invoke(InputView inputView, String tag) {
                CreateAddTagsView.this.getPresenter().addTag(tag);
                return Unit.INSTANCE;
            }
        });
        getInputView().getTextField().addTextChangedListener(new TextChangeListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String input) {
                // replace input that is not a valid tag with its formatted form
                if (!tagFormatter.isValidTag(input)) {
                    EditText textField = getInputView().getTextField();
                    // setText fires this listener again with the new text, so the loop ends only
                    // because the formatted text passes isValidTag on that second call.
                    textField.setText(tagFormatter.format(input));
                    // Puts the cursor at the end of the replaced text so the user keeps typing
                    // after it.
                    getInputView().getTextField().setSelection(getInputView().getTextField().length());
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Lays tags out left-aligned in rows that wrap; auto-measure lets the RecyclerView size itself
     * to its content.
     */
    private FlowLayoutManager createLayoutManager() {
        FlowLayoutManager manager = new FlowLayoutManager();
        manager.setAlignment(Alignment.LEFT);
        manager.setAutoMeasureEnabled(true);
        return manager;
    }

    public final Toolbar getToolbar() {
        // Each getter's index into viewDelegates must match the order the static block fills in.
        return (Toolbar) this.toolbarDelegate.getValue(this, viewDelegates[0]);
    }

    public final InputView getInputView() {
        return (InputView) this.inputViewDelegate.getValue(this, viewDelegates[1]);
    }

    public final RecyclerView getTagsList() {
        return (RecyclerView) this.tagsListDelegate.getValue(this, viewDelegates[2]);
    }

    public final View getEmptyPlaceholder() {
        return (View) this.emptyPlaceholderDelegate.getValue(this, viewDelegates[3]);
    }

    public final String getHintText() {
        return (String) this.hintTextDelegate.getValue(this, viewDelegates[4]);
    }

    /**
     * For an empty list the RecyclerView is hidden and the placeholder shown, and the adapter
     * keeps its old, now hidden items. For ["a", "b"] the list shows, the placeholder hides, and
     * the adapter gets both items.
     */
    public void showTags(List<String> tagList) {
        boolean isTagsEmpty = tagList.isEmpty();
        ViewExtensionsKt.setVisible(getTagsList(), !isTagsEmpty);
        ViewExtensionsKt.setVisible(getEmptyPlaceholder(), isTagsEmpty);
        if (!isTagsEmpty) {
            adapter.setItems(tagList);
        }
    }

    /**
     * The presenter calls this to skip adds while the field is empty.
     */
    public boolean hasInputText() {
        CharSequence text = getInputView().getTextField().getText();
        return text.length() > 0;
    }

    @Override
    public int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public void setupView() {
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Layout manager, click handler, adapter and decoration all need the bound views, so this
        // setup runs in setupView rather than in the constructor.
        getTagsList().setLayoutManager(createLayoutManager());
        adapter.setOnItemClick(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String tag) {
                // Tapping a tag removes it; the list updates when the presenter reloads after a
                // successful removal.
                getPresenter().removeTag(tag);
                return Unit.INSTANCE;
            }
        });
        getTagsList().setAdapter(adapter);
        getTagsList().addItemDecoration(marginDecoration);
        setupInputView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here, and it exits the same way as a hardware
        // back press; other items go to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        getPresenter().onBackPressed();
        return true;
    }

    public void clearInput() {
        getInputView().clearText();
    }

    // property references used by the delegated getters above
    static {
        // Each reference pairs a property name with its getter's JVM signature; the index it is
        // stored at is the one its getter reads.
        KProperty[] kPropertyArr = new KProperty[5];
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(CreateAddTagsView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        kPropertyArr[0] = toolbarProperty;
        PropertyReference1Impl inputViewProperty = new PropertyReference1Impl(CreateAddTagsView.class, "inputView", "getInputView()Lcom/zalnolin/scout/presentation/common/input_view/InputView;", 0);
        Reflection.property1(inputViewProperty);
        kPropertyArr[1] = inputViewProperty;
        PropertyReference1Impl tagsListProperty = new PropertyReference1Impl(CreateAddTagsView.class, "tagsList", "getTagsList()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(tagsListProperty);
        kPropertyArr[2] = tagsListProperty;
        PropertyReference1Impl emptyPlaceholderProperty = new PropertyReference1Impl(CreateAddTagsView.class, "emptyPlaceholder", "getEmptyPlaceholder()Landroid/view/View;", 0);
        Reflection.property1(emptyPlaceholderProperty);
        kPropertyArr[3] = emptyPlaceholderProperty;
        PropertyReference1Impl hintTextProperty = new PropertyReference1Impl(CreateAddTagsView.class, "hintText", "getHintText()Ljava/lang/String;", 0);
        Reflection.property1(hintTextProperty);
        kPropertyArr[4] = hintTextProperty;
        viewDelegates = kPropertyArr;
    }
}
