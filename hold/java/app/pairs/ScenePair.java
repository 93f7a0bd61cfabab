/*
 * Holds a fixed pairing of one LeftItem and one RightItem, set once in the constructor without
 * null checks.
 */
package app.pairs;

import net.jalvovia.LeftItem;
import net.jalvovia.RightItem;

public final class ScenePair {

    public final LeftItem left;

    public final RightItem right;

    public ScenePair(LeftItem left, RightItem right) {
        this.left = left;
        this.right = right;
    }
}
