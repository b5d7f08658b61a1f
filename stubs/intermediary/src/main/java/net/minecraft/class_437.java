// Stand-in for the game's screen: its size and widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public int field_22789;
    public int field_22790;
    public final List<Object> widgets = new ArrayList<>();

    /**
     * The title is ignored in this stub, while the game's screen keeps it as its title.
     */
    protected class_437(class_2561 title) {
    }

    public void method_25426() {
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
    }

    public void method_25419() {
    }

    public boolean method_25422() {
        return true;
    }

    public boolean method_25402(double x, double y, int button) {
        return false;
    }

    public void method_25393() {
    }

    /** Adds a widget to the screen. */
    public <T> T method_37063(T widget) {
        this.widgets.add(widget);
        return widget;
    }
}
