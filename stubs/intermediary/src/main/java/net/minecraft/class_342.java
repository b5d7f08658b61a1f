// Stand-in for the game's text box.
package net.minecraft;

import java.util.function.BiFunction;

public class class_342 {
    public int x;
    public int y;
    public String text = "";
    public class_2561 hint;
    public int hintColor;
    public BiFunction<String, Integer, class_5481> formatter;
    public int maxLength = 32;

    /**
     * Font, width, height and message are dropped in this stub, unlike the game's text box, which
     * keeps its size and message.
     */
    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
    }

    public void method_47404(class_2561 hint) {
        this.hint = hint;
    }

    public void method_1868(int color) {
        this.hintColor = color;
    }

    public void method_73210(BiFunction<String, Integer, class_5481> formatter) {
        this.formatter = formatter;
    }

    /** Sets the longest text; longer text is cut. */
    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        this.text = this.text.substring(0, Math.min(this.text.length(), maxLength));
    }

    public String method_1882() {
        return this.text;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }
}
