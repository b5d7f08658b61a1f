// Stand-in for the game's client: its open screen, world, HUD, sounds, music, font and language.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;
    public class_638 field_1687;
    public final class_329 field_1705 = new class_329();
    public final class_1144 soundManager = new class_1144();
    public final class_1142 musicTracker = new class_1142();
    public final class_327 font = new class_327();
    /** The language: translations by key. */
    public final Map<String, String> translations = new HashMap<>();

    public class_310(class_542 args) {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Shows the screen. */
    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
    }

    public class_1144 method_1483() {
        return this.soundManager;
    }

    public class_333 method_44713() {
        return class_333.field_2054;
    }
}
