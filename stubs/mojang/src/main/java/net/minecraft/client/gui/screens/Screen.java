// Stand-in for the game's screen: its size, its widgets and what it does on input.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen implements ContainerEventHandler {
    public int width;
    public int height;
    public final List<EditBox> children = new ArrayList<>();

    protected Screen(Component title) {
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        this.children.clear();
        this.init();
    }

    protected void init() {
    }

    /**
     * Draws nothing, where the game's screen draws its background.
     */
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
    }

    public void onClose() {
        Minecraft.getInstance().gui.setScreen(null);
    }

    public boolean shouldCloseOnEsc() {
        return true;
    }

    /** Offers the click to each widget in turn until one takes it. */
    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // The game's version also focuses the child that takes the click and starts dragging.
        return this.children.stream().anyMatch(child -> child.mouseClicked(event, doubleClick));
    }

    public void tick() {
    }

    public void addRenderableWidget(EditBox widget) {
        this.children.add(widget);
    }
}
