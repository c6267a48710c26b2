package app.image;

import android.content.Context;

import g.y.d.k_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads a whole asset file into one String, decoding its bytes as UTF-8.
 */
public class AssetTextReader {

    private final Context context;
    private final String encoding = "UTF-8";

    public AssetTextReader(Context context) {
        k_2.e(context, "context");
        this.context = context;
    }

    public String readAsset(String fileName) {
        k_2.e(fileName, "fileName");
        try {
            StringBuilder stringBuilder = new StringBuilder();
            final InputStream inputStream = context.getAssets().open(fileName);
            k_2.d(inputStream, "context.assets.open(fileName)");
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, encoding));
            // Each string handed to LineAppender is appended as is, with no separator added
            // between them.
            g.x.c_2.a(bufferedReader, new LineAppender(stringBuilder));
            bufferedReader.close();
            return stringBuilder.toString();
        } catch (IOException e) {
            // The IOException leaves undeclared; writing throw here lets the compiler see that the
            // method cannot fall through.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
