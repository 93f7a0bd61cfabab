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

/**
 * Protobuf type {@code Node}
 */
public final class Node extends a1<Node, Node.Builder> implements NodeOrBuilder {
  private Node() {
    id_ = "";
    ip4_ = "";
    name_ = "";
    type_ = "";
    country_ = "";
    ip4S_ = a1.e();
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

  public static final int IP4_FIELD_NUMBER = 2;
  private String ip4_;
  /**
   * <code>string ip4 = 2;</code>
   * @return The ip4.
   */
  @Override
  public String getIp4() {
    return ip4_;
  }
  /**
   * <code>string ip4 = 2;</code>
   * @return The bytes for ip4.
   */
  @Override
  public v
      getIp4Bytes() {
    return v.r(ip4_);
  }
  /**
   * <code>string ip4 = 2;</code>
   * @param value The ip4 to set.
   */
  private void setIp4(
      String value) {
    value.getClass();
  
    ip4_ = value;
  }
  /**
   * <code>string ip4 = 2;</code>
   */
  private void clearIp4() {
    
    ip4_ = getDefaultInstance().getIp4();
  }
  /**
   * <code>string ip4 = 2;</code>
   * @param value The bytes for ip4 to set.
   */
  private void setIp4Bytes(
      v value) {
    d.a.e.c_2.b(value);
    
    ip4_ = value.L();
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

  public static final int TYPE_FIELD_NUMBER = 4;
  private String type_;
  /**
   * <code>string type = 4;</code>
   * @return The type.
   */
  @Override
  public String getType() {
    return type_;
  }
  /**
   * <code>string type = 4;</code>
   * @return The bytes for type.
   */
  @Override
  public v
      getTypeBytes() {
    return v.r(type_);
  }
  /**
   * <code>string type = 4;</code>
   * @param value The type to set.
   */
  private void setType(
      String value) {
    value.getClass();
  
    type_ = value;
  }
  /**
   * <code>string type = 4;</code>
   */
  private void clearType() {
    
    type_ = getDefaultInstance().getType();
  }
  /**
   * <code>string type = 4;</code>
   * @param value The bytes for type to set.
   */
  private void setTypeBytes(
      v value) {
    d.a.e.c_2.b(value);
    
    type_ = value.L();
  }

  public static final int COUNTRY_FIELD_NUMBER = 5;
  private String country_;
  /**
   * <code>string country = 5;</code>
   * @return The country.
   */
  @Override
  public String getCountry() {
    return country_;
  }
  /**
   * <code>string country = 5;</code>
   * @return The bytes for country.
   */
  @Override
  public v
      getCountryBytes() {
    return v.r(country_);
  }
  /**
   * <code>string country = 5;</code>
   * @param value The country to set.
   */
  private void setCountry(
      String value) {
    value.getClass();
  
    country_ = value;
  }
  /**
   * <code>string country = 5;</code>
   */
  private void clearCountry() {
    
    country_ = getDefaultInstance().getCountry();
  }
  /**
   * <code>string country = 5;</code>
   * @param value The bytes for country to set.
   */
  private void setCountryBytes(
      v value) {
    d.a.e.c_2.b(value);
    
    country_ = value.L();
  }

  public static final int IP4S_FIELD_NUMBER = 6;
  private g1.a<String> ip4S_;
  /**
   * <code>repeated string ip4s = 6;</code>
   * @return A list containing the ip4s.
   */
  @Override
  public List<String>
      getIp4SList() {
    return ip4S_;
  }
  /**
   * <code>repeated string ip4s = 6;</code>
   * @return The count of ip4s.
   */
  @Override
  public int getIp4SCount() {
    return ip4S_.size();
  }
  /**
   * <code>repeated string ip4s = 6;</code>
   * @param index The index of the element to return
   * @return The ip4s at the given index.
   */
  @Override
  public String getIp4S(int index) {
    return ip4S_.get(index);
  }
  /**
   * <code>repeated string ip4s = 6;</code>
   * @param index The index of the element to return
   * @return The bytes of the ip4s at the given index.
   */
  @Override
  public v
      getIp4SBytes(int index) {
    return v.r(ip4S_.get(index));
  }
  private void ensureIp4SIsMutable() {
    g1.a<String> tmp = ip4S_;
    if (!tmp.z()) {
      ip4S_ =
          a1.j(tmp);
    }
  }
  /**
   * <code>repeated string ip4s = 6;</code>
   * @param index The index to set the value at.
   * @param value The ip4s to set.
   */
  private void setIp4S(
      int index, String value) {
    value.getClass();
  ensureIp4SIsMutable();
    ip4S_.set(index, value);
  }
  /**
   * <code>repeated string ip4s = 6;</code>
   * @param value The ip4s to add.
   */
  private void addIp4S(
      String value) {
    value.getClass();
  ensureIp4SIsMutable();
    ip4S_.add(value);
  }
  /**
   * <code>repeated string ip4s = 6;</code>
   * @param values The ip4s to add.
   */
  private void addAllIp4S(
      Iterable<String> values) {
  ensureIp4SIsMutable();
    d.a.e.c_2.a(
        values, ip4S_);
  }
  /**
   * <code>repeated string ip4s = 6;</code>
   */
  private void clearIp4S() {
    ip4S_ = a1.e();
  }
  /**
   * <code>repeated string ip4s = 6;</code>
   * @param value The bytes of the ip4s to add.
   */
  private void addIp4SBytes(
      v value) {
    d.a.e.c_2.b(value);
    ensureIp4SIsMutable();
    ip4S_.add(value.L());
  }

  public static Node parseFrom(
      ByteBuffer data)
      throws i1 {
    return a1.t(DEFAULT_INSTANCE, data);
  }
  public static Node parseFrom(
      ByteBuffer data,
      p0 extensionRegistry)
      throws i1 {
    return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Node parseFrom(v data)
      throws i1 {
    return a1.n(DEFAULT_INSTANCE, data);
  }
  public static Node parseFrom(
      v data,
      p0 extensionRegistry)
      throws i1 {
    return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Node parseFrom(byte[] data)
      throws i1 {
    return a1.v(DEFAULT_INSTANCE, data);
  }
  public static Node parseFrom(
      byte[] data,
      p0 extensionRegistry)
      throws i1 {
    return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Node parseFrom(InputStream input)
      throws i1 {
    return a1.r(DEFAULT_INSTANCE, input);
  }
  public static Node parseFrom(
      InputStream input,
      p0 extensionRegistry)
      throws i1 {
    return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Node parseFrom(b0 input)
      throws i1 {
    return a1.p(DEFAULT_INSTANCE, input);
  }
  public static Node parseFrom(
      b0 input,
      p0 extensionRegistry)
      throws i1 {
    return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Node parseDelimitedFrom(InputStream input)
      throws i1 {
    return a1.l(DEFAULT_INSTANCE, input);
  }
  public static Node parseDelimitedFrom(
      InputStream input,
      p0 extensionRegistry)
      throws i1 {
    return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Node prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Node}
   */
  public static final class Builder extends
      a1.a<
          Node, Builder>
      implements
      NodeOrBuilder {
    // Construct using Node.newBuilder()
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
     * <code>string ip4 = 2;</code>
     * @return The ip4.
     */
    @Override
    public String getIp4() {
      return instance.getIp4();
    }
    /**
     * <code>string ip4 = 2;</code>
     * @return The bytes for ip4.
     */
    @Override
    public v
        getIp4Bytes() {
      return instance.getIp4Bytes();
    }
    /**
     * <code>string ip4 = 2;</code>
     * @param value The ip4 to set.
     * @return This builder for chaining.
     */
    public Builder setIp4(
        String value) {
      copyOnWrite();
      instance.setIp4(value);
      return this;
    }
    /**
     * <code>string ip4 = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearIp4() {
      copyOnWrite();
      instance.clearIp4();
      return this;
    }
    /**
     * <code>string ip4 = 2;</code>
     * @param value The bytes for ip4 to set.
     * @return This builder for chaining.
     */
    public Builder setIp4Bytes(
        v value) {
      copyOnWrite();
      instance.setIp4Bytes(value);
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
     * <code>string type = 4;</code>
     * @return The type.
     */
    @Override
    public String getType() {
      return instance.getType();
    }
    /**
     * <code>string type = 4;</code>
     * @return The bytes for type.
     */
    @Override
    public v
        getTypeBytes() {
      return instance.getTypeBytes();
    }
    /**
     * <code>string type = 4;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(
        String value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>string type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
    /**
     * <code>string type = 4;</code>
     * @param value The bytes for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeBytes(
        v value) {
      copyOnWrite();
      instance.setTypeBytes(value);
      return this;
    }

    /**
     * <code>string country = 5;</code>
     * @return The country.
     */
    @Override
    public String getCountry() {
      return instance.getCountry();
    }
    /**
     * <code>string country = 5;</code>
     * @return The bytes for country.
     */
    @Override
    public v
        getCountryBytes() {
      return instance.getCountryBytes();
    }
    /**
     * <code>string country = 5;</code>
     * @param value The country to set.
     * @return This builder for chaining.
     */
    public Builder setCountry(
        String value) {
      copyOnWrite();
      instance.setCountry(value);
      return this;
    }
    /**
     * <code>string country = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountry() {
      copyOnWrite();
      instance.clearCountry();
      return this;
    }
    /**
     * <code>string country = 5;</code>
     * @param value The bytes for country to set.
     * @return This builder for chaining.
     */
    public Builder setCountryBytes(
        v value) {
      copyOnWrite();
      instance.setCountryBytes(value);
      return this;
    }

    /**
     * <code>repeated string ip4s = 6;</code>
     * @return A list containing the ip4s.
     */
    @Override
    public List<String>
        getIp4SList() {
      return Collections.unmodifiableList(
          instance.getIp4SList());
    }
    /**
     * <code>repeated string ip4s = 6;</code>
     * @return The count of ip4s.
     */
    @Override
    public int getIp4SCount() {
      return instance.getIp4SCount();
    }
    /**
     * <code>repeated string ip4s = 6;</code>
     * @param index The index of the element to return
     * @return The ip4s at the given index.
     */
    @Override
    public String getIp4S(int index) {
      return instance.getIp4S(index);
    }
    /**
     * <code>repeated string ip4s = 6;</code>
     * @param index The index of the element to return
     * @return The bytes of the ip4s at the given index.
     */
    @Override
    public v
        getIp4SBytes(int index) {
      return instance.getIp4SBytes(index);
    }
    /**
     * <code>repeated string ip4s = 6;</code>
     * @param index The index to set the value at.
     * @param value The ip4s to set.
     * @return This builder for chaining.
     */
    public Builder setIp4S(
        int index, String value) {
      copyOnWrite();
      instance.setIp4S(index, value);
      return this;
    }
    /**
     * <code>repeated string ip4s = 6;</code>
     * @param value The ip4s to add.
     * @return This builder for chaining.
     */
    public Builder addIp4S(
        String value) {
      copyOnWrite();
      instance.addIp4S(value);
      return this;
    }
    /**
     * <code>repeated string ip4s = 6;</code>
     * @param values The ip4s to add.
     * @return This builder for chaining.
     */
    public Builder addAllIp4S(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllIp4S(values);
      return this;
    }
    /**
     * <code>repeated string ip4s = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearIp4S() {
      copyOnWrite();
      instance.clearIp4S();
      return this;
    }
    /**
     * <code>repeated string ip4s = 6;</code>
     * @param value The bytes of the ip4s to add.
     * @return This builder for chaining.
     */
    public Builder addIp4SBytes(
        v value) {
      copyOnWrite();
      instance.addIp4SBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      a1.c_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
          };
          String info =
              "";
          return a1.k(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        p2<Node> parser = PARSER;
        if (parser == null) {
          synchronized (Node.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new a1.b_2<Node>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
      case NEW_MUTABLE_INSTANCE: {
        return new Node();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
    }
    throw new UnsupportedOperationException();
  }
  private static final Node DEFAULT_INSTANCE;
  static {
    Node defaultInstance = new Node();
    a1.B(
        Node.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
  /**
   * Returns the default instance of this type.
   */
  public static Node getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile p2<Node> PARSER;

  /**
   * Returns the parser for this type.
   * @return The parser for Node.
   */
  public static p2<Node> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
