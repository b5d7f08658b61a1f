/*
 * Builds the mod's text on top of the game's Component, wrapping each result in the Text record,
 * and measures text with the running client's font. Translation inputs that are themselves Text
 * are flattened to plain strings first.
 */
package net.ixvitia.kitten_sources.impl.service;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kit_tunes.impl.service.ResourcesService;
import net.ixvitia.kitten_sources.api.ResourceConverter;

public class ResourcesServiceImpl implements ResourcesService {
    /**
     * The mod's text, holding the game's.
     */
    public record Text(net.minecraft.network.chat.Component text) implements Component {
        @Override
        public Component concat(Component other) {
            // The other text is unwrapped by the cast in ResourceConverter, so it must also be a
            // Text.
            return new Text(this.text.append(ResourceConverter.internalToMinecraftType(other)));
        }
    }

    @Override
    public Component literalText(String text) {
        return new Text(net.minecraft.network.chat.Component.literal(text));
    }

    @Override
    public Component translatableText(String key, Object... inputs) {
        // The key doubles as the fallback, so a missing translation shows the key itself.
        return this.translatableTextWithFallback(key, key, inputs);
    }

    @Override
    public Component translatableTextWithFallback(String key, String fallback, Object... inputs) {
        // Text inputs become their plain string; any other input passes through unchanged.
        Object[] plainInputs = Arrays.stream(inputs).map(input -> input instanceof Text text ? text.text.getString() : input).toArray();
        return new Text(net.minecraft.network.chat.Component.translatableWithFallback(key, fallback, plainInputs));
    }

    @Override
    public int textWidth(Component text) {
        return Minecraft.getInstance().font.width(ResourceConverter.internalToMinecraftType(text));
    }

    @Override
    public int textHeight() {
        // A single line height from the font, whatever the text.
        return Minecraft.getInstance().font.lineHeight;
    }
}
