/*
 * Makes the core's text from the game's text, wrapped in TextComponent, and measures it with the
 * game's font.
 */
package net.ixvitia.kitten_sources.impl.service;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kit_tunes.impl.service.ResourcesService;
import net.ixvitia.kitten_sources.api.ResourceConverter;
import net.ixvitia.kitten_sources.impl.text.TextComponent;

public class ResourcesServiceImpl implements ResourcesService {
    @Override
    public Component literalText(String text) {
        return new TextComponent(class_2561.literal(text));
    }

    @Override
    public Component translatableText(String key, Object... inputs) {
        // Passes the key as its own fallback.
        return this.translatableTextWithFallback(key, key, inputs);
    }

    @Override
    public Component translatableTextWithFallback(String key, String fallback, Object... inputs) {
        return new TextComponent(class_2561.translatable(key, fallback, inputs));
    }

    @Override
    public int textWidth(Component text) {
        // Because of the cast inside the converter, only TextComponent text can be measured.
        return class_310.method_1551().font.width(ResourceConverter.internalToMinecraftType(text));
    }

    @Override
    public int textHeight() {
        return class_310.method_1551().font.lineHeight;
    }
}
