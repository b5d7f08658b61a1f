// Stand-in for the game's HUD; it keeps the overlay message.
package net.minecraft;

public class class_329 {
    public class_2561 overlayMessage;
    public boolean overlayTinted;

    public void method_1758(class_2561 message, boolean tinted) {
        this.overlayMessage = message;
        this.overlayTinted = tinted;
    }
}
