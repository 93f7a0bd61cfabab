/*
 * Builds an Element for one content part within a node context.
 */
package node;

import element.Content;
import element.Element;

public interface NodeFactory {
    Element create(NodeContext markdownRenderer, Content.Part nodeContent);
}
