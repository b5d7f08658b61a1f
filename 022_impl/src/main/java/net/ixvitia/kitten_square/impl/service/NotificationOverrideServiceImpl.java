/*
 * Notification service that reports vanilla toasts as unsupported and vanilla messages as
 * supported; an overlay message converts its text to the game's text type once and hands it to two
 * client-side targets.
 */
package net.ixvitia.kitten_square.impl.service;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.service.NotificationService;
import net.ixvitia.kitten_sources.api.ResourceConverter;

public class NotificationOverrideServiceImpl implements NotificationService {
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
		// Converted once so both calls below receive the same object.
		class_2561 minecraftText = ResourceConverter.internalToMinecraftType(text);

		this.client().field_1705.method_1758(minecraftText, true);
		this.client().method_44713().method_37015(minecraftText);
	}
}
