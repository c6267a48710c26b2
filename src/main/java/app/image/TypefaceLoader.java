/*
 * Loads a font from the app's assets by its path with Calligraphy's TypefaceUtils and wraps it in
 * a span, which can apply that typeface to a range of text.
 */
package app.image;

import android.content.res.AssetManager;

import kotlin.jvm.internal.Intrinsics;
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

public class TypefaceLoader {

    private final AssetManager assets;

    public TypefaceLoader(AssetManager assets) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        this.assets = assets;
    }

    public CalligraphyTypefaceSpan getTypefaceSpan(String typefacePath) {
        Intrinsics.checkNotNullParameter(typefacePath, "typefacePath");
        return TypefaceUtils.getSpan(TypefaceUtils.load(assets, typefacePath));
    }
}
