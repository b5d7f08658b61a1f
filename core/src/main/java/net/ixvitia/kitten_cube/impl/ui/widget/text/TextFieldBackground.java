package net.ixvitia.kitten_cube.impl.ui.widget.text;

import java.util.function.Function;

/**
 * A text field's look: its normal and highlighted backgrounds and its text colors.
 */
public record TextFieldBackground<T>(T normal, T highlighted, Colors colors) {
    public <U> TextFieldBackground<U> map(Function<T, U> mapper) {
        return new TextFieldBackground<>(mapper.apply(this.normal), mapper.apply(this.highlighted), this.colors);
    }

    public record Colors(Color typed, Color hint) {
    }

    public record Color(int alpha, int hex) {
    }
}
