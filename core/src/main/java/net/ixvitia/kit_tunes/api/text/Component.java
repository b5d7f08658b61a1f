package net.ixvitia.kit_tunes.api.text;

import net.ixvitia.kit_tunes.impl.service.ResourcesService;

/**
 * Displayable text, made by the game's text system through the resources service.
 */
public interface Component {
    /**
     * Returns this text followed by the other.
     */
    Component concat(Component other);

    static Component literal(String text) {
        return ResourcesService.instance().literalText(text);
    }

    static Component translatable(String key, Object... inputs) {
        return ResourcesService.instance().translatableText(key, inputs);
    }

    /**
     * Translates the key, or formats the fallback with the inputs when there is no translation.
     */
    static Component translatableWithFallback(String key, String fallback, Object[] inputs) {
        return ResourcesService.instance().translatableTextWithFallback(key, fallback, inputs);
    }
}
