/*
 * Turns shared text into a share message by putting it into a pattern string from the app's
 * resources. The pattern is looked up through the stored Context on every format call.
 */
package com.zalnolin.scout.presentation.news3;

import android.content.Context;

import app.share.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import org.scout.android.R;

public class ShareMessageFormatter implements MessageFormatter<String> {

    private final Context context;

    public ShareMessageFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String format(String data) {
        // Null data throws NullPointerException here, before any formatting.
        Intrinsics.checkNotNullParameter(data, "data");
        final String pattern = context.getString(R.string.share_decorated_message);
        // The default locale controls locale-sensitive conversions in the pattern.
        return String.format(Locale.getDefault(), pattern, data);
    }
}
