/*
 * Declares an artist's path, its name and the text shown for it.
 */
package net.ixvitia.kit_tunes.api.music;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;

public interface Artist {
    ResourcePath path();

    String name();

    Component asComponent();
}
