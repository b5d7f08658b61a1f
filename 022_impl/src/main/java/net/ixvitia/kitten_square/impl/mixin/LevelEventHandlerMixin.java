/*
 * Mixin that makes one call inside the target method conditional; the condition below always
 * returns false, so that call is skipped.
 */
package net.ixvitia.kitten_square.impl.mixin;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import net.minecraft.class_2561;
import net.minecraft.class_329;
import net.minecraft.class_9959;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_9959.class)
public class LevelEventHandlerMixin {

	// Skips the vanilla jukebox song message so it is never shown.
	@WrapWithCondition(method = "method_62193", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_329;method_1732(Lnet/minecraft/class_2561;)V"))
	boolean playJukeboxSong(class_329 instance, class_2561 component) {
		// False tells the wrapper to skip the call; both arguments go unused.
		return false;
	}
}
