// Stand-in for the game's translation lookup.
package net.minecraft.unmapped;

import java.util.HashMap;
import java.util.Map;

public class C_3390001 {
    /** The current language's translations, by key. */
    public static final Map<String, String> translations = new HashMap<>();

    /** Returns the key's translation, or the key when there is none. */
    public static String m_4637372(String key) {
        return translations.getOrDefault(key, key);
    }

    /** Returns the key's translation formatted with the inputs. */
    public static String m_2053009(String key, Object... inputs) {
        return String.format(m_4637372(key), inputs);
    }
}
