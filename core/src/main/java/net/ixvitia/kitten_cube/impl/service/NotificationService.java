package net.ixvitia.kitten_cube.impl.service;

import net.ixvitia.kit_tunes.api.text.Component;

/**
 * Shows messages to the player through the game.
 */
public interface NotificationService {
    boolean supportsVanillaToast();

    boolean supportsVanillaMessage();

    void sendOverlayMessage(Component text);
}
