package app.fileutil;

import java.io.File;
import java.io.FileFilter;

/** Picks entries of a folder by kind: 0 plain files (such as the bill images), 1 folders. */
public final class FileTypeFilter implements FileFilter {
    public final int kind;

    public FileTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return kind == 0 ? file.isFile() : file.isDirectory();
    }
}
