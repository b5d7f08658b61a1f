/*
 * Holds the mod's id, logger and config holder, and forwards the game's lifecycle. init loads
 * metadata and config, tick advances the tracked song, and stop saves the config.
 */
package net.ixvitia.kitten_heart.impl;

import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.ixvitia.kit_tunes.api.error.TranslatableException;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kitten_heart.impl.config.ConfigHolder;
import net.ixvitia.kitten_heart.impl.config.ModConfig;
import net.ixvitia.kitten_heart.impl.error.handler.ExceptionHandler;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;

/**
 * The mod's entry points, called by the game's start, tick and stop.
 */
public class KitTunes {
    public static final String MOD_ID = "kit_tunes";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Built with defaults when the class loads; they stay in effect until init calls load.
     */
    public static final ConfigHolder<ModConfig> MOD_CONFIG = new ConfigHolder<>(
        Path.of("config", MOD_ID + ".json"), ModConfig.CODEC, ModConfig::new);

    /**
     * Gives a path with namespace "kit_tunes" and the given path, such as "textures/x.png".
     */
    public static ResourcePath resource(String path) {
        return new ResourcePathImpl(MOD_ID, path);
    }

    /**
     * Loads the music metadata, then the config that refers to it.
     */
    public static void init() {
        MusicMetadata.load();
        MOD_CONFIG.load();
    }

    public static void tick() {
        EventHandling.tick();
    }

    public static void stop() {
        try {
            MOD_CONFIG.save();
        } catch (TranslatableException e) {
            // A failed save goes to the handler instead of being thrown, so stopping goes on.
            ExceptionHandler.handle(e);
        }
    }
}
