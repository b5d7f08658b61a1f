/*
 * Fills in ResourceConverter's two abstract hooks by passing each ResourcePath or Component
 * straight to the matching internalToMinecraftType overload and returning its String.
 */
package net.ixvitia.kitten_sources.impl;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_sources.api.ResourceConverter;

public class ConversionCacheImpl extends ResourceConverter {

    @Override
    protected String resourceToMinecraftType(ResourcePath internal) {
        return internalToMinecraftType(internal);
    }

    @Override
    protected String componentToMinecraftType(Component internal) {
        return internalToMinecraftType(internal);
    }

}
