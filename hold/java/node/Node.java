/*
 * Contract for a document node: its type, what it may contain, visitor dispatch, text appending,
 * rendering through a context, and reset.
 */
package node;

import element.Renderer;
import element.Visitor;

import nodetype.NodeType;

public interface Node {
    NodeType getType();

    boolean canContain(NodeType type);

    void accept(Visitor visitor);

    void append(CharSequence chars);

    Renderer createRenderer(NodeContext markdownRenderer);

    boolean isContainer();

    boolean isLeaf();

    void reset();
}
