package app.archive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/** Zip packing and unpacking of the local backup archive. */
public final class FileArchiver {

    private FileArchiver() {
    }

    /**
     * Adds file to the zip under prefix + its name; a directory adds its whole tree, with "/" after
     * each directory level.
     */
    public static void addToZip(File file, ZipOutputStream zipOut, String prefix) throws IOException {
        String entryName = prefix + file.getName();
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            zipOut.putNextEntry(new ZipEntry(entryName + "/"));
            zipOut.closeEntry();
            if (children != null) {
                for (File child : children) {
                    addToZip(child, zipOut, entryName + "/");
                }
            }
            return;
        }
        zipOut.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                zipOut.write(buffer, 0, n);
            }
        }
        zipOut.closeEntry();
    }

    /**
     * Unpacks the zip read from input into directory and closes input. An entry that would land
     * outside the directory fails the whole extraction.
     */
    public static void extract(InputStream input, String directory) throws IOException {
        File root = new File(directory);
        String rootPath = root.getCanonicalPath() + File.separator;
        try (ZipInputStream zipIn = new ZipInputStream(input)) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zipIn.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                if (!target.getCanonicalPath().startsWith(rootPath)) {
                    throw new IOException("Zip entry outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = zipIn.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
