/*
 * Implements NotificationService by turning down vanilla toasts and accepting vanilla messages.
 * For overlay text, it converts the internal Component once and passes the same converted text to
 * both client sinks.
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
     * The client is looked up again on each call instead of being stored in a field.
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
        // The text is converted a single time so that both calls below get the same object.
        class_2561 minecraftText = ResourceConverter.internalToMinecraftType(text);
        client().field_1705.method_1758(minecraftText, true);
        class_333.field_2054.method_37015(minecraftText);
    }
}
