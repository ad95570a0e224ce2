/*
 * Lists the entries of one folder whose names pass a caller's predicate, either as File objects or
 * as path strings. listFilePaths builds on listFiles and maps each File to its path in the same
 * order. A folder that can't be listed gives an empty list, never null.
 */
package com.melteno.anime.boy.girl.libs;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    public static final List<String> listFilePaths(final String folder, final Function1<? super String, Boolean> validator) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Iterable<File> files = listFiles(folder, validator);
        // The capacity hint is the collection's size when files is a Collection, otherwise 10.
        ArrayList<String> paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (File file : files) {
            paths.add(file.getPath());
        }
        return paths;
    }

    public static final List<File> listFiles(String folder, final Function1<? super String, Boolean> validator) {
        List result;
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(validator, "validator");
        // The validator sees only the bare entry name, not the full path; File.listFiles returns
        // entries in no guaranteed order.
        File[] files = new File(folder).listFiles(new FilenameFilter() {
            @Override
            public final boolean accept(File file, String name) {
                Intrinsics.checkNotNullExpressionValue(name, "name");
                return validator.invoke(name);
            }
        });
        // File.listFiles returns null when the folder is missing, is not a directory, or can't be
        // read; each of these gives an empty list.
        if (files == null || (result = ArraysKt.toList(files)) == null) {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
