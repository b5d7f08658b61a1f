/*
 * Implements NotificationService by declaring toasts unsupported and messages supported, and by
 * converting a Component to the game's text type once, then passing that single converted value to
 * two client calls in turn.
 */
package net.ixvitia.kitten_square.impl.service;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_333;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.service.NotificationService;
import net.ixvitia.kitten_sources.api.ResourceConverter;

public class NotificationOverrideServiceImpl implements NotificationService {
    /**
     * Looked up on each call rather than stored, so the service keeps no client reference.
     */
    private class_310 client() {
        return class_310.method_1551();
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
        class_2561 minecraftText = ResourceConverter.internalToMinecraftType(text);

        this.client().field_1705.method_1758(minecraftText, true);
        class_333.field_2054.method_37015(minecraftText);
    }

}
