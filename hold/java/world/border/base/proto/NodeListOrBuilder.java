/*
 * Read-only accessors for the nodes list, shared by NodeList and its Builder so code can read
 * either one through this type.
 */
package world.border.base.proto;

import d.a.e.g2;
import d.a.e.h2;

import java.util.List;

public interface NodeListOrBuilder extends h2 {
    g2 getDefaultInstanceForType();

    NodeWrapper getNodes(int index);

    int getNodesCount();

    List<NodeWrapper> getNodesList();

    boolean isInitialized();
}
