/*
 * Implements ResourcesService by returning asset paths unchanged, opening only namespace-less
 * paths as files, and wrapping every text result in a FakeComponent holding a String. Translated
 * strings come from C_3390001, and text width is measured on the ResourceConverter form of a
 * Component.
 */
package net.ixvitia.kitten_sources.impl.service;

import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.unmapped.C_3390001;
import net.ixvitia.kit_tunes.api.error.TranslatableException;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kit_tunes.impl.resource.temp.FileAccess;
import net.ixvitia.kit_tunes.impl.service.ResourcesService;
import net.ixvitia.kitten_sources.api.ResourceConverter;
import net.ixvitia.kitten_sources.impl.text.FakeComponent;

public class ResourcesServiceImpl implements ResourcesService {

    /**
     * Both asset conversions are identities and return the very ResourcePath they were given.
     */
    @Override
    public ResourcePath convertToRegularAsset(ResourcePath toConvert) {
        return toConvert;
    }

    @Override
    public ResourcePath convertToGuiAsset(ResourcePath toConvert) {
        return toConvert;
    }

    @Override
    public FileAccess accessResource(ResourcePath path) throws TranslatableException {
        // An empty namespace sends path() to Paths.get as a file-system path, resolved against the
        // working directory unless absolute; any other namespace throws an unchecked
        // RuntimeException, not a TranslatableException.
        if (path.namespace().isEmpty()) {
            return FileAccess.create(Paths.get(path.path()));
        } else {
            throw new RuntimeException("Can't access regular files yet!");
        }
    }

    @Override
    public Component literalText(String text) {
        return FakeComponent.of(text);
    }

    @Override
    public Component translatableText(String key, Object... inputs) {
        return FakeComponent.of(C_3390001.m_2053009(key, inputs));
    }

    @Override
    public Component translatableTextWithFallback(String key, String fallback, Object... inputs) {
        // The fallback is used when m_4637372 returns the key itself; e.g. key "a.b" coming back
        // as "a.b" yields String.format(fallback, inputs) as literal text.
        if (C_3390001.m_4637372(key).equals(key)) {
            return literalText(String.format(fallback, inputs));
        } else {
            return translatableText(key, inputs);
        }
    }

    @Override
    public int textWidth(Component text) {
        return Minecraft.f_7951283.f_0426313.m_0040387(ResourceConverter.internalToMinecraftType(text));
    }

    @Override
    public int textHeight() {
        return 9;
    }

}
