/*
 * Pairs a texture's resource path with its size, the two values GuiDisplay.drawTexture takes.
 */
package net.ixvitia.kitten_cube.impl.ui.texture;

import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;

public record GuiTexture(ResourcePath path, Size size) {
}
