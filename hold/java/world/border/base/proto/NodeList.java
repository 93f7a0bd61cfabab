/*
 * Holds an ordered list of NodeWrapper entries as an immutable message that changes only through
 * its nested Builder. Each public Builder mutator first calls copyOnWrite() and then the private
 * mutator of the same name on the wrapped instance. Each private mutator that edits the list calls
 * ensureNodesIsMutable() before touching nodes_. The static parse methods all pass
 * DEFAULT_INSTANCE and their input to a static helper of the base class. dynamicMethod answers the
 * base class's requests for new instances, builders, field layout and the shared parser.
 */
package world.border.base.proto;

import d.a.e.a1;
import d.a.e.b0;
import d.a.e.g1;
import d.a.e.i1;
import d.a.e.p0;
import d.a.e.p2;
import d.a.e.v;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class NodeList extends a1<NodeList, NodeList.Builder>
        implements NodeListOrBuilder {
    /**
     * Public number of the nodes field, so callers can refer to it without writing a literal.
     */
    public static final int NODES_FIELD_NUMBER = 1;

    /**
     * Shared instance that getDefaultInstance returns. Every parse and newBuilder call starts from
     * it, and Builder's constructor passes it to the base class.
     */
    private static final NodeList DEFAULT_INSTANCE = new NodeList();
    /**
     * Filled lazily by the GET_PARSER case. It is volatile so that a parser published under the
     * lock is seen fully by threads that read it without locking.
     */
    private static volatile p2<NodeList> PARSER;
    /**
     * Starts as a1.e(), the same value clearNodes puts back.
     */
    private g1.a<NodeWrapper> nodes_ = a1.e();

    static {
        // Runs once when the class loads, handing the class and its default instance to a1.B
        // before any parse or builder call can use them.
        a1.B(NodeList.class, DEFAULT_INSTANCE);
    }

    private NodeList() {
    }

    public static NodeList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NodeList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NodeList parseFrom(ByteBuffer data)
            throws i1 {
        return a1.t(DEFAULT_INSTANCE, data);
    }

    public static NodeList parseFrom(ByteBuffer data, p0 extensionRegistry)
            throws i1 {
        return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NodeList parseFrom(v data)
            throws i1 {
        return a1.n(DEFAULT_INSTANCE, data);
    }

    public static NodeList parseFrom(v data, p0 extensionRegistry)
            throws i1 {
        return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NodeList parseFrom(byte[] data)
            throws i1 {
        return a1.v(DEFAULT_INSTANCE, data);
    }

    public static NodeList parseFrom(byte[] data, p0 extensionRegistry)
            throws i1 {
        return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NodeList parseFrom(InputStream input) throws i1 {
        return a1.r(DEFAULT_INSTANCE, input);
    }

    public static NodeList parseFrom(InputStream input, p0 extensionRegistry)
            throws i1 {
        return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NodeList parseDelimitedFrom(InputStream input) throws i1 {
        return a1.l(DEFAULT_INSTANCE, input);
    }

    public static NodeList parseDelimitedFrom(InputStream input, p0 extensionRegistry) throws i1 {
        return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NodeList parseFrom(b0 input) throws i1 {
        return a1.p(DEFAULT_INSTANCE, input);
    }

    public static NodeList parseFrom(b0 input, p0 extensionRegistry)
            throws i1 {
        return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static p2<NodeList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Unlike the single-element adders, this does no null check of its own; the values are
     * appended by d.a.e.c_2.a only after the list has been through ensureNodesIsMutable.
     */
    private void addAllNodes(Iterable<? extends NodeWrapper> values) {
        ensureNodesIsMutable();
        d.a.e.c_2.a(values, nodes_);
    }

    private void addNodes(NodeWrapper value) {
        // getClass() on null throws NullPointerException, so a null value is rejected before the
        // list is touched.
        value.getClass();
        ensureNodesIsMutable();
        nodes_.add(value);
    }

    private void addNodes(int index, NodeWrapper value) {
        value.getClass();
        ensureNodesIsMutable();
        nodes_.add(index, value);
    }

    /**
     * Replaces the list outright instead of emptying it, so no ensureNodesIsMutable call is
     * needed.
     */
    private void clearNodes() {
        nodes_ = a1.e();
    }

    /**
     * Whenever z() reports false for the current list, nodes_ is swapped for a1.j(tmp). Add,
     * remove and set all call this first, so they act on that replacement list.
     */
    private void ensureNodesIsMutable() {
        g1.a<NodeWrapper> tmp = nodes_;
        if (!tmp.z()) {
            nodes_ = a1.j(tmp);
        }
    }

    private void removeNodes(int index) {
        ensureNodesIsMutable();
        nodes_.remove(index);
    }

    private void setNodes(int index, NodeWrapper value) {
        value.getClass();
        ensureNodesIsMutable();
        nodes_.set(index, value);
    }

    @Override
    protected final Object dynamicMethod(a1.c_2 method, Object arg0, Object arg1) {
        // NEW_MUTABLE_INSTANCE and NEW_BUILDER return fresh objects, and BUILD_MESSAGE_INFO pairs
        // the field name nodes_ with its element type NodeWrapper. Any request not listed throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NodeList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "nodes_",
                        NodeWrapper.class
                };
                return a1.k(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the unlocked read skips the lock once PARSER is set. The
                // second read under the lock keeps two racing threads from each storing a parser,
                // so only one a1.b_2 is ever kept.
                p2 parser = PARSER;
                if (parser == null) {
                    synchronized (NodeList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new a1.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and SET requests are ignored by returning null, so no
                // per-instance initialization state is kept.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public NodeWrapper getNodes(int index) {
        return nodes_.get(index);
    }

    @Override
    public int getNodesCount() {
        return nodes_.size();
    }

    @Override
    public List<NodeWrapper> getNodesList() {
        // Returns the field itself rather than a copy or a read-only view; the Builder's version
        // wraps it.
        return nodes_;
    }

    /**
     * Returns the same element as getNodes(index), typed as the OrBuilder interface.
     */
    public NodeWrapperOrBuilder getNodesOrBuilder(int index) {
        return nodes_.get(index);
    }

    public List<? extends NodeWrapperOrBuilder> getNodesOrBuilderList() {
        return nodes_;
    }

    /**
     * Wraps a NodeList instance. Reads delegate to it directly, while each change calls
     * copyOnWrite() first so that the instance it edits is the one the base class prepared for
     * writing.
     */
    public static final class Builder extends a1.a<NodeList, Builder>
            implements NodeListOrBuilder {
        private Builder() {
            super(NodeList.DEFAULT_INSTANCE);
        }

        public Builder addAllNodes(
                Iterable<? extends NodeWrapper> values) {
            copyOnWrite();
            ((NodeList) instance).addAllNodes(values);
            return this;
        }

        public Builder addNodes(NodeWrapper value) {
            copyOnWrite();
            ((NodeList) instance).addNodes(value);
            return this;
        }

        public Builder addNodes(int index, NodeWrapper value) {
            copyOnWrite();
            ((NodeList) instance).addNodes(index, value);
            return this;
        }

        /**
         * build() runs on builderForValue at call time, and its result is what gets stored. That
         * result goes through the same null check as addNodes(NodeWrapper).
         */
        public Builder addNodes(
                NodeWrapper.Builder builderForValue) {
            copyOnWrite();
            ((NodeList) instance).addNodes(builderForValue.build());
            return this;
        }

        public Builder addNodes(int index,
                                NodeWrapper.Builder builderForValue) {
            copyOnWrite();
            ((NodeList) instance).addNodes(index, builderForValue.build());
            return this;
        }

        public Builder clearNodes() {
            copyOnWrite();
            ((NodeList) instance).clearNodes();
            return this;
        }

        @Override
        public NodeWrapper getNodes(int index) {
            return ((NodeList) instance).getNodes(index);
        }

        @Override
        public int getNodesCount() {
            return ((NodeList) instance).getNodesCount();
        }

        @Override
        public List<NodeWrapper> getNodesList() {
            // Wrapped read-only so callers cannot change the builder's list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    ((NodeList) instance).getNodesList());
        }

        public Builder removeNodes(int index) {
            copyOnWrite();
            ((NodeList) instance).removeNodes(index);
            return this;
        }

        public Builder setNodes(int index, NodeWrapper value) {
            copyOnWrite();
            ((NodeList) instance).setNodes(index, value);
            return this;
        }

        public Builder setNodes(int index,
                                NodeWrapper.Builder builderForValue) {
            copyOnWrite();
            ((NodeList) instance).setNodes(index, builderForValue.build());
            return this;
        }
    }
}
