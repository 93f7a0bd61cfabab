package world.border.base.proto;

import d.a.e.a1;
import d.a.e.b0;
import d.a.e.g2;
import d.a.e.h2;
import d.a.e.i1;
import d.a.e.p0;
import d.a.e.p2;
import d.a.e.v;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code Pong}
 */
public  final class Pong extends
    a1<
        Pong, Pong.Builder> implements
    PongOrBuilder {
  private Pong() {
  }
  public static final int ANNOUNCE_FIELD_NUMBER = 5;
  private Announce announce_;
  /**
   * <code>Announce announce = 5;</code>
   */
  public boolean hasAnnounce() {
    return announce_ != null;
  }
  /**
   * <code>Announce announce = 5;</code>
   */
  public Announce getAnnounce() {
    return announce_ == null ? Announce.getDefaultInstance() : announce_;
  }
  /**
   * <code>Announce announce = 5;</code>
   */
  private void setAnnounce(Announce value) {
    value.getClass();  // minimal bytecode null check
  announce_ = value;
    
    }
  /**
   * <code>Announce announce = 5;</code>
   */
  private void mergeAnnounce(Announce value) {
    value.getClass();  // minimal bytecode null check
  if (announce_ != null &&
        announce_ != Announce.getDefaultInstance()) {
      announce_ =
        Announce.newBuilder(announce_).mergeFrom(value).buildPartial();
    } else {
      announce_ = value;
    }
    
  }
  /**
   * <code>Announce announce = 5;</code>
   */
  private void clearAnnounce() {  announce_ = null;
    
  }

  public static final int DEVICE_FIELD_NUMBER = 2;
  private Device device_;
  /**
   * <code>Device device = 2;</code>
   */
  public boolean hasDevice() {
    return device_ != null;
  }
  /**
   * <code>Device device = 2;</code>
   */
  public Device getDevice() {
    return device_ == null ? Device.getDefaultInstance() : device_;
  }
  /**
   * <code>Device device = 2;</code>
   */
  private void setDevice(Device value) {
    value.getClass();  // minimal bytecode null check
  device_ = value;
    
    }
  /**
   * <code>Device device = 2;</code>
   */
  private void mergeDevice(Device value) {
    value.getClass();  // minimal bytecode null check
  if (device_ != null &&
        device_ != Device.getDefaultInstance()) {
      device_ =
        Device.newBuilder(device_).mergeFrom(value).buildPartial();
    } else {
      device_ = value;
    }
    
  }
  /**
   * <code>Device device = 2;</code>
   */
  private void clearDevice() {  device_ = null;
    
  }

  public static final int PROXY_FIELD_NUMBER = 1;
  private Proxy proxy_;
  /**
   * <code>Proxy proxy = 1;</code>
   */
  public boolean hasProxy() {
    return proxy_ != null;
  }
  /**
   * <code>Proxy proxy = 1;</code>
   */
  public Proxy getProxy() {
    return proxy_ == null ? Proxy.getDefaultInstance() : proxy_;
  }
  /**
   * <code>Proxy proxy = 1;</code>
   */
  private void setProxy(Proxy value) {
    value.getClass();  // minimal bytecode null check
  proxy_ = value;
    
    }
  /**
   * <code>Proxy proxy = 1;</code>
   */
  private void mergeProxy(Proxy value) {
    value.getClass();  // minimal bytecode null check
  if (proxy_ != null &&
        proxy_ != Proxy.getDefaultInstance()) {
      proxy_ =
        Proxy.newBuilder(proxy_).mergeFrom(value).buildPartial();
    } else {
      proxy_ = value;
    }
    
  }
  /**
   * <code>Proxy proxy = 1;</code>
   */
  private void clearProxy() {  proxy_ = null;
    
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  private long timestamp_;
  /**
   * <code>int64 timestamp = 3;</code>
   * @return The timestamp.
   */
  @Override
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>int64 timestamp = 3;</code>
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {
    
    timestamp_ = value;
  }
  /**
   * <code>int64 timestamp = 3;</code>
   */
  private void clearTimestamp() {
    
    timestamp_ = 0L;
  }

  public static final int UPGRADE_FIELD_NUMBER = 4;
  private Upgrade upgrade_;
  /**
   * <code>Upgrade upgrade = 4;</code>
   */
  public boolean hasUpgrade() {
    return upgrade_ != null;
  }
  /**
   * <code>Upgrade upgrade = 4;</code>
   */
  public Upgrade getUpgrade() {
    return upgrade_ == null ? Upgrade.getDefaultInstance() : upgrade_;
  }
  /**
   * <code>Upgrade upgrade = 4;</code>
   */
  private void setUpgrade(Upgrade value) {
    value.getClass();  // minimal bytecode null check
  upgrade_ = value;
    
    }
  /**
   * <code>Upgrade upgrade = 4;</code>
   */
  private void mergeUpgrade(Upgrade value) {
    value.getClass();  // minimal bytecode null check
  if (upgrade_ != null &&
        upgrade_ != Upgrade.getDefaultInstance()) {
      upgrade_ =
        Upgrade.newBuilder(upgrade_).mergeFrom(value).buildPartial();
    } else {
      upgrade_ = value;
    }
    
  }
  /**
   * <code>Upgrade upgrade = 4;</code>
   */
  private void clearUpgrade() {  upgrade_ = null;
    
  }

  public static Pong parseFrom(
      ByteBuffer data)
      throws i1 {
    return a1.t(DEFAULT_INSTANCE, data);
  }
  public static Pong parseFrom(
      ByteBuffer data,
      p0 extensionRegistry)
      throws i1 {
    return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Pong parseFrom(
      v data)
      throws i1 {
    return a1.n(DEFAULT_INSTANCE, data);
  }
  public static Pong parseFrom(
      v data,
      p0 extensionRegistry)
      throws i1 {
    return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Pong parseFrom(byte[] data)
      throws i1 {
    return a1.v(DEFAULT_INSTANCE, data);
  }
  public static Pong parseFrom(
      byte[] data,
      p0 extensionRegistry)
      throws i1 {
    return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Pong parseFrom(InputStream input)
      throws i1 {
    return a1.r(DEFAULT_INSTANCE, input);
  }
  public static Pong parseFrom(
      InputStream input,
      p0 extensionRegistry)
      throws i1 {
    return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Pong parseDelimitedFrom(InputStream input)
      throws i1 {
    return a1.l(DEFAULT_INSTANCE, input);
  }
  public static Pong parseDelimitedFrom(
      InputStream input,
      p0 extensionRegistry)
      throws i1 {
    return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Pong parseFrom(b0 input)
      throws i1 {
    return a1.p(DEFAULT_INSTANCE, input);
  }
  public static Pong parseFrom(
      b0 input,
      p0 extensionRegistry)
      throws i1 {
    return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Pong prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Pong}
   */
  public static final class Builder extends
      a1.a<
        Pong, Builder> implements
      PongOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>Announce announce = 5;</code>
     */
    @Override
    public boolean hasAnnounce() {
      return instance.hasAnnounce();
    }
    /**
     * <code>Announce announce = 5;</code>
     */
    @Override
    public Announce getAnnounce() {
      return instance.getAnnounce();
    }
    /**
     * <code>Announce announce = 5;</code>
     */
    public Builder setAnnounce(Announce value) {
      copyOnWrite();
      instance.setAnnounce(value);
      return this;
      }
    /**
     * <code>Announce announce = 5;</code>
     */
    public Builder setAnnounce(
        Announce.Builder builderForValue) {
      copyOnWrite();
      instance.setAnnounce(builderForValue.build());
      return this;
    }
    /**
     * <code>Announce announce = 5;</code>
     */
    public Builder mergeAnnounce(Announce value) {
      copyOnWrite();
      instance.mergeAnnounce(value);
      return this;
    }
    /**
     * <code>Announce announce = 5;</code>
     */
    public Builder clearAnnounce() {  copyOnWrite();
      instance.clearAnnounce();
      return this;
    }

    /**
     * <code>Device device = 2;</code>
     */
    @Override
    public boolean hasDevice() {
      return instance.hasDevice();
    }
    /**
     * <code>Device device = 2;</code>
     */
    @Override
    public Device getDevice() {
      return instance.getDevice();
    }
    /**
     * <code>Device device = 2;</code>
     */
    public Builder setDevice(Device value) {
      copyOnWrite();
      instance.setDevice(value);
      return this;
      }
    /**
     * <code>Device device = 2;</code>
     */
    public Builder setDevice(
        Device.Builder builderForValue) {
      copyOnWrite();
      instance.setDevice(builderForValue.build());
      return this;
    }
    /**
     * <code>Device device = 2;</code>
     */
    public Builder mergeDevice(Device value) {
      copyOnWrite();
      instance.mergeDevice(value);
      return this;
    }
    /**
     * <code>Device device = 2;</code>
     */
    public Builder clearDevice() {  copyOnWrite();
      instance.clearDevice();
      return this;
    }

    /**
     * <code>Proxy proxy = 1;</code>
     */
    @Override
    public boolean hasProxy() {
      return instance.hasProxy();
    }
    /**
     * <code>Proxy proxy = 1;</code>
     */
    @Override
    public Proxy getProxy() {
      return instance.getProxy();
    }
    /**
     * <code>Proxy proxy = 1;</code>
     */
    public Builder setProxy(Proxy value) {
      copyOnWrite();
      instance.setProxy(value);
      return this;
      }
    /**
     * <code>Proxy proxy = 1;</code>
     */
    public Builder setProxy(
        Proxy.Builder builderForValue) {
      copyOnWrite();
      instance.setProxy(builderForValue.build());
      return this;
    }
    /**
     * <code>Proxy proxy = 1;</code>
     */
    public Builder mergeProxy(Proxy value) {
      copyOnWrite();
      instance.mergeProxy(value);
      return this;
    }
    /**
     * <code>Proxy proxy = 1;</code>
     */
    public Builder clearProxy() {  copyOnWrite();
      instance.clearProxy();
      return this;
    }

    /**
     * <code>int64 timestamp = 3;</code>
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <code>int64 timestamp = 3;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * <code>int64 timestamp = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <code>Upgrade upgrade = 4;</code>
     */
    @Override
    public boolean hasUpgrade() {
      return instance.hasUpgrade();
    }
    /**
     * <code>Upgrade upgrade = 4;</code>
     */
    @Override
    public Upgrade getUpgrade() {
      return instance.getUpgrade();
    }
    /**
     * <code>Upgrade upgrade = 4;</code>
     */
    public Builder setUpgrade(Upgrade value) {
      copyOnWrite();
      instance.setUpgrade(value);
      return this;
      }
    /**
     * <code>Upgrade upgrade = 4;</code>
     */
    public Builder setUpgrade(
        Upgrade.Builder builderForValue) {
      copyOnWrite();
      instance.setUpgrade(builderForValue.build());
      return this;
    }
    /**
     * <code>Upgrade upgrade = 4;</code>
     */
    public Builder mergeUpgrade(Upgrade value) {
      copyOnWrite();
      instance.mergeUpgrade(value);
      return this;
    }
    /**
     * <code>Upgrade upgrade = 4;</code>
     */
    public Builder clearUpgrade() {  copyOnWrite();
      instance.clearUpgrade();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      a1.c_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Pong();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "proxy_",
            "device_",
            "timestamp_",
            "upgrade_",
            "announce_",
          };
          String info =
              "";
          return a1.k(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        p2<Pong> parser = PARSER;
        if (parser == null) {
          synchronized (Pong.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new a1.b_2<Pong>(
                      DEFAULT_INSTANCE);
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


  private static final Pong DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we don't need to do
    // anything.
    Pong defaultInstance = new Pong();
    a1.B(
      Pong.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static Pong getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile p2<Pong> PARSER;

  public static p2<Pong> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf type {@code Pong.Device}
   */
  public static final class Device extends
      a1<
        Device, Device.Builder> implements
      DeviceOrBuilder {
    private Device() {
      id_ = "";
      mac_ = "";
      name_ = "";
      uuid_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public v
        getIdBytes() {
      return v.r(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        String value) {
      value.getClass();

      id_ = value;
      }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        v value) {
      d.a.e.c_2.b(value);

      id_ = value.L();
      }

    public static final int MAC_FIELD_NUMBER = 2;
    private String mac_;
    /**
     * <code>string mac = 2;</code>
     * @return The mac.
     */
    @Override
    public String getMac() {
      return mac_;
    }
    /**
     * <code>string mac = 2;</code>
     * @return The bytes for mac.
     */
    @Override
    public v
        getMacBytes() {
      return v.r(mac_);
    }
    /**
     * <code>string mac = 2;</code>
     * @param value The mac to set.
     */
    private void setMac(
        String value) {
      value.getClass();

      mac_ = value;
      }
    /**
     * <code>string mac = 2;</code>
     */
    private void clearMac() {

      mac_ = getDefaultInstance().getMac();
    }
    /**
     * <code>string mac = 2;</code>
     * @param value The bytes for mac to set.
     */
    private void setMacBytes(
        v value) {
      d.a.e.c_2.b(value);

      mac_ = value.L();
      }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;
    /**
     * <code>string name = 3;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    @Override
    public v
        getNameBytes() {
      return v.r(name_);
    }
    /**
     * <code>string name = 3;</code>
     * @param value The name to set.
     */
    private void setName(
        String value) {
      value.getClass();

      name_ = value;
      }
    /**
     * <code>string name = 3;</code>
     */
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 3;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        v value) {
      d.a.e.c_2.b(value);

      name_ = value.L();
      }

    public static final int UUID_FIELD_NUMBER = 4;
    private String uuid_;
    /**
     * <code>string uuid = 4;</code>
     * @return The uuid.
     */
    @Override
    public String getUuid() {
      return uuid_;
    }
    /**
     * <code>string uuid = 4;</code>
     * @return The bytes for uuid.
     */
    @Override
    public v
        getUuidBytes() {
      return v.r(uuid_);
    }
    /**
     * <code>string uuid = 4;</code>
     * @param value The uuid to set.
     */
    private void setUuid(
        String value) {
      value.getClass();

      uuid_ = value;
      }
    /**
     * <code>string uuid = 4;</code>
     */
    private void clearUuid() {

      uuid_ = getDefaultInstance().getUuid();
    }
    /**
     * <code>string uuid = 4;</code>
     * @param value The bytes for uuid to set.
     */
    private void setUuidBytes(
        v value) {
      d.a.e.c_2.b(value);

      uuid_ = value.L();
      }

    public static Device parseFrom(
        ByteBuffer data)
        throws i1 {
      return a1.t(DEFAULT_INSTANCE, data);
    }
    public static Device parseFrom(
        ByteBuffer data,
        p0 extensionRegistry)
        throws i1 {
      return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Device parseFrom(
        v data)
        throws i1 {
      return a1.n(DEFAULT_INSTANCE, data);
    }
    public static Device parseFrom(
        v data,
        p0 extensionRegistry)
        throws i1 {
      return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Device parseFrom(byte[] data)
        throws i1 {
      return a1.v(DEFAULT_INSTANCE, data);
    }
    public static Device parseFrom(
        byte[] data,
        p0 extensionRegistry)
        throws i1 {
      return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Device parseFrom(InputStream input)
        throws i1 {
      return a1.r(DEFAULT_INSTANCE, input);
    }
    public static Device parseFrom(
        InputStream input,
        p0 extensionRegistry)
        throws i1 {
      return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Device parseDelimitedFrom(InputStream input)
        throws i1 {
      return a1.l(DEFAULT_INSTANCE, input);
    }
    public static Device parseDelimitedFrom(
        InputStream input,
        p0 extensionRegistry)
        throws i1 {
      return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Device parseFrom(b0 input)
        throws i1 {
      return a1.p(DEFAULT_INSTANCE, input);
    }
    public static Device parseFrom(
        b0 input,
        p0 extensionRegistry)
        throws i1 {
      return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Device prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Pong.Device}
     */
    public static final class Builder extends
        a1.a<
          Device, Builder> implements
        DeviceOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public v
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          v value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string mac = 2;</code>
       * @return The mac.
       */
      @Override
      public String getMac() {
        return instance.getMac();
      }
      /**
       * <code>string mac = 2;</code>
       * @return The bytes for mac.
       */
      @Override
      public v
          getMacBytes() {
        return instance.getMacBytes();
      }
      /**
       * <code>string mac = 2;</code>
       * @param value The mac to set.
       * @return This builder for chaining.
       */
      public Builder setMac(
          String value) {
        copyOnWrite();
        instance.setMac(value);
        return this;
      }
      /**
       * <code>string mac = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMac() {
        copyOnWrite();
        instance.clearMac();
        return this;
      }
      /**
       * <code>string mac = 2;</code>
       * @param value The bytes for mac to set.
       * @return This builder for chaining.
       */
      public Builder setMacBytes(
          v value) {
        copyOnWrite();
        instance.setMacBytes(value);
        return this;
      }

      /**
       * <code>string name = 3;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 3;</code>
       * @return The bytes for name.
       */
      @Override
      public v
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 3;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 3;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          v value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>string uuid = 4;</code>
       * @return The uuid.
       */
      @Override
      public String getUuid() {
        return instance.getUuid();
      }
      /**
       * <code>string uuid = 4;</code>
       * @return The bytes for uuid.
       */
      @Override
      public v
          getUuidBytes() {
        return instance.getUuidBytes();
      }
      /**
       * <code>string uuid = 4;</code>
       * @param value The uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuid(
          String value) {
        copyOnWrite();
        instance.setUuid(value);
        return this;
      }
      /**
       * <code>string uuid = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearUuid() {
        copyOnWrite();
        instance.clearUuid();
        return this;
      }
      /**
       * <code>string uuid = 4;</code>
       * @param value The bytes for uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuidBytes(
          v value) {
        copyOnWrite();
        instance.setUuidBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        a1.c_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Device();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "mac_",
              "name_",
              "uuid_",
            };
            String info =
                "";
            return a1.k(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          p2<Device> parser = PARSER;
          if (parser == null) {
            synchronized (Device.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new a1.b_2<Device>(
                        DEFAULT_INSTANCE);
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


    private static final Device DEFAULT_INSTANCE;
    static {
      // New instances are implicitly initialized to their default values, so we don't need to do
      // anything.
      Device defaultInstance = new Device();
      a1.B(
        Device.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static Device getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile p2<Device> PARSER;

    public static p2<Device> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface DeviceOrBuilder extends
      h2 {

    @Override
    g2 getDefaultInstanceForType();

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    v
        getIdBytes();

    /**
     * <code>string mac = 2;</code>
     * @return The mac.
     */
    String getMac();
    /**
     * <code>string mac = 2;</code>
     * @return The bytes for mac.
     */
    v
        getMacBytes();

    /**
     * <code>string name = 3;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    v
        getNameBytes();

    /**
     * <code>string uuid = 4;</code>
     * @return The uuid.
     */
    String getUuid();
    /**
     * <code>string uuid = 4;</code>
     * @return The bytes for uuid.
     */
    v
        getUuidBytes();

    @Override
    boolean isInitialized();
  }

  /**
   * Protobuf type {@code Pong.Upgrade}
   */
  public static final class Upgrade extends
      a1<
        Upgrade, Upgrade.Builder> implements
      UpgradeOrBuilder {
    private Upgrade() {
      url_ = "";
      version_ = "";
      markdown_ = "";
    }
    public static final int URL_FIELD_NUMBER = 1;
    private String url_;
    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    @Override
    public v
        getUrlBytes() {
      return v.r(url_);
    }
    /**
     * <code>string url = 1;</code>
     * @param value The url to set.
     */
    private void setUrl(
        String value) {
      value.getClass();

      url_ = value;
      }
    /**
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 1;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
        v value) {
      d.a.e.c_2.b(value);

      url_ = value.L();
      }

    public static final int VERSION_FIELD_NUMBER = 2;
    private String version_;
    /**
     * <code>string version = 2;</code>
     * @return The version.
     */
    @Override
    public String getVersion() {
      return version_;
    }
    /**
     * <code>string version = 2;</code>
     * @return The bytes for version.
     */
    @Override
    public v
        getVersionBytes() {
      return v.r(version_);
    }
    /**
     * <code>string version = 2;</code>
     * @param value The version to set.
     */
    private void setVersion(
        String value) {
      value.getClass();

      version_ = value;
      }
    /**
     * <code>string version = 2;</code>
     */
    private void clearVersion() {

      version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>string version = 2;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
        v value) {
      d.a.e.c_2.b(value);

      version_ = value.L();
      }

    public static final int MARKDOWN_FIELD_NUMBER = 3;
    private String markdown_;
    /**
     * <code>string markdown = 3;</code>
     * @return The markdown.
     */
    @Override
    public String getMarkdown() {
      return markdown_;
    }
    /**
     * <code>string markdown = 3;</code>
     * @return The bytes for markdown.
     */
    @Override
    public v
        getMarkdownBytes() {
      return v.r(markdown_);
    }
    /**
     * <code>string markdown = 3;</code>
     * @param value The markdown to set.
     */
    private void setMarkdown(
        String value) {
      value.getClass();

      markdown_ = value;
      }
    /**
     * <code>string markdown = 3;</code>
     */
    private void clearMarkdown() {

      markdown_ = getDefaultInstance().getMarkdown();
    }
    /**
     * <code>string markdown = 3;</code>
     * @param value The bytes for markdown to set.
     */
    private void setMarkdownBytes(
        v value) {
      d.a.e.c_2.b(value);

      markdown_ = value.L();
      }

    public static Upgrade parseFrom(
        ByteBuffer data)
        throws i1 {
      return a1.t(DEFAULT_INSTANCE, data);
    }
    public static Upgrade parseFrom(
        ByteBuffer data,
        p0 extensionRegistry)
        throws i1 {
      return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Upgrade parseFrom(
        v data)
        throws i1 {
      return a1.n(DEFAULT_INSTANCE, data);
    }
    public static Upgrade parseFrom(
        v data,
        p0 extensionRegistry)
        throws i1 {
      return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Upgrade parseFrom(byte[] data)
        throws i1 {
      return a1.v(DEFAULT_INSTANCE, data);
    }
    public static Upgrade parseFrom(
        byte[] data,
        p0 extensionRegistry)
        throws i1 {
      return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Upgrade parseFrom(InputStream input)
        throws i1 {
      return a1.r(DEFAULT_INSTANCE, input);
    }
    public static Upgrade parseFrom(
        InputStream input,
        p0 extensionRegistry)
        throws i1 {
      return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Upgrade parseDelimitedFrom(InputStream input)
        throws i1 {
      return a1.l(DEFAULT_INSTANCE, input);
    }
    public static Upgrade parseDelimitedFrom(
        InputStream input,
        p0 extensionRegistry)
        throws i1 {
      return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Upgrade parseFrom(b0 input)
        throws i1 {
      return a1.p(DEFAULT_INSTANCE, input);
    }
    public static Upgrade parseFrom(
        b0 input,
        p0 extensionRegistry)
        throws i1 {
      return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Upgrade prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Pong.Upgrade}
     */
    public static final class Builder extends
        a1.a<
          Upgrade, Builder> implements
        UpgradeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string url = 1;</code>
       * @return The url.
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 1;</code>
       * @return The bytes for url.
       */
      @Override
      public v
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 1;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>string url = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>string url = 1;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
          v value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <code>string version = 2;</code>
       * @return The version.
       */
      @Override
      public String getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>string version = 2;</code>
       * @return The bytes for version.
       */
      @Override
      public v
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      /**
       * <code>string version = 2;</code>
       * @param value The version to set.
       * @return This builder for chaining.
       */
      public Builder setVersion(
          String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>string version = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
       * <code>string version = 2;</code>
       * @param value The bytes for version to set.
       * @return This builder for chaining.
       */
      public Builder setVersionBytes(
          v value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
      }

      /**
       * <code>string markdown = 3;</code>
       * @return The markdown.
       */
      @Override
      public String getMarkdown() {
        return instance.getMarkdown();
      }
      /**
       * <code>string markdown = 3;</code>
       * @return The bytes for markdown.
       */
      @Override
      public v
          getMarkdownBytes() {
        return instance.getMarkdownBytes();
      }
      /**
       * <code>string markdown = 3;</code>
       * @param value The markdown to set.
       * @return This builder for chaining.
       */
      public Builder setMarkdown(
          String value) {
        copyOnWrite();
        instance.setMarkdown(value);
        return this;
      }
      /**
       * <code>string markdown = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMarkdown() {
        copyOnWrite();
        instance.clearMarkdown();
        return this;
      }
      /**
       * <code>string markdown = 3;</code>
       * @param value The bytes for markdown to set.
       * @return This builder for chaining.
       */
      public Builder setMarkdownBytes(
          v value) {
        copyOnWrite();
        instance.setMarkdownBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        a1.c_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Upgrade();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "url_",
              "version_",
              "markdown_",
            };
            String info =
                "";
            return a1.k(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          p2<Upgrade> parser = PARSER;
          if (parser == null) {
            synchronized (Upgrade.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new a1.b_2<Upgrade>(
                        DEFAULT_INSTANCE);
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


    private static final Upgrade DEFAULT_INSTANCE;
    static {
      // New instances are implicitly initialized to their default values, so we don't need to do
      // anything.
      Upgrade defaultInstance = new Upgrade();
      a1.B(
        Upgrade.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static Upgrade getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile p2<Upgrade> PARSER;

    public static p2<Upgrade> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface UpgradeOrBuilder extends
      h2 {

    @Override
    g2 getDefaultInstanceForType();

    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    v
        getUrlBytes();

    /**
     * <code>string version = 2;</code>
     * @return The version.
     */
    String getVersion();
    /**
     * <code>string version = 2;</code>
     * @return The bytes for version.
     */
    v
        getVersionBytes();

    /**
     * <code>string markdown = 3;</code>
     * @return The markdown.
     */
    String getMarkdown();
    /**
     * <code>string markdown = 3;</code>
     * @return The bytes for markdown.
     */
    v
        getMarkdownBytes();

    @Override
    boolean isInitialized();
  }
}
