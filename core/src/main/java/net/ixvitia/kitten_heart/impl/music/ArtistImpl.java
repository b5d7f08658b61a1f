/*
 * Represents an artist as a resource path paired with its decoded metadata. Metadata is the codec
 * target for the required "name" and optional "icon" fields. It also binds those fields to a path
 * through transform.
 */
package net.ixvitia.kitten_heart.impl.music;

import java.util.Optional;

import net.ixvitia.kit_tunes.api.music.Artist;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadataImpl;
import net.ixvitia.kitten_heart.impl.resource.TransformsTo;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class ArtistImpl implements Artist {
    private final ResourcePath path;
    /**
     * Shared, not copied. name() and iconPath() read straight from this object, and every artist
     * built from the same Metadata shares it.
     */
    private final Metadata metadata;

    public ArtistImpl(ResourcePath path, Metadata metadata) {
        this.path = path;
        this.metadata = metadata;
    }

    @Override
    public ResourcePath path() {
        return this.path;
    }

    @Override
    public String name() {
        return this.metadata.name;
    }

    public Optional<ResourcePath> iconPath() {
        return this.metadata.iconPath;
    }

    @Override
    public Component asComponent() {
        // The translation key comes from the artist's path, with the metadata name as fallback
        // text.
        return Component.translatableWithFallback(MusicMetadataImpl.translationKey(this.path()), this.name(), new Object[0]);
    }

    public static class Metadata implements TransformsTo<Artist> {
        /**
         * A missing "icon" decodes to an empty Optional. An empty one is left out again when
         * encoding.
         */
        public static final Codec<Metadata> CODEC = RecordCodecBuilder.create(instance -> 
        instance.group(
            Codec.STRING.fieldOf("name").forGetter((metadata) -> metadata.name),
            MetadataCodecs.RESOURCE_PATH.optionalFieldOf("icon").forGetter((metadata) -> metadata.iconPath)
        ).apply(instance, Metadata::new));

        private final String name;
        private final Optional<ResourcePath> iconPath;

        public Metadata(String name, Optional<ResourcePath> iconPath) {
            this.name = name;
            this.iconPath = iconPath;
        }

        /**
         * The path comes from the caller, not from the data, so one decoded metadata can yield
         * artists at different paths.
         */
        @Override
        public Artist transform(ResourcePath path) {
            return new ArtistImpl(
                path, this
            );
        }
    }
    
}
