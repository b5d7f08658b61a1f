package net.ixvitia.kitten_heart.impl.service;

import net.ixvitia.kitten_cube.impl.ui.toast.Toast;

/**
 * Shows toasts through the game.
 */
public interface ToastService {
    void sendToast(Toast toast);
}
