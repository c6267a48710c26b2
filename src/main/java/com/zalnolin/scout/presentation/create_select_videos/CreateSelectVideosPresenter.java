/*
 * Supplies the fixed string resources for the add-video-link screen. When add is tapped, it opens
 * a sized screen for a result through the navigator.
 */
package com.zalnolin.scout.presentation.create_select_videos;

import com.zalnolin.scout.presentation.list.NavigatingListPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import org.scout.android.R;

public class CreateSelectVideosPresenter extends NavigatingListPresenter<CreateSelectVideosView> {

    /**
     * All four ids are fixed in the constructor and only read by the getters below.
     */
    private final int titleRes;
    private final int headerRes;
    private final int instructionRes;
    private final int hintRes;

    public CreateSelectVideosPresenter(CreateSelectVideosInteractorImpl model, ScoutNavigator navigation, CreateSelectVideosView view) {
        super(model, navigation, view);

        this.titleRes = R.string.create_add_video_link_title;
        this.headerRes = R.string.create_add_video_link_header;
        this.instructionRes = R.string.create_add_video_link_instruction;
        this.hintRes = R.string.create_add_video_link_hint;
    }

    @Override
    public int getHintResId() {
        return this.headerRes;
    }

    @Override
    public int getSubtitleResId() {
        return this.hintRes;
    }

    @Override
    public int getActionButtonResId() {
        return this.instructionRes;
    }

    @Override
    public int getTitleResId() {
        return this.titleRes;
    }

    @Override
    public void onAddClicked() {
        // The four getters resolve to the title, header, instruction and hint resources, so that
        // is the order the navigator receives them in; 17 is passed to startForResult unchanged.
        getNavigation().sizedScreen(this.getTitleResId(), this.getHintResId(), this.getActionButtonResId(), this.getSubtitleResId()).startForResult(17);
    }
}
