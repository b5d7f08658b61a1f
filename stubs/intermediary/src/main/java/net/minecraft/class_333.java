// Stand-in for the game's narrator; it keeps what it narrated.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_333 {
    public static final class_333 field_2054 = new class_333();
    public final List<String> narrated = new ArrayList<>();

    public void method_37015(class_2561 text) {
        this.narrated.add(text.text());
    }
}
