/*
 * Looks up an installed package's signing certificates through the PackageManager, hashes the
 * first one's bytes with SHA-1 and returns the result as lowercase hex. packageSignatureHash runs
 * the chain getSignature, computeSha1, toHex and turns a missing signature into an empty string.
 * Failures from the lookup or the digest, such as an unknown package name, propagate unchecked
 * through rethrow.
 */
package app.youtube.model;

import android.content.Context;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Arrays;

public class SignatureHasher {
    private final Context context;

    public SignatureHasher(Context context) {
        this.context = context;
    }

    private final String toHex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        // Formatting a Byte with %02x treats it as unsigned, so -1 becomes "ff" and 10 becomes
        // "0a". A 20-byte SHA-1 digest therefore gives 40 characters.
        for (byte it : bytes) {
            String pattern = "%02x";

            Object[] args = {Byte.valueOf(it)};
            String format = String.format(pattern, Arrays.copyOf(args, args.length));
            out.append(format);
        }
        String hex = out.toString();
        return hex;
    }

    private final byte[] computeSha1(Signature signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(signature.toByteArray());
            byte[] hash = digest.digest();
            return hash;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private final Signature getSignature(String packageName) {
        try {
            // 64 = PackageManager.GET_SIGNATURES
            Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            if (signatures != null) {
                // takes the package's first signature
                return kotlin.collections.ArraysKt.firstOrNull(signatures);
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public String packageSignatureHash(String packageName) {
        Signature signature = getSignature(packageName);
        String hash = null;
        byte[] sha1 = signature != null ? computeSha1(signature) : null;
        if (signature != null) {
            hash = toHex(sha1);
        }
        // This covers both a null signatures array and an empty one, so callers get "" rather than
        // null.
        if (hash == null) {
            hash = "";
        }
        return hash;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
