package com.melteno.anime.boy.girl.libs;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import jd.l_2;

import zc.g_2;
import zc.j_2;
import zc.k_2;

public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    /**
     * Paths are the folder joined with the name, so "/x/videos" and "a.mp4" give
     * "/x/videos/a.mp4". The order follows File.listFiles, which is unspecified.
     */
    public static final List<String> listFilePaths(final String folder, final l_2<? super String, Boolean> validator) {
        kd.l_2.e(folder, "folder");
        kd.l_2.e(validator, "validator");
        Iterable<File> files = listFiles(folder, validator);
        ArrayList<String> paths = new ArrayList<>(k_2.o(files, 10));
        for (File file : files) {
            paths.add(file.getPath());
        }
        return paths;
    }

    public static final List<File> listFiles(String folder, final l_2<? super String, Boolean> validator) {
        List result;
        kd.l_2.e(folder, "folder");
        kd.l_2.e(validator, "validator");
        File[] listFiles = new File(folder).listFiles(new FilenameFilter() {
            @Override
            public final boolean accept(File file, String name) {
                // The validator sees only the bare file name, never the full path.
                l_2 fileValidator = validator;
                kd.l_2.d(name, "name");
                return ((Boolean) fileValidator.invoke(name)).booleanValue();
            }
        });
        // File.listFiles returns null when the path is not a directory or cannot be read; that
        // case takes the fallback instead of returning null.
        if (listFiles == null || (result = g_2.x(listFiles)) == null) {
            result = j_2.f();
        }
        return result;
    }
}
