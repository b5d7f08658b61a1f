/*
 * Keeps the constructor's String in a final field and returns it from inner() as given, null
 * included.
 */
package net.ixvitia.kitten_sources.impl.text;

public class FakeComponentImpl implements FakeComponent {
    private final String inner;

    public FakeComponentImpl(String component) {
        this.inner = component;
    }

    @Override
    public String inner() {
        return this.inner;
    }

}
