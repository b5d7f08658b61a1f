// Stand-in for the game's text box: where it is, what it holds and how it looks; it draws nothing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class EditBox {
    public int x;
    public int y;
    public final int width;
    public final int height;
    public String value = "";
    public int maxLength = 32;
    public Component hint;
    public int textColor;
    public int hintColor;
    public boolean focused;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Takes focus when clicked inside, and loses it otherwise. */
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        return this.focused = event.x() >= this.x && event.x() < this.x + this.width && event.y() >= this.y && event.y() < this.y + this.height;
    }
}
