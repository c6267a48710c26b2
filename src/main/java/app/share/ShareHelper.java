package app.share;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the system share sheet for a piece of text, decorated by the formatter, under the given
 * chooser title.
 */
public class ShareHelper {
    private final Activity activity;
    private final MessageFormatter<String> messageFormatter;
    private final int chooserTitle;

    public ShareHelper(Activity activity, MessageFormatter<String> messageFormatter, int chooserTitle) {
        this.activity = activity;
        this.messageFormatter = messageFormatter;
        this.chooserTitle = chooserTitle;
    }

    public void share(String data) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, messageFormatter.format(data));
        activity.startActivity(Intent.createChooser(intent, activity.getString(chooserTitle)));
    }
}
