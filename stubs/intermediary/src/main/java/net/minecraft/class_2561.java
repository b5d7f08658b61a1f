// Stand-in for the game's text, read in the client's language.
package net.minecraft;

import java.util.function.Supplier;

public final class class_2561 {
    private final Supplier<String> text;

    private class_2561(Supplier<String> text) {
        this.text = text;
    }

    public static class_2561 method_43473() {
        return literal("");
    }

    public static class_2561 literal(String text) {
        return new class_2561(() -> text);
    }

    /** The key's translation (else the fallback) formatted with the args, whenever it is read. */
    public static class_2561 translatable(String key, String fallback, Object... args) {
        return new class_2561(() -> String.format(class_310.method_1551().translations.getOrDefault(key, fallback), args));
    }

    public class_2561 append(class_2561 other) {
        return new class_2561(() -> this.text() + other.text());
    }

    public String text() {
        return this.text.get();
    }
}
