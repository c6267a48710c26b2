/*
 * Presenter for the home-page list screen that reuses the generic navigating list behaviour and
 * supplies only its string resource ids. All four ids are fixed in the constructor, and each
 * getter returns one of them without further logic.
 */
package com.zalnolin.scout.presentation.create_select_home_pages;

import com.zalnolin.scout.presentation.list.NavigatingListPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import org.scout.android.R;

public class CreateSelectHomePagesPresenter extends NavigatingListPresenter<CreateSelectHomePagesView> {

    private final int titleRes;

    private final int headerRes;

    private final int instructionRes;

    private final int hintRes;

    public CreateSelectHomePagesPresenter(HomePagesDraftModel model,
                                          ScoutNavigator navigation,
                                          CreateSelectHomePagesView view) {
        super(model, navigation, view);
        titleRes = R.string.create_add_homepage_link_title;
        headerRes = R.string.create_add_homepage_link_header;
        instructionRes = R.string.create_add_homepage_link_instruction;
        hintRes = R.string.create_add_homepage_link_hint;
    }

    /**
     * Returns the header string id; the hint string id is served by getSubtitleResId instead.
     */
    @Override
    public int getHintResId() {
        return headerRes;
    }

    @Override
    public int getSubtitleResId() {
        return hintRes;
    }

    @Override
    public int getActionButtonResId() {
        // The action button label comes from the instruction string id.
        return instructionRes;
    }

    @Override
    public int getTitleResId() {
        return titleRes;
    }

}
