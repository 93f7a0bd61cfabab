/*
 * Supplies default Node behaviour keyed on the concrete class: container and leaf checks are
 * instanceof tests, while reset, accept and append do nothing until a subclass overrides them.
 */
package node;

import element.ContainerElement;
import element.LeafElement;
import element.Visitor;

import nodetype.NodeType;

public abstract class AbstractNode implements Node {
    @Override // node.Node
    public boolean isContainer() {
        return this instanceof ContainerElement;
    }

    @Override // node.Node
    public boolean isLeaf() {
        return this instanceof LeafElement;
    }

    /**
     * The requested type is ignored, so any ContainerElement answers true for every type.
     */
    @Override // node.Node
    public boolean canContain(NodeType type) {
        return this instanceof ContainerElement;
    }

    @Override // node.Node
    public void reset() {
    }

    @Override // node.Node
    public void accept(Visitor visitor) {
    }

    @Override // node.Node
    public void append(CharSequence chars) {
    }
}
