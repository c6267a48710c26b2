package com.zalnolin.scout.presentation.create_add_links_screen.di;

import app.shared.core.input.rules.LengthLimit;
import app.shared.core.input.rules.LinkValidator;
import app.shared.core.input.rules.MessageLinkValidator;
import app.shared.core.input.rules.ValidationMessage;

import com.zalnolin.scout.presentation.create_add_links_screen.CreateAddLinksScreenActivity;

import org.scout.android.R;

/**
 * Supplies the rules the link screen checks its input against. Screens for a particular kind of
 * link install a subclass with their own limit and message.
 */
public class ScreenModule {
    protected final CreateAddLinksScreenActivity activity;

    public ScreenModule(CreateAddLinksScreenActivity activity) {
        this.activity = activity;
    }

    protected LengthLimit provideLengthLimit() {
        return new LengthLimit(activity.getString(R.string.too_many_characters))
                .withMaxLength(activity.getResources().getInteger(R.integer.create_content_link_max_length));
    }

    protected LinkValidator provideLinkValidator() {
        return new MessageLinkValidator(new ValidationMessage(activity.getString(R.string.add_link_error_title)));
    }
}
