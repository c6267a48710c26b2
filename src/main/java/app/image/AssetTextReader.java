/*
 * Reads a text asset bundled with the app into one string, decoding it as UTF-8 and passing it
 * line by line to LineAppender, which joins the lines with no separator. An IOException from
 * opening or reading the asset is rethrown unchecked, so callers see it without a throws clause.
 */
package app.image;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetTextReader {

    private final Context context;
    private final String encoding = "UTF-8";

    public AssetTextReader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public String readAsset(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        try {
            StringBuilder stringBuilder = new StringBuilder();
            final InputStream inputStream = context.getAssets().open(fileName);
            Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(fileName)");
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, encoding));
            kotlin.io.TextStreamsKt.forEachLine(bufferedReader, new LineAppender(stringBuilder));
            bufferedReader.close();
            return stringBuilder.toString();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast is erased and
        // the original exception object passes through unchanged.
        throw (T) thrown;
    }
}
