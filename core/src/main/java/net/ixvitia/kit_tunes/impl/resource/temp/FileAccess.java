/*
 * Wraps a path that was checked at creation to be a readable non-directory, and reads its whole
 * contents on request, turning any failure into a TranslatableException.
 */
package net.ixvitia.kit_tunes.impl.resource.temp;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.ixvitia.kit_tunes.api.error.TranslatableException;

/**
 * Access to a readable file.
 */
public class FileAccess {
    private final Path path;

    private FileAccess(Path path) {
        this.path = path;
    }

    public static FileAccess create(Path path) throws TranslatableException {
        // A path that doesn't exist is not readable, so it is rejected here too; the check holds
        // only at this moment, and readAllBytes can still fail later.
        if (!Files.isReadable(path) || Files.isDirectory(path)) {
            throw new TranslatableException("kit_tunes.error.file_unreadable", false, null);
        }

        return new FileAccess(path);
    }

    public byte[] readAllBytes() throws TranslatableException {
        try {
            return Files.readAllBytes(this.path);
        } catch (IOException e) {
            // The IOException is kept as the cause.
            throw new TranslatableException("kit_tunes.error.file_unreadable", true, e);
        }
    }
}
