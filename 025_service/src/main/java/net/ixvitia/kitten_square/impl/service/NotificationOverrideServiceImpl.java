/*
 * Shows notifications through the Minecraft client: it reports toasts as unsupported and plain
 * messages as supported, and overlay text is displayed and read aloud by the narrator.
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
		// Converted once so the overlay and the narrator receive the same Minecraft text object.
		var minecraftText = ResourceConverter.internalToMinecraftType(text);

		client().gui.setOverlayMessage(minecraftText, true);
		client().getNarrator().saySystemNow(minecraftText);
	}

}
