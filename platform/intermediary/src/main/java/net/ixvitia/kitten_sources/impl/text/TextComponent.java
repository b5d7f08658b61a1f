/*
 * Wraps the game's text so the core can hold and join it; concat appends the other component's
 * game text, which must be a TextComponent for the converter's cast.
 */
package net.ixvitia.kitten_sources.impl.text;

import net.minecraft.class_2561;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_sources.api.ResourceConverter;

/**
 * Text that holds the game's text.
 */
public record TextComponent(class_2561 text) implements Component {
    @Override
    public Component concat(Component other) {
        return new TextComponent(this.text.append(ResourceConverter.internalToMinecraftType(other)));
    }
}
