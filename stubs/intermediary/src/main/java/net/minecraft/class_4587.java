// Stand-in for the pose stack that older versions of the game draw the GUI with; it keeps what was drawn with it, as the GUI graphics do.
package net.minecraft;

public class class_4587 extends class_332 {
}
