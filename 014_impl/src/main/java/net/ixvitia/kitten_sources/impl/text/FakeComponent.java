/*
 * Text is kept as a plain String; concat appends the converted form of the other Component to
 * inner() and wraps the result in a new FakeComponent, leaving both inputs unchanged.
 */
package net.ixvitia.kitten_sources.impl.text;

import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_sources.api.ResourceConverter;

public interface FakeComponent extends Component {

    public static FakeComponent of(String inner) {
        return new FakeComponentImpl(inner);
    }

    String inner();

    default Component concat(Component other) {
        return FakeComponent.of(inner() + ResourceConverter.internalToMinecraftType(other));
    }

}
