/*
 * Tests text conversion and ResourcesService. The cases are literals, translations formatted with
 * their inputs, fallbacks used only when a key has no translation, text width, concatenation, and
 * reading a resource file.
 */
package net.ixvitia.kitten_sources.impl.service;

import static net.ixvitia.kitten_sources.api.ResourceConverter.internalToMinecraftType;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.unmapped.C_3390001;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kit_tunes.impl.service.ResourcesService;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import org.junit.jupiter.api.Test;

class ResourcesServiceImplTest {
    private final ResourcesService service = ResourcesService.instance();

    @Test
    void text() {
        // With k registered as Hi %s, the inputs {b} format to Hi b.
        C_3390001.translations.put("k", "Hi %s");
        Object[] inputs = {"b"};
        assertEquals("a", internalToMinecraftType(Component.literal("a")));
        assertEquals("Hi b", internalToMinecraftType(Component.translatable("k", inputs)));
        assertEquals("Hi b", internalToMinecraftType(Component.translatableWithFallback("k", "F %s", inputs)));
        // The key none has no translation, so the fallback F %s is formatted instead, giving F b.
        assertEquals("F b", internalToMinecraftType(Component.translatableWithFallback("none", "F %s", inputs)));
    }

    @Test
    void width() {
        new Minecraft();
        // The text abc is expected to measure 18, and the Minecraft object created just before
        // must exist for this.
        assertEquals(18, this.service.textWidth(Component.literal("abc")));
    }

    @Test
    void concat() {
        assertEquals("ab", internalToMinecraftType(Component.literal("a").concat(Component.literal("b"))));
    }

    @Test
    void fileAccess() throws Exception {
        Files.writeString(Path.of("f"), "x");
        assertEquals("x", new String(this.service.accessResource(new ResourcePathImpl("", "f")).readAllBytes()));
        // Reading the written file f returns x, while the same path under namespace t must throw a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> this.service.accessResource(new ResourcePathImpl("t", "f")));
    }
}
