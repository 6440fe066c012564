package app.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Copies files into and out of a local backup archive. Inside the archive names and contents are
 * Base64 encoded (names URL-safe, without padding), so any file name is a valid entry name; the
 * decode methods undo exactly what the encode methods do.
 */
public final class FileCopier {

    private FileCopier() {
    }

    public static String encodeName(String name) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(name.getBytes(StandardCharsets.UTF_8));
    }

    /** The original name; throws IllegalArgumentException for a name that was not encoded. */
    public static String decodeName(String encoded) {
        return new String(Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    /** Writes source's bytes, Base64 encoded, to target. */
    public static void copyEncodedFile(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source);
             OutputStream out = Base64.getEncoder().wrap(new FileOutputStream(target))) {
            copy(in, out);
        }
    }

    /** Writes the decoded bytes of an encoded source to target. */
    public static void copyDecodedFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = Base64.getDecoder().wrap(new FileInputStream(source));
             OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
