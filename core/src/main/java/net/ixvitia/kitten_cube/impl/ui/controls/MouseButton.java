package net.ixvitia.kitten_cube.impl.ui.controls;

public enum MouseButton {
    PRIMARY,
    SECONDARY,
    MIDDLE;

    /**
     * Maps GLFW's button codes (0 left, 1 right, 2 middle); other codes count as PRIMARY.
     */
    public static MouseButton fromGlfwCode(int code) {
        return switch (code) {
            case 1 -> SECONDARY;
            case 2 -> MIDDLE;
            default -> PRIMARY;
        };
    }
}
