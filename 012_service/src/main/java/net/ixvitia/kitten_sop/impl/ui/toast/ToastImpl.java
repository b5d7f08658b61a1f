package net.ixvitia.kitten_sop.impl.ui.toast;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.toasts.Toast;
import net.ixvitia.kitten_sources.api.ResourceConverter;

/**
 * The game's toast showing a toast of the UI kit: its title in yellow over its description in white.
 */
public class ToastImpl implements Toast {
    private final net.ixvitia.kitten_cube.impl.ui.toast.Toast toast;

    public ToastImpl(net.ixvitia.kitten_cube.impl.ui.toast.Toast toast) {
        this.toast = toast;
    }

    @Override
    public void draw(GuiGraphicsExtractor graphics) {
        graphics.text(ResourceConverter.internalToMinecraftType(this.toast.title()), 30, 7, 0xFFFFFF00);
        graphics.text(ResourceConverter.internalToMinecraftType(this.toast.description()), 30, 18, 0xFFFFFFFF);
    }
}
