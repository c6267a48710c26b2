/*
 * One-field screen that asks for a link and returns it to the caller. The caller builds the intent
 * with Companion.createIntent, and onCreate reads the four resource ids back, applying each one
 * that is non-zero and otherwise leaving the layout's own text. Clicking add trims the input and
 * checks it against the rules from the ScreenComponent. A broken rule is shown as an error on the
 * field; otherwise the link is returned with RESULT_OK. The component's ScreenModule holds this
 * activity and reads the rules' messages and limit through it.
 */
package com.zalnolin.scout.presentation.create_add_links_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.shared.core.input.rules.LengthLimit;
import app.shared.core.input.rules.LinkValidator;

import com.google.android.material.textfield.TextInputLayout;
import com.zalnolin.scout.presentation.create_add_links_screen.di.ScreenComponent;
import com.zalnolin.scout.presentation.create_add_links_screen.di.ScreenModule;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

/**
 * Asks for one link. The title, header, instruction and hint come from the intent as string
 * resource ids; a link that passes the rules goes back to the caller under "userProvidedLink".
 */
public class CreateAddLinksScreenActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final String TITLE_KEY = "titleKey";
    public static final String HEADER_KEY = "headerKey";
    public static final String INSTRUCTION_KEY = "instructionKey";
    public static final String HINT_KEY = "hintKey";
    public static final String USER_PROVIDED_LINK_KEY = "userProvidedLink";

    /**
     * Created together with the activity, before onCreate. The rules it hands out read strings and
     * integers from the activity, so they are requested only from onAddClicked.
     */
    private final ScreenComponent screenComponent = new ScreenComponent(new ScreenModule(this));

    private TextInputLayout linkInputLayout;
    private TextView linkInput;

    public final ScreenComponent getScreenComponent() {
        return this.screenComponent;
    }

    @Override
    protected void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        // ViewPump has to wrap the base context here, before any layout is inflated, for its
        // inflation hooks to cover this screen.
        super.attachBaseContext(ViewPumpContextWrapper.Companion.wrap(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_add_links_screen);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        // 0 is not a valid resource id and is also the default for a missing extra, so in both
        // cases the toolbar keeps its default title.
        int title = intent.getIntExtra(TITLE_KEY, 0);
        if (title != 0) {
            setTitle(title);
        }
        setTextOf(R.id.linkHeader, intent.getIntExtra(HEADER_KEY, 0));
        setTextOf(R.id.linkInstruction, intent.getIntExtra(INSTRUCTION_KEY, 0));
        this.linkInputLayout = findViewById(R.id.linkInputLayout);
        this.linkInput = findViewById(R.id.linkInput);
        int hint = intent.getIntExtra(HINT_KEY, 0);
        if (hint != 0) {
            this.linkInput.setHint(hint);
        }
        findViewById(R.id.addLinkButton).setOnClickListener(view -> onAddClicked());
    }

    private void setTextOf(int viewId, int textRes) {
        if (textRes != 0) {
            ((TextView) findViewById(viewId)).setText(textRes);
        }
    }

    /**
     * The length is checked first, then the form of the link. The first broken rule is shown on
     * the field and the screen stays open.
     */
    private void onAddClicked() {
        // The input is trimmed before any check, so "  abc  " is checked and returned as "abc",
        // and a field of only spaces becomes an empty string.
        String link = this.linkInput.getText().toString().trim();
        LengthLimit lengthLimit = this.screenComponent.lengthLimit();
        LinkValidator linkValidator = this.screenComponent.linkValidator();
        if (!lengthLimit.isValid(link)) {
            this.linkInputLayout.setError(lengthLimit.getMessage());
        } else if (!linkValidator.isValid(link)) {
            this.linkInputLayout.setError(linkValidator.getMessage());
        } else {
            // Clears any error left by an earlier failed click before the result is set and the
            // screen finishes.
            this.linkInputLayout.setError(null);
            setResult(Activity.RESULT_OK, new Intent().putExtra(USER_PROVIDED_LINK_KEY, link));
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled as Back, and this path never calls setResult, so the caller receives the
        // default cancelled result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The four ints are string resource ids, read back under the same keys in onCreate.
         */
        public final Intent createIntent(Context context, int title, int header, int instruction, int hint) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, CreateAddLinksScreenActivity.class).putExtra(TITLE_KEY, title).putExtra(HEADER_KEY, header).putExtra(INSTRUCTION_KEY, instruction).putExtra(HINT_KEY, hint);
        }
    }
}
