/*
 * Turns a shared value into a message by inserting it into the share_decorated_message string
 * resource with String.format under the device's default locale.
 */
package com.zalnolin.scout.presentation.photo_preview;

import android.content.Context;

import app.share.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

import org.scout.android.R;

/**
 * The implementation of {@link MessageFormatter} which can do formatting
 * for {@link String} data type
 */
public class PhotoShareMessageFormatter implements MessageFormatter<String> {

    private final Context context;

    public PhotoShareMessageFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String format(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String message = context.getString(R.string.share_decorated_message);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026.share_decorated_message)");
        // Arrays.copyOf only wraps the single value as the varargs array; the resource's format
        // specifiers decide where it lands, and String.format ignores it if the resource has none.
        String formatted = String.format(Locale.getDefault(), message, Arrays.copyOf(new Object[]{data}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(locale, this, *args)");
        return formatted;
    }
}
