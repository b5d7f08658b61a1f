package net.ixvitia.kit_tunes.api.error;

/**
 * A failure whose message is a translation key.
 */
public class TranslatableException extends Exception {
    private final boolean logged;

    public TranslatableException(String translationKey, boolean logged, Throwable cause) {
        super(translationKey, cause);
        this.logged = logged;
    }

    /**
     * Whether handlers should write this failure to the log.
     */
    public boolean isLogged() {
        return this.logged;
    }
}
