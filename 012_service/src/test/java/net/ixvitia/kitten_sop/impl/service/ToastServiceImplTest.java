/*
 * Sends a toast through ToastServiceImpl and draws the first toast held by the game's toast
 * manager. It checks that the title was written at 30,7 in yellow and the text at 30,18 in white.
 */
package net.ixvitia.kitten_sop.impl.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.ui.toast.Toast;
import org.junit.jupiter.api.Test;

class ToastServiceImplTest {
    @Test
    void sendToast() {
        new ToastServiceImpl().sendToast(new Toast(Component.literal("Title"), Component.literal("Text")));
        var graphics = new GuiGraphicsExtractor();
        Minecraft.getInstance().getToastManager().toasts.get(0).draw(graphics);
        assertEquals(List.of("text Title 30,7 ffffff00", "text Text 30,18 ffffffff"), graphics.drawn);
    }
}
