package net.ixvitia.kitten_sources.api;

import net.minecraft.unmapped.C_58043465;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import net.ixvitia.kitten_sources.impl.ConversionCacheImpl;
import net.ixvitia.kitten_sources.impl.text.FakeComponent;

/** Converts the project's paths and text to the game's types, and the game's sounds back. */
public abstract class ResourceConverter {
    public static ResourceConverter create() {
        return new ConversionCacheImpl();
    }

    /** The game names a resource by its "namespace:path" form. */
    public static String internalToMinecraftType(ResourcePath path) {
        return path.representation();
    }

    /** The game's text is the String a FakeComponent holds. */
    public static String internalToMinecraftType(Component text) {
        return ((FakeComponent) text).inner();
    }

    /** Returns the sound's path; a name without a namespace is the game's own. */
    public static ResourcePath minecraftToInternalType(C_58043465 sound) {
        String name = sound.name();
        return ResourcePathImpl.fromString(name.contains(":") ? name : "minecraft:" + name).getOrThrow();
    }

    protected abstract String resourceToMinecraftType(ResourcePath internal);

    protected abstract String componentToMinecraftType(Component internal);
}
