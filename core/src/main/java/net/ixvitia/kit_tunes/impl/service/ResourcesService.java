/*
 * Defines what a game-version module gives the mod: text components, text measurements and
 * resource access. One implementation is found through ServiceLoader on first use, and the default
 * methods leave asset paths unchanged and read resources from the file system.
 */
package net.ixvitia.kit_tunes.impl.service;

import java.nio.file.Path;

import net.ixvitia.kit_tunes.api.error.TranslatableException;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kit_tunes.impl.resource.temp.FileAccess;

/**
 * The game's text and resources, as one game version provides them.
 */
public interface ResourcesService {
    /**
     * Shared by every caller of instance(); the lookup runs once, and while no provider is found
     * each call throws IllegalStateException.
     */
    LazyModule<ResourcesService> MODULE = new LazyModule<>("kitten_sources", ResourcesService.class);

    static ResourcesService instance() {
        return MODULE.get();
    }

    default ResourcePath convertToRegularAsset(ResourcePath toConvert) {
        return toConvert;
    }

    default ResourcePath convertToGuiAsset(ResourcePath toConvert) {
        return toConvert;
    }

    /**
     * An empty namespace names a file; a namespaced path is the game directory's assets/ns/path.
     */
    default FileAccess accessResource(ResourcePath path) throws TranslatableException {
        // For example, namespace "kit_tunes" with path "textures/a.png" gives
        // assets/kit_tunes/textures/a.png, relative to the working directory; an unreadable result
        // throws from FileAccess.create.
        return FileAccess.create(path.namespace().isEmpty() ? Path.of(path.path()) : Path.of("assets", path.namespace(), path.path()));
    }

    Component literalText(String text);

    Component translatableText(String key, Object... inputs);

    Component translatableTextWithFallback(String key, String fallback, Object... inputs);

    int textWidth(Component text);

    int textHeight();
}
