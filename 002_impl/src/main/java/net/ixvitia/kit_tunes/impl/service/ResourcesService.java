package net.ixvitia.kit_tunes.impl.service;

import net.ixvitia.kit_tunes.api.error.TranslatableException;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kit_tunes.impl.resource.temp.FileAccess;

/**
 * The game's text and resources, as one game version provides them.
 */
public interface ResourcesService {
    LazyModule<ResourcesService> MODULE = new LazyModule<>("kitten_sources", ResourcesService.class);

    static ResourcesService instance() {
        return MODULE.get();
    }

    ResourcePath convertToRegularAsset(ResourcePath toConvert);

    ResourcePath convertToGuiAsset(ResourcePath toConvert);

    FileAccess accessResource(ResourcePath path) throws TranslatableException;

    Component literalText(String of);

    Component translatableText(String key, Object... inputs);

    Component translatableTextWithFallback(String key, String fallback, Object... inputs);

    int textWidth(Component text);

    int textHeight();
}
