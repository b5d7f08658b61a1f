/*
 * Implements a NotificationService that declines vanilla toasts, accepts vanilla messages, and
 * shows overlay text on the client HUD while the narrator reads it aloud.
 */
package net.ixvitia.kitten_square.impl.service;

import net.minecraft.client.Minecraft;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.service.NotificationService;
import net.ixvitia.kitten_sources.api.ResourceConverter;

public class NotificationOverrideServiceImpl implements NotificationService {

    private Minecraft client() {
        return Minecraft.getInstance();
    }

    @Override
    public boolean supportsVanillaToast() {
        return false;
    }

    @Override
    public boolean supportsVanillaMessage() {
        return true;
    }

    @Override
    public void sendOverlayMessage(Component text) {
        // Converted once up front, because both the HUD and the narrator need the Minecraft
        // component type.
        net.minecraft.network.chat.Component minecraftText = ResourceConverter.internalToMinecraftType(text);

        this.client().gui.hud.setOverlayMessage(minecraftText, true);
        // Narration follows the overlay so the same text is spoken as it appears.
        this.client().getNarrator().saySystemNow(minecraftText);
    }

}
