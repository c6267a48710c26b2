/*
 * Builds a file Uri for a new JPEG in the app's external cache directory, naming the file from a
 * fixed prefix and the current local time. buildFileName formats the time with the
 * SimpleDateFormat held by this instance, and createImageUri joins that name to the cache path.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class ActivityContext {
    /**
     * Underscores separate the fields, so the name has no spaces or colons; a name looks like
     * scout-YYYY_MM_DD_HH_mm_ss.jpg with the digits filled in.
     */
    private static final String TITLE_DATE_FORMAT = "yyyy_MM_dd_HH_mm_ss";
    private static final String FILE_PREFIX = "scout";
    private static final String FILE_EXTENSION = ".jpg";
    private final Context context;
    private final SimpleDateFormat dateFormat;

    public ActivityContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.dateFormat = new SimpleDateFormat(TITLE_DATE_FORMAT, Locale.getDefault());
    }

    /**
     * The pattern stops at whole seconds, so two calls in the same second produce the same name
     * and point at the same file.
     */
    private String buildFileName() {
        String currentTime = this.dateFormat.format(new Date());
        return FILE_PREFIX + '-' + currentTime + FILE_EXTENSION;
    }

    public Uri createImageUri() {
        File externalCacheDir = this.context.getExternalCacheDir();
        // Throws when getExternalCacheDir returns null, which happens when shared storage is not
        // available.
        Intrinsics.checkNotNull(externalCacheDir);
        String path = externalCacheDir.getPath();
        String fileName = this.buildFileName();
        // Uri.fromFile gives a file-scheme Uri for the path; no file is created on disk here.
        Uri uri = Uri.fromFile(new File(path, fileName));
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(File(contex…CacheDir!!.path, name()))");
        return uri;
    }
}
