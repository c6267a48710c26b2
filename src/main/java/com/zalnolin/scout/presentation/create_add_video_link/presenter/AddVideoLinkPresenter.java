/*
 * Supplies the video-link input rules to the shared add-links screen. The length limit takes both
 * its maximum and its error text from app resources, and the link validator reports one fixed
 * error message.
 */
package com.zalnolin.scout.presentation.create_add_video_link.presenter;

import app.shared.core.input.rules.LengthLimit;
import app.shared.core.input.rules.LinkValidator;
import app.shared.core.input.rules.MessageLinkValidator;
import app.shared.core.input.rules.ValidationMessage;

import com.zalnolin.scout.presentation.create_add_links_screen.CreateAddLinksScreenActivity;
import com.zalnolin.scout.presentation.create_add_links_screen.di.ScreenModule;

import org.scout.android.R;

public class AddVideoLinkPresenter extends ScreenModule {
    public AddVideoLinkPresenter(CreateAddLinksScreenActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected LengthLimit provideLengthLimit() {
        // The maximum is read from an integer resource on each call, so changing the video URL
        // limit needs only a resource change.
        return new LengthLimit(activity.getString(R.string.too_many_characters))
                .withMaxLength(activity.getResources().getInteger(R.integer.create_content_video_url_max_length));
    }

    @Override
    protected LinkValidator provideLinkValidator() {
        // The same title string serves as the error message for any link the validator rejects.
        String string = activity.getString(R.string.add_video_link_error_title);
        return new MessageLinkValidator(new ValidationMessage(string));
    }

}
