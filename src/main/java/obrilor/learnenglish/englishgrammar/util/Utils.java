/*
 * Reads a whole asset into a string for the JSON parsers.
 */
package obrilor.learnenglish.englishgrammar.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {
    /**
     * Returns the asset's text (UTF-8), or null when it can't be read.
     */
    public static String readJSONFromAsset(Context context, String path) {
        // try-with-resources closes the stream on every path, including when a read throws.
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream. Only the n bytes just read are copied.
            for (int n; (n = in.read(buffer)) != -1; )
                out.write(buffer, 0, n);
            // Decoding waits until all bytes are in, so a multi-byte character split across two
            // 4096-byte reads is not broken.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset ends here with null; MainActivity turns that into a toast.
            return null;
        }
    }
}
