/*
 * Defines an immutable message, NodeConfig, that holds an optional nested Config and a long
 * timestamp. Config holds a string id and optional Node, Proxy and Option parts, and Option holds
 * a list of strings. Each message keeps its values in private fields that only its own private
 * setters change. Each public Builder calls copyOnWrite, then one of those private setters on its
 * held instance, and its getters read that instance directly. The static parse methods pass the
 * type's DEFAULT_INSTANCE and the input to a1 helpers, and dynamicMethod answers requests for new
 * instances, builders, the default instance and a parser created on first use.
 */
package world.border.base.proto;

import d.a.e.a1;
import d.a.e.b0;
import d.a.e.g1;
import d.a.e.g2;
import d.a.e.h2;
import d.a.e.i1;
import d.a.e.p0;
import d.a.e.p2;
import d.a.e.v;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Top-level message. config_ stays null until it is set, so hasConfig can tell an unset config
 * from one set to Config's default, even though getConfig returns the default in both cases.
 */
public final class NodeConfig extends a1<NodeConfig, NodeConfig.Builder>
    implements NodeConfigOrBuilder {
  /**
   * The constructor is private, so instances come only from the static block, the
   * NEW_MUTABLE_INSTANCE case of dynamicMethod and the static factories that use DEFAULT_INSTANCE.
   */
  private NodeConfig() {
  }

  /**
   * Nested message whose id is always a String and whose node, proxy and options are null while
   * unset; it follows the same builder and parse pattern as the outer type.
   */
  public static final class Config extends a1<Config, Config.Builder> implements
  ConfigOrBuilder {
    private Config() {
      // Gives id_ a non-null start value, so getId never returns null on a fresh instance; the
      // three message fields are left null, which means unset.
      id_ = "";
    }

    /**
     * Field numbers of Config's four fields, 1 to 4 in the order the fields are declared below.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NODE_FIELD_NUMBER = 2;
    public static final int PROXY_FIELD_NUMBER = 3;
    public static final int OPTIONS_FIELD_NUMBER = 4;
    private String id_;
    private Node node_;
    private Proxy proxy_;
    private Option options_;

    @Override
    public String getId() {
      return id_;
    }

    @Override
    public v getIdBytes() {
      // Derives the v form from id_ on each call through v.r; no separate bytes copy is stored in
      // the message.
      return v.r(id_);
    }

    /**
     * Rejects null so id_ keeps its non-null rule; Builder.setId reaches this only after calling
     * copyOnWrite.
     */
    private void setId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      id_ = value;
    }

    private void clearId() {

      // Resets to the id held by the default instance rather than writing a literal, so the
      // cleared value always matches what a fresh Config starts with.
      id_ = getDefaultInstance().getId();
    }

    /**
     * Passes value to d.a.e.c_2.b, then stores the String returned by value.L(), so id_ stays a
     * String whichever setter was used.
     */
    private void setIdBytes(
        v value) {
      d.a.e.c_2.b(value);

      id_ = value.L();
    }

    @Override
    public boolean hasNode() {
      // Presence is tracked by nullness alone: a Node equal to the default still counts as present
      // once it has been set.
      return node_ != null;
    }
    @Override
    public Node getNode() {
      // Never returns null; an unset node reads as Node's default instance.
      return node_ == null ? Node.getDefaultInstance() : node_;
    }
    private void setNode(Node value) {
      if (value == null) {
        throw new NullPointerException();
      }
      node_ = value;
      }

    /**
     * When a node other than the default instance (compared by reference) is already held, a
     * builder copy of node_ gets value merged over it and buildPartial gives the new node_, so the
     * old node_ object is not changed. Otherwise value is stored as it is; for example, with node_
     * unset, mergeNode(n) leaves node_ == n and hasNode true.
     */
    private void mergeNode(Node value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (node_ != null &&
          node_ != Node.getDefaultInstance()) {
        node_ =
          Node.newBuilder(node_).mergeFrom(value).buildPartial();
      } else {
        node_ = value;
      }

      }

    /**
     * Setting the field back to null returns it to unset, so hasNode becomes false and getNode
     * gives the default again.
     */
    private void clearNode() {  node_ = null;

      }

    @Override
    public boolean hasProxy() {
      return proxy_ != null;
    }
    @Override
    public Proxy getProxy() {
      // Same null-to-default rule as getNode: callers never get null back.
      return proxy_ == null ? Proxy.getDefaultInstance() : proxy_;
    }
    private void setProxy(Proxy value) {
      if (value == null) {
        throw new NullPointerException();
      }
      proxy_ = value;
      }

    /**
     * Same rule as mergeNode, applied to proxy_: merge into a copy when a non-default proxy is
     * held, otherwise store value.
     */
    private void mergeProxy(Proxy value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (proxy_ != null &&
          proxy_ != Proxy.getDefaultInstance()) {
        proxy_ =
          Proxy.newBuilder(proxy_).mergeFrom(value).buildPartial();
      } else {
        proxy_ = value;
      }

      }

    /**
     * Returns proxy_ to unset, so hasProxy becomes false.
     */
    private void clearProxy() {  proxy_ = null;

      }

    @Override
    public boolean hasOptions() {
      return options_ != null;
    }
    @Override
    public Option getOptions() {
      return options_ == null ? Option.getDefaultInstance() : options_;
    }
    private void setOptions(Option value) {
      if (value == null) {
        throw new NullPointerException();
      }
      options_ = value;
      }

    /**
     * Same rule as mergeNode, applied to options_; a null argument throws before anything changes.
     */
    private void mergeOptions(Option value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (options_ != null &&
          options_ != Option.getDefaultInstance()) {
        options_ =
          Option.newBuilder(options_).mergeFrom(value).buildPartial();
      } else {
        options_ = value;
      }

      }

    /**
     * Returns options_ to unset, so hasOptions becomes false.
     */
    private void clearOptions() {  options_ = null;

      }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE and the input to an a1 helper and returns
     * its Config; failures are declared as i1.
     */
    public static Config parseFrom(v data) throws i1 {
      return a1.n(DEFAULT_INSTANCE, data);
    }

    public static Config parseFrom(
        v data, p0 extensionRegistry) throws i1 {
      return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Config parseFrom(byte[] data) throws i1 {
      return a1.v(DEFAULT_INSTANCE, data);
    }

    public static Config parseFrom(
        byte[] data, p0 extensionRegistry) throws i1 {
      return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Config parseFrom(InputStream input) throws i1 {
      return a1.r(DEFAULT_INSTANCE, input);
    }

    public static Config parseFrom(
        InputStream input, p0 extensionRegistry)
        throws i1 {
      return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from DEFAULT_INSTANCE through createBuilder; the cast to Builder relies
      // on the NEW_BUILDER case returning this class's Builder.
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Config parseFrom(ByteBuffer data)
        throws i1 {
      return a1.t(DEFAULT_INSTANCE, data);
    }

    public static Config parseFrom(
        ByteBuffer data, p0 extensionRegistry)
        throws i1 {
      return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Config parseFrom(b0 input) throws i1 {
      return a1.p(DEFAULT_INSTANCE, input);
    }

    public static Config parseFrom(
        b0 input, p0 extensionRegistry)
        throws i1 {
      return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited forms call a1.l and a1.m, where the plain InputStream forms call a1.r and
     * a1.s.
     */
    public static Config parseDelimitedFrom(InputStream input) throws i1 {
      return a1.l(DEFAULT_INSTANCE, input);
    }

    public static Config parseDelimitedFrom(
        InputStream input, p0 extensionRegistry)
        throws i1 {
      return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(Config prototype) {
      // Starts the builder from prototype instead of from the default instance.
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Every mutating method calls copyOnWrite before touching instance and returns this for
     * chaining; the getters read instance without that call.
     */
    public static final class Builder extends
        a1.a<Config, Builder>
        implements ConfigOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getId() {
        return instance.getId();
      }

      @Override
      public v getIdBytes() {
        return instance.getIdBytes();
      }

      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }

      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      public Builder setIdBytes(
          v value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      @Override
      public boolean hasNode() {
        return instance.hasNode();
      }
      @Override
      public Node getNode() {
        return instance.getNode();
      }
      public Builder setNode(Node value) {
        copyOnWrite();
        instance.setNode(value);
        return this;
        }

      /**
       * Calls build() on builderForValue at this moment, so the Node stored is what that builder
       * held at the time of the call.
       */
      public Builder setNode(
          Node.Builder builderForValue) {
        copyOnWrite();
        instance.setNode(
          builderForValue.build());
        return this;
      }

      public Builder mergeNode(Node value) {
        copyOnWrite();
        instance.mergeNode(value);
        return this;
      }

      public Builder clearNode() {
        copyOnWrite();
        instance.clearNode();
        return this;
      }

      @Override
      public boolean hasProxy() {
        return instance.hasProxy();
      }
      @Override
      public Proxy getProxy() {
        return instance.getProxy();
      }
      public Builder setProxy(Proxy value) {
        copyOnWrite();
        instance.setProxy(value);
        return this;
        }

      /**
       * Same as setNode(Node.Builder): the proxy builder is built once, at the time of the call.
       */
      public Builder setProxy(
          Proxy.Builder builderForValue) {
        copyOnWrite();
        instance.setProxy(
          builderForValue.build());
        return this;
      }

      public Builder mergeProxy(Proxy value) {
        copyOnWrite();
        instance.mergeProxy(value);
        return this;
      }

      public Builder clearProxy() {
        copyOnWrite();
        instance.clearProxy();
        return this;
      }

      @Override
      public boolean hasOptions() {
        return instance.hasOptions();
      }
      @Override
      public Option getOptions() {
        return instance.getOptions();
      }
      public Builder setOptions(Option value) {
        copyOnWrite();
        instance.setOptions(value);
        return this;
        }

      /**
       * Builds builderForValue once and stores the result through the private setOptions, which
       * rejects null.
       */
      public Builder setOptions(
          Option.Builder builderForValue) {
        copyOnWrite();
        instance.setOptions(
          builderForValue.build());
        return this;
      }

      public Builder mergeOptions(Option value) {
        copyOnWrite();
        instance.mergeOptions(value);
        return this;
      }

      public Builder clearOptions() {
        copyOnWrite();
        instance.clearOptions();
        return this;
      }

    }

    /**
     * Dispatches on the a1.c_2 constant it is given; no case reads arg0 or arg1, and a constant
     * not listed ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        a1.c_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Config();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Names node_, proxy_ and options_ in the order they are declared; these strings go to
            // a1.k with info, so they must be kept in step with the fields if one is renamed.
            Object[] objects = new Object[] {
              "",
              "node_",
              "proxy_",
              "options_",
            };
            String info =
                "";
            return a1.k(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked lazy creation: the first read of the volatile PARSER skips locking once
        // it is set, and the second read inside synchronized keeps two threads from each creating
        // a parser.
        case GET_PARSER: {
          p2<Config> parser = PARSER;
          if (parser == null) {
            synchronized (Config.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new a1.b_2<Config>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Reports 1 without inspecting any field, and the SET case below ignores its argument.
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Created and registered with a1.B under Config.class in the static block; every parseFrom,
     * newBuilder and Builder constructor in Config depends on it.
     */
    private static final Config DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Config();
      a1.B(
        Config.class, DEFAULT_INSTANCE);
    }

    public static Config getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request; volatile so a parser stored under the lock is seen
     * by other threads.
     */
    private static volatile p2<Config> PARSER;

    /**
     * Goes through getParserForType on the default instance rather than reading PARSER directly.
     */
    public static p2<Config> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Nested message with one repeated string field; its readers return ss_ itself, and every
     * writer first runs ensureSsIsMutable.
     */
    public static final class Option extends a1<Option, Option.Builder>
        implements OptionOrBuilder {
      private Option() {
      }

      public static final int SS_FIELD_NUMBER = 1;

      /**
       * Starts as the list from a1.e(); clearSs puts a list from a1.e() back rather than emptying
       * the current one.
       */
      private g1.a<String> ss_ = a1.e();

      @Override
      public List<String> getSsList() {
        return ss_;
      }

      @Override
      public int getSsCount() {
        return ss_.size();
      }

      @Override
      public String getSs(int index) {
        return ss_.get(index);
      }

      @Override
      public v getSsBytes(int index) {
        return v.r(ss_.get(index));
      }

      // Replaces a frozen list with a mutable copy before writing.
      private void ensureSsIsMutable() {
        g1.a<String> tmp = ss_;
        // A copy is made through a1.j(tmp) only when z() returns false; otherwise ss_ is written
        // in place.
        if (!tmp.z()) {
          ss_ =
              a1.j(tmp);
        }
      }

      /**
       * The null check runs before ensureSsIsMutable, so a rejected call leaves ss_ unchanged.
       */
      private void setSs(
          int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSsIsMutable();
        ss_.set(index, value);
      }

      private void addSs(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSsIsMutable();
        ss_.add(value);
      }

      /**
       * Makes the list writable first, then hands values and ss_ together to d.a.e.c_2.a.
       */
      private void addAllSs(
          Iterable<String> values) {
        ensureSsIsMutable();
        d.a.e.c_2.a(values, ss_);
      }

      /**
       * Replaces the list object, so a list returned earlier by getSsList keeps its elements.
       */
      private void clearSs() {
        ss_ = a1.e();
      }

      /**
       * Stores the String given by value.L() after passing value to d.a.e.c_2.b; getSsBytes
       * converts back with v.r on each read.
       */
      private void addSsBytes(v value) {
        d.a.e.c_2.b(value);
        ensureSsIsMutable();
        ss_.add(value.L());
      }

      /**
       * Same parse pattern as Config: each overload passes Option's DEFAULT_INSTANCE and the input
       * to the matching a1 helper.
       */
      public static Option parseFrom(v data) throws i1 {
        return a1.n(DEFAULT_INSTANCE, data);
      }

      public static Option parseFrom(
          v data, p0 extensionRegistry) throws i1 {
        return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Option parseFrom(byte[] data) throws i1 {
        return a1.v(DEFAULT_INSTANCE, data);
      }

      public static Option parseFrom(
          byte[] data, p0 extensionRegistry) throws i1 {
        return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Option parseFrom(InputStream input) throws i1 {
        return a1.r(DEFAULT_INSTANCE, input);
      }

      public static Option parseFrom(
          InputStream input, p0 extensionRegistry)
          throws i1 {
        return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Option parseFrom(ByteBuffer data)
          throws i1 {
        return a1.t(DEFAULT_INSTANCE, data);
      }

      public static Option parseFrom(
          ByteBuffer data, p0 extensionRegistry)
          throws i1 {
        return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Option parseFrom(b0 input) throws i1 {
        return a1.p(DEFAULT_INSTANCE, input);
      }

      public static Option parseFrom(
          b0 input, p0 extensionRegistry)
          throws i1 {
        return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Option parseDelimitedFrom(InputStream input) throws i1 {
        return a1.l(DEFAULT_INSTANCE, input);
      }

      public static Option parseDelimitedFrom(
          InputStream input, p0 extensionRegistry)
          throws i1 {
        return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder(Option prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          a1.a<Option, Builder>
          implements OptionOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * Wraps the list in an unmodifiable view so builder callers cannot write to it directly;
         * the message's own getSsList returns ss_ unwrapped.
         */
        @Override
        public List<String> getSsList() {
          return java.util.Collections.unmodifiableList(
              instance.getSsList());
        }

        @Override
        public int getSsCount() {
          return instance.getSsCount();
        }
        @Override
        public String getSs(int index) {
          return instance.getSs(index);
        }
        @Override
        public v getSsBytes(int index) {
          return instance.getSsBytes(index);
        }

        /**
         * Like every other mutator, calls copyOnWrite first, then the private setter that checks
         * for null.
         */
        public Builder setSs(
            int index, String value) {
          copyOnWrite();
          instance.setSs(index, value);
          return this;
        }

        public Builder addSs(
            String value) {
          copyOnWrite();
          instance.addSs(value);
          return this;
        }

        public Builder addAllSs(
            Iterable<String> values) {
          copyOnWrite();
          instance.addAllSs(values);
          return this;
        }

        public Builder clearSs() {
          copyOnWrite();
          instance.clearSs();
          return this;
        }

        public Builder addSsBytes(v value) {
          copyOnWrite();
          instance.addSsBytes(value);
          return this;
        }

      }

      /**
       * Same dispatch as Config's, except that BUILD_MESSAGE_INFO passes a single-entry objects
       * array.
       */
      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod(
          a1.c_2 method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Option();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "",
              };
              String info =
                  "";
              return a1.k(
                  DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          // Same double-checked lazy creation as Config, locking on Option.class.
          case GET_PARSER: {
            p2<Option> parser = PARSER;
            if (parser == null) {
              synchronized (Option.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new a1.b_2<Option>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }

      /**
       * Registered with a1.B under Option.class when the class is initialised; Config.getOptions
       * falls back to it while options_ is unset.
       */
      private static final Option DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Option();
        a1.B(
          Option.class, DEFAULT_INSTANCE);
      }

      public static Option getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile p2<Option> PARSER;

      public static p2<Option> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Read side that Option and Option.Builder both implement, so code can accept either one.
     */
    public interface OptionOrBuilder extends h2 {
      @Override
      g2 getDefaultInstanceForType();

      String getSs(int index);

      v getSsBytes(int index);

      int getSsCount();

      List<String> getSsList();

      @Override
      boolean isInitialized();
    }
  }

  /**
   * Read side that Config and Config.Builder both implement; the has methods report presence, and
   * the get methods return defaults when a part is unset.
   */
  public interface ConfigOrBuilder extends h2 {
    @Override
    g2 getDefaultInstanceForType();

    String getId();

    v getIdBytes();

    Node getNode();

    Config.Option getOptions();

    Proxy getProxy();

    boolean hasNode();

    boolean hasOptions();

    boolean hasProxy();

    @Override
    boolean isInitialized();
  }

  /**
   * Field numbers of the two NodeConfig fields, matching their declaration order.
   */
  public static final int CONFIG_FIELD_NUMBER = 1;
  public static final int TIMESTAMP_FIELD_NUMBER = 2;
  /**
   * null means unset; see hasConfig and getConfig.
   */
  private Config config_;
  /**
   * Plain long with 0 as its start value; there is no hasTimestamp, so a timestamp set to 0 and
   * one never set read the same.
   */
  private long timestamp_;

  @Override
  public boolean hasConfig() {
    return config_ != null;
  }
  @Override
  public Config getConfig() {
    return config_ == null ? Config.getDefaultInstance() : config_;
  }
  private void setConfig(Config value) {
    if (value == null) {
      throw new NullPointerException();
    }
    config_ = value;
    }

  /**
   * Same rule as Config.mergeNode: merge into a builder copy when a non-default config is held,
   * otherwise store value as it is.
   */
  private void mergeConfig(Config value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (config_ != null &&
        config_ != Config.getDefaultInstance()) {
      config_ =
        Config.newBuilder(config_).mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }

    }

  /**
   * Returns config_ to unset, so hasConfig becomes false.
   */
  private void clearConfig() {  config_ = null;

    }

  @Override
  public long getTimestamp() {
    return timestamp_;
  }

  /**
   * Accepts any long, including negative values; setting 0 has the same effect as clearTimestamp.
   */
  private void setTimestamp(long value) {

    timestamp_ = value;
  }

  private void clearTimestamp() {

    timestamp_ = 0L;
  }

  /**
   * Same parse pattern as the nested types, using NodeConfig's DEFAULT_INSTANCE.
   */
  public static NodeConfig parseFrom(v data) throws i1 {
    return a1.n(DEFAULT_INSTANCE, data);
  }

  public static NodeConfig parseFrom(
      v data, p0 extensionRegistry) throws i1 {
    return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static NodeConfig parseFrom(byte[] data) throws i1 {
    return a1.v(DEFAULT_INSTANCE, data);
  }

  public static NodeConfig parseFrom(
      byte[] data, p0 extensionRegistry) throws i1 {
    return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static NodeConfig parseFrom(InputStream input) throws i1 {
    return a1.r(DEFAULT_INSTANCE, input);
  }

  public static NodeConfig parseFrom(
      InputStream input, p0 extensionRegistry)
      throws i1 {
    return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static NodeConfig parseFrom(ByteBuffer data)
      throws i1 {
    return a1.t(DEFAULT_INSTANCE, data);
  }

  public static NodeConfig parseFrom(
      ByteBuffer data, p0 extensionRegistry)
      throws i1 {
    return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static NodeConfig parseFrom(b0 input) throws i1 {
    return a1.p(DEFAULT_INSTANCE, input);
  }

  public static NodeConfig parseFrom(
      b0 input, p0 extensionRegistry)
      throws i1 {
    return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NodeConfig parseDelimitedFrom(InputStream input) throws i1 {
    return a1.l(DEFAULT_INSTANCE, input);
  }

  public static NodeConfig parseDelimitedFrom(
      InputStream input, p0 extensionRegistry)
      throws i1 {
    return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts a builder holding prototype's values instead of the defaults.
   */
  public static Builder newBuilder(NodeConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Mutators call copyOnWrite and then the private setter on instance; getTimestamp and the config
   * getters read instance directly.
   */
  public static final class Builder extends
      a1.a<NodeConfig, Builder>
      implements NodeConfigOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasConfig() {
      return instance.hasConfig();
    }
    @Override
    public Config getConfig() {
      return instance.getConfig();
    }
    public Builder setConfig(Config value) {
      copyOnWrite();
      instance.setConfig(value);
      return this;
      }

    /**
     * Builds builderForValue at the time of the call and stores that Config through setConfig.
     */
    public Builder setConfig(
        Config.Builder builderForValue) {
      copyOnWrite();
      instance.setConfig(
        builderForValue.build());
      return this;
    }

    public Builder mergeConfig(Config value) {
      copyOnWrite();
      instance.mergeConfig(value);
      return this;
    }

    public Builder clearConfig() {
      copyOnWrite();
      instance.clearConfig();
      return this;
    }

    @Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }

    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }

    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      a1.c_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NodeConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names config_ and timestamp_ in declaration order; keep these strings in step with the
          // fields if one is renamed.
          Object[] objects = new Object[] {
            "config_",
            "timestamp_",
          };
          String info =
              "";
          return a1.k(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Same double-checked lazy creation as Config, locking on NodeConfig.class.
      case GET_PARSER: {
        p2<NodeConfig> parser = PARSER;
        if (parser == null) {
          synchronized (NodeConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new a1.b_2<NodeConfig>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Created and registered with a1.B under NodeConfig.class in the static block; newBuilder and
   * every parse method start from it.
   */
  private static final NodeConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NodeConfig();
    a1.B(
      NodeConfig.class, DEFAULT_INSTANCE);
  }

  public static NodeConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first GET_PARSER request; volatile so the value stored under the lock is seen
   * by other threads.
   */
  private static volatile p2<NodeConfig> PARSER;

  public static p2<NodeConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
