/*
 * Keeps one settings value in memory, read from and written to a JSON file through a codec, with a
 * supplier for fresh defaults. Callers read through get, change through mutate, which saves at
 * once, and refresh through load. Until load runs, the value is the defaults made in the
 * constructor.
 */
package net.ixvitia.kitten_heart.impl.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.ixvitia.kit_tunes.api.error.TranslatableException;
import net.ixvitia.kitten_heart.impl.KitTunes;
import com.mojang.serialization.Codec;

/**
 * Settings kept in a JSON file of the game directory.
 */
public class ConfigHolder<T> {
    private final Path file;
    private final Codec<T> codec;
    private final Supplier<T> defaults;
    private T value;

    public ConfigHolder(Path file, Codec<T> codec, Supplier<T> defaults) {
        this.file = file;
        this.codec = codec;
        this.defaults = defaults;
        this.value = defaults.get();
    }

    /**
     * Reads the file; an absent or unreadable one gives the defaults.
     */
    public void load() {
        // Reset first, so that reloading a missing or broken file never keeps the earlier value.
        this.value = this.defaults.get();
        if (!Files.exists(this.file)) {
            return;
        }

        try (Reader reader = Files.newBufferedReader(this.file)) {
            var result = this.codec.parse(JsonParser.parseReader(reader));
            // When decoding fails, the error is logged and no result is present, so the defaults
            // set above stay.
            result.errorMessage().ifPresent(error -> KitTunes.LOGGER.warn("Using default config, {} is invalid: {}", this.file, error));
            result.result().ifPresent(config -> this.value = config);
        } catch (IOException | JsonParseException e) {
            // Malformed JSON ends here as well as I/O errors, with the defaults in place.
            KitTunes.LOGGER.warn("Using default config, {} can't be read", this.file, e);
        }
    }

    public <R> R get(Function<T, R> getter) {
        return getter.apply(this.value);
    }

    /**
     * Applies the change, then saves.
     */
    public void mutate(Consumer<T> mutation) throws TranslatableException {
        // The change is made in place on the live value, so it stays in memory even if the save
        // below throws.
        mutation.accept(this.value);
        this.save();
    }

    public void save() throws TranslatableException {
        try {
            // Making the path absolute gives it a parent even when it is a bare file name, and
            // createDirectories needs that parent.
            Files.createDirectories(this.file.toAbsolutePath().getParent());
            try (Writer writer = Files.newBufferedWriter(this.file)) {
                // A value that can't be encoded throws from getOrThrow; the catch below turns that
                // and any I/O error into a TranslatableException that carries the cause.
                new GsonBuilder().setPrettyPrinting().create().toJson(this.codec.encodeStart(this.value).getOrThrow(), writer);
            }
        } catch (IOException | IllegalStateException e) {
            throw new TranslatableException("kit_tunes.error.config_save", true, e);
        }
    }
}
