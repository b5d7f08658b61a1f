/*
 * Shows toasts on the Minecraft client: each call wraps the given Toast in a ToastImpl and queues
 * it with the current client's toast manager.
 */
package net.ixvitia.kitten_sop.impl.service;

import net.minecraft.client.Minecraft;
import net.ixvitia.kitten_cube.impl.ui.toast.Toast;
import net.ixvitia.kitten_heart.impl.service.ToastService;
import net.ixvitia.kitten_sop.impl.ui.toast.ToastImpl;

public class ToastServiceImpl implements ToastService {

    /**
     * Looks up the client instance on every call instead of storing it in a field.
     */
    private Minecraft client() {
        return Minecraft.getInstance();
    }

    @Override
    public void sendToast(Toast toast) {
        this.client().getToastManager().addToast(new ToastImpl(toast));
    }

}
