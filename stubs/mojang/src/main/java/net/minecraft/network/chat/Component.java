// Stand-in for the game's text: its string, made when the text is.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public final class Component {
    /** The game's language: the translations it is handed. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component empty() {
        return literal("");
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    /** The language's translation of the key, else the fallback, formatted with the inputs. */
    public static Component translatableWithFallback(String key, String fallback, Object... inputs) {
        return literal(String.format(LANGUAGE.getOrDefault(key, fallback), inputs));
    }

    public Component append(Component other) {
        return literal(this.text + other.text);
    }

    public String getString() {
        return this.text;
    }
}
