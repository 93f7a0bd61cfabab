/*
 * Request is a message holding ten fields: eight strings, the int versionCode and the boolean
 * adClicked, numbered 1 to 10 in declaration order. Its setters are private, so callers change
 * values through the nested Builder, whose public setters call copyOnWrite and then the matching
 * private setter on the inherited instance field. One DEFAULT_INSTANCE supplies the values the
 * clear methods reset to. It is handed to a1.B when the class loads and is the first argument to
 * every parse helper and to the lazily built PARSER. dynamicMethod answers a1.c_2 constants with
 * new instances, builders, the field-name table and that parser.
 */
package world.border.base.proto;

import d.a.e.a1;
import d.a.e.b0;
import d.a.e.i1;
import d.a.e.p0;
import d.a.e.p2;
import d.a.e.v;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Each field-number constant matches the position of its field's name in the BUILD_MESSAGE_INFO
 * array, from mac_ as 1 to adClicked_ as 10.
 */
public final class Request extends a1<Request, Request.Builder> implements RequestOrBuilder {

  /**
   * Private, so outside code gets instances through newBuilder, getDefaultInstance or the parse
   * helpers rather than by constructing them.
   */
  private Request() {}

  private String mac_ = "";
  @Override public String getMac() { return mac_; }
  /**
   * Calling getClass on a null argument throws NullPointerException before the assignment, so mac_
   * never becomes null; every String setter below uses the same guard.
   */
  private void setMac(String mac) { mac.getClass(); this.mac_ = mac; }
  public static final int MAC_FIELD_NUMBER = 1;
  /**
   * Computed from mac_ on each call rather than stored next to it; the other Bytes getters work
   * the same way.
   */
  @Override public v getMacBytes() { return v.r(mac_); }
  /**
   * The new string comes from value.L() after d.a.e.c_2.b(value) runs, and the assignment comes
   * last, so an exception from either call leaves mac_ as it was.
   */
  private void setMacBytes(v value) {
    d.a.e.c_2.b(value);
    mac_ = value.L();
  }
  /**
   * Resets to the default instance's value, which is the empty string from the field initializer
   * because DEFAULT_INSTANCE comes from the private constructor.
   */
  private void clearMac() { this.mac_ = getDefaultInstance().getMac(); }

  private String name_ = "";
  @Override public String getName() { return name_; }
  private void setName(String value) { value.getClass(); this.name_ = value; }
  public static final int NAME_FIELD_NUMBER = 2;
  @Override public v getNameBytes() { return v.r(name_); }
  private void setNameBytes(v value) {
    d.a.e.c_2.b(value);
    name_ = value.L();
  }
  private void clearName() { this.name_ = getDefaultInstance().getName(); }

  private String uuid_ = "";
  @Override public String getUuid() { return uuid_; }
  private void setUuid(String value) { value.getClass(); this.uuid_ = value; }
  public static final int UUID_FIELD_NUMBER = 3;
  @Override public v getUuidBytes() { return v.r(uuid_); }
  private void setUuidBytes(v value) {
    d.a.e.c_2.b(value);
    uuid_ = value.L();
  }
  private void clearUuid() { this.uuid_ = getDefaultInstance().getUuid(); }

  private String flag_ = "";
  @Override public String getFlag() { return flag_; }
  private void setFlag(String value) { value.getClass(); this.flag_ = value; }
  public static final int FLAG_FIELD_NUMBER = 4;
  @Override public v getFlagBytes() { return v.r(flag_); }
  private void setFlagBytes(v value) {
    d.a.e.c_2.b(value);
    flag_ = value.L();
  }
  private void clearFlag() { this.flag_ = getDefaultInstance().getFlag(); }

  private String nodeId_ = "";
  @Override public String getNodeId() { return nodeId_; }
  private void setNodeId(String value) { value.getClass(); this.nodeId_ = value; }
  public static final int NODEID_FIELD_NUMBER = 5;
  @Override public v getNodeIdBytes() { return v.r(nodeId_); }
  private void setNodeIdBytes(v value) {
    d.a.e.c_2.b(value);
    nodeId_ = value.L();
  }
  private void clearNodeId() { this.nodeId_ = getDefaultInstance().getNodeId(); }

  private String deviceId_ = "";
  @Override public String getDeviceId() { return deviceId_; }
  private void setDeviceId(String value) { value.getClass(); this.deviceId_ = value; }
  public static final int DEVICEID_FIELD_NUMBER = 6;
  @Override public v getDeviceIdBytes() { return v.r(deviceId_); }
  private void setDeviceIdBytes(v value) {
    d.a.e.c_2.b(value);
    deviceId_ = value.L();
  }
  private void clearDeviceId() { this.deviceId_ = getDefaultInstance().getDeviceId(); }

  /**
   * The only int field, with no Bytes accessor; its setter accepts any int, negatives included.
   */
  private int versionCode_ = 0;
  @Override public int getVersionCode() { return versionCode_; }
  private void setVersionCode(int value) { this.versionCode_ = value; }
  public static final int VERSIONCODE_FIELD_NUMBER = 7;
  /**
   * Writes 0 directly, unlike the string clears, which read their value from the default instance.
   */
  private void clearVersionCode() { this.versionCode_ = 0; }

