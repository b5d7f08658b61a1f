// Stand-in for the game's handler of input events that passes them to its children.
package net.minecraft.client.gui.components.events;

import net.minecraft.client.input.MouseButtonEvent;

public interface ContainerEventHandler {
    boolean mouseClicked(MouseButtonEvent event, boolean doubleClick);
}
