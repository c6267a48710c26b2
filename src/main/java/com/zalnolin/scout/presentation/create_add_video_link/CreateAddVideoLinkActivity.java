/*
 * Opens the shared add-links screen set up for video links. onCreate lets the base activity build
 * its screen, then gives it a video-specific module, and Starter builds the launching Intent with
 * four int extras.
 */
package com.zalnolin.scout.presentation.create_add_video_link;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.create_add_links_screen.CreateAddLinksScreenActivity;
import com.zalnolin.scout.presentation.create_add_video_link.presenter.AddVideoLinkPresenter;

public final class CreateAddVideoLinkActivity extends CreateAddLinksScreenActivity {
    public static final Starter starter = new Starter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the base activity has built its screen component; the
        // module then supplies the video length limit and link validator.
        getScreenComponent().setModule(new AddVideoLinkPresenter(this));
    }

    public static final class Starter {
        private Starter() {
        }

        public final Intent createIntent(Context context, int title, int header, int instruction, int hint) {
            // The four ints go under the fixed keys titleKey, headerKey, instructionKey and
            // hintKey, and the screen must read them back under the same names.
            Intent putExtra = new Intent(context, CreateAddVideoLinkActivity.class).putExtra("titleKey", title).putExtra("headerKey", header).putExtra("instructionKey", instruction).putExtra("hintKey", hint);
            return putExtra;
        }
    }
}
