package com.zalnolin.scout.presentation.create_add_links_screen.di;

import app.shared.core.input.rules.LengthLimit;
import app.shared.core.input.rules.LinkValidator;

/**
 * Holds the module the link screen currently uses. The rules are asked for on every check, so a
 * module set after the screen is created is used from then on.
 */
public final class ScreenComponent {
    private ScreenModule module;

    public ScreenComponent(ScreenModule module) {
        this.module = module;
    }

    public final void setModule(ScreenModule module) {
        this.module = module;
    }

    public final LengthLimit lengthLimit() {
        return module.provideLengthLimit();
    }

    public final LinkValidator linkValidator() {
        return module.provideLinkValidator();
    }
}
