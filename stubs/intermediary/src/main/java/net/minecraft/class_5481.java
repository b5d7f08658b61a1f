// Stand-in for the game's styled characters.
package net.minecraft;

public record class_5481(String text, class_2583 style) {
    public static class_5481 method_30747(String text, class_2583 style) {
        return new class_5481(text, style);
    }
}
