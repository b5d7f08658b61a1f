/*
 * A toast message's title and description, both as text components.
 */
package net.ixvitia.kitten_cube.impl.ui.toast;

import net.ixvitia.kit_tunes.api.text.Component;

public record Toast(Component title, Component description) {
}