  private String versionName_ = "";
  @Override public String getVersionName() { return versionName_; }
  private void setVersionName(String value) { value.getClass(); this.versionName_ = value; }
  public static final int VERSIONNAME_FIELD_NUMBER = 8;
  @Override public v getVersionNameBytes() { return v.r(versionName_); }
  private void setVersionNameBytes(v value) {
    d.a.e.c_2.b(value);
    versionName_ = value.L();
  }
  private void clearVersionName() { this.versionName_ = getDefaultInstance().getVersionName(); }

  private String abi_ = "";
  @Override public String getAbi() { return abi_; }
  private void setAbi(String value) { value.getClass(); this.abi_ = value; }
  public static final int ABI_FIELD_NUMBER = 9;
  @Override public v getAbiBytes() { return v.r(abi_); }
  private void setAbiBytes(v value) {
    d.a.e.c_2.b(value);
    abi_ = value.L();
  }
  private void clearAbi() { this.abi_ = getDefaultInstance().getAbi(); }

  /**
   * Field 10 defaults to false, and clearAdClicked writes false directly rather than reading the
   * default instance.
   */
  private boolean adClicked_ = false;
  @Override public boolean getAdClicked() { return adClicked_; }
  private void setAdClicked(boolean value) { this.adClicked_ = value; }
  public static final int ADCLICKED_FIELD_NUMBER = 10;
  private void clearAdClicked() { this.adClicked_ = false; }

  /**
   * The clear methods read their reset values from this shared instance, so it must not be changed
   * through the private setters.
   */
  public static Request getDefaultInstance() { return DEFAULT_INSTANCE; }

  /**
   * The cast narrows the inherited createBuilder result to this Builder type.
   */
  public static Builder newBuilder() { return (Builder) DEFAULT_INSTANCE.createBuilder(); }
  public static Builder newBuilder(Request prototype) { return (Builder) DEFAULT_INSTANCE.createBuilder(prototype); }

  /**
   * Every setter and clear method runs copyOnWrite before touching instance and returns this for
   * chaining; the getters read instance directly without calling copyOnWrite.
   */
  public static final class Builder extends a1.a<Request, Builder> implements RequestOrBuilder {

    private Builder() {
      // Passes the default instance to the a1.a base; the accessors below read and write the
      // inherited instance field.
      super(DEFAULT_INSTANCE);
    }
    @Override public String getMac() { return instance.getMac(); }
    @Override public v getMacBytes() { return instance.getMacBytes(); }
    public Builder setMac(String value) {
      // copyOnWrite runs before the mutation, and the null guard sits in the private Request
      // setter, so a null argument throws only after copyOnWrite has run.
      copyOnWrite();
      instance.setMac(value);
      return this;
    }
    public Builder setMacBytes(v value) {
      copyOnWrite();
      instance.setMacBytes(value);
      return this;
    }
    public Builder clearMac() {
      copyOnWrite();
      instance.clearMac();
      return this;
    }

