package ads;

/**
 * Marks a constructor as one only build() is meant to call; no instance is ever made, so callers
 * pass null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
