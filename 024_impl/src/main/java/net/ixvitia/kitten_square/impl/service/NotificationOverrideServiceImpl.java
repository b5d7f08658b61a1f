/*
 * Implements NotificationService by converting a kit_tunes Component into the game's text type and
 * handing it to two parts of the running client. It reports vanilla messages as supported and
 * vanilla toasts as not.
 */
package net.ixvitia.kitten_square.impl.service;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.service.NotificationService;
import net.ixvitia.kitten_sources.api.ResourceConverter;

public class NotificationOverrideServiceImpl implements NotificationService {
    
    /**
     * Looks the client up again on each call instead of caching it in a field.
     */
    private class_310 client() {
        return class_310.method_1551();
    }

    public boolean supportsVanillaToast() {
        return false;
    }

    public boolean supportsVanillaMessage() {
        return true;
    }

    public void sendOverlayMessage(Component text) {
        // Converts once, so both calls below receive the same text object.
        class_2561 minecraftText = ResourceConverter.internalToMinecraftType(text);
        
        this.client().field_1705.method_1758(minecraftText, true);
        this.client().method_44713().method_37015(minecraftText);
    }
}