    @Override public String getName() { return instance.getName(); }
    @Override public v getNameBytes() { return instance.getNameBytes(); }
    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder setNameBytes(v value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    @Override public String getUuid() { return instance.getUuid(); }
    @Override public v getUuidBytes() { return instance.getUuidBytes(); }
    public Builder setUuid(String value) {
      copyOnWrite();
      instance.setUuid(value);
      return this;
    }
    public Builder setUuidBytes(v value) {
      copyOnWrite();
      instance.setUuidBytes(value);
      return this;
    }
    public Builder clearUuid() {
      copyOnWrite();
      instance.clearUuid();
      return this;
    }

    @Override public String getFlag() { return instance.getFlag(); }
    @Override public v getFlagBytes() { return instance.getFlagBytes(); }
    public Builder setFlag(String value) {
      copyOnWrite();
      instance.setFlag(value);
      return this;
    }
    public Builder setFlagBytes(v value) {
      copyOnWrite();
      instance.setFlagBytes(value);
      return this;
    }
    public Builder clearFlag() {
      copyOnWrite();
      instance.clearFlag();
      return this;
    }

    @Override public String getNodeId() { return instance.getNodeId(); }
    @Override public v getNodeIdBytes() { return instance.getNodeIdBytes(); }
    public Builder setNodeId(String value) {
      copyOnWrite();
      instance.setNodeId(value);
      return this;
    }
    public Builder setNodeIdBytes(v value) {
      copyOnWrite();
      instance.setNodeIdBytes(value);
      return this;
    }
    public Builder clearNodeId() {
      copyOnWrite();
      instance.clearNodeId();
      return this;
    }

    @Override public String getDeviceId() { return instance.getDeviceId(); }
    @Override public v getDeviceIdBytes() { return instance.getDeviceIdBytes(); }
    public Builder setDeviceId(String value) {
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
    public Builder setDeviceIdBytes(v value) {
      copyOnWrite();
      instance.setDeviceIdBytes(value);
      return this;
    }
    public Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }

    @Override public int getVersionCode() { return instance.getVersionCode(); }
    public Builder setVersionCode(int value) {
      copyOnWrite();
      instance.setVersionCode(value);
      return this;
    }
    public Builder clearVersionCode() {
      copyOnWrite();
      instance.clearVersionCode();
      return this;
    }

    @Override public String getVersionName() { return instance.getVersionName(); }
    @Override public v getVersionNameBytes() { return instance.getVersionNameBytes(); }
    public Builder setVersionName(String value) {
      copyOnWrite();
      instance.setVersionName(value);
      return this;
    }
    public Builder setVersionNameBytes(v value) {
      copyOnWrite();
      instance.setVersionNameBytes(value);
      return this;
    }
    public Builder clearVersionName() {
      copyOnWrite();
      instance.clearVersionName();
      return this;
    }

    @Override public String getAbi() { return instance.getAbi(); }
    @Override public v getAbiBytes() { return instance.getAbiBytes(); }
    public Builder setAbi(String value) {
      copyOnWrite();
      instance.setAbi(value);
      return this;
    }
    public Builder setAbiBytes(v value) {
      copyOnWrite();
      instance.setAbiBytes(value);
      return this;
    }
    public Builder clearAbi() {
      copyOnWrite();
      instance.clearAbi();
      return this;
    }

    @Override public boolean getAdClicked() { return instance.getAdClicked(); }
    public Builder setAdClicked(boolean value) {
      copyOnWrite();
      instance.setAdClicked(value);
      return this;
    }
    public Builder clearAdClicked() {
      copyOnWrite();
      instance.clearAdClicked();
      return this;
    }
  }
  /**
   * Neither arg0 nor arg1 is read in any branch, and a constant not listed in the switch falls
   * through to the UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(a1.c_2 method, Object arg0, Object arg1) {
    switch (method) {
      // Returns a new Request with every field at its initializer default: empty strings, 0 and
      // false.
      case NEW_MUTABLE_INSTANCE: {
        return new Request();
      }
      case NEW_BUILDER: {
        // The private Builder constructor is called only here within this class.
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // These strings are kept identical to the private field names and in field-number order,
        // so renaming or reordering a field means editing this list too.
        Object[] objects = new Object[] {
            "mac_",
            "name_",
            "uuid_",
            "flag_",
            "nodeId_",
            "deviceId_",
            "versionCode_",
            "versionName_",
            "abi_",
            "adClicked_",
        };
        String info = "";
        return a1.k(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // lazily created once, guarded by double-checked locking
        p2<Request> ps = PARSER;
        // The first read skips the lock once PARSER is set. The second read inside the lock stops
        // two threads that both saw null from each building a parser.
        if (ps == null) {
          synchronized (Request.class) {
            ps = PARSER;
            if (ps == null) {
              PARSER = ps = new a1.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return ps;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports 1 whatever the field values are, and the SET branch below stores nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Static initializers run in textual order, so this instance exists before the static block
   * passes it to a1.B.
   */
  private static final Request DEFAULT_INSTANCE = new Request();
  static {
    // a1.B receives the class and DEFAULT_INSTANCE once, when the class is initialized.
    a1.B(Request.class, DEFAULT_INSTANCE);
  }

  /**
   * volatile, so a thread that reads a non-null PARSER outside the lock in GET_PARSER sees the
   * parser fully constructed; it stays null until the first GET_PARSER request.
   */
  private static volatile p2<Request> PARSER;

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE and the input to its own a1 static helper,
   * with or without the p0 argument, and lets i1 propagate to the caller.
   */
  public static Request parseFrom(
          b0 input,
          p0 extensionRegistry) throws i1 {
    return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Request parseFrom(
          b0 input) throws i1 {
    return a1.p(DEFAULT_INSTANCE, input);
  }

  public static Request parseFrom(
          InputStream input,
          p0 extensionRegistry) throws i1 {
    return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Request parseFrom(
          InputStream input) throws i1 {
    return a1.r(DEFAULT_INSTANCE, input);
  }

  public static Request parseFrom(
          v data,
          p0 extensionRegistry) throws i1 {
    return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Request parseFrom(
          v data) throws i1 {
    return a1.n(DEFAULT_INSTANCE, data);
  }

  public static Request parseFrom(
          ByteBuffer data,
          p0 extensionRegistry) throws i1 {
    return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Request parseFrom(
          ByteBuffer data) throws i1 {
    return a1.t(DEFAULT_INSTANCE, data);
  }

  public static Request parseFrom(byte[] data,
                                  p0 extensionRegistry) throws i1 {
    return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Request parseFrom(byte[] data) throws i1 {
    return a1.v(DEFAULT_INSTANCE, data);
  }

  /**
   * Routed to a1.m and a1.l, which are separate from the a1.s and a1.r helpers behind the plain
   * InputStream parseFrom overloads.
   */
  public static Request parseDelimitedFrom(InputStream input, p0 extensionRegistry) throws i1 {
    return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Request parseDelimitedFrom(InputStream input) throws i1 {
    return a1.l(DEFAULT_INSTANCE, input);
  }

  /**
   * Returns what getParserForType yields on the default instance rather than reading PARSER
   * directly.
   */
  public static p2<Request> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
