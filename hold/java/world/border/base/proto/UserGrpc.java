/*
 * Defines the "user.User" service's five calls (ping, nodeList, nodeConfig, adMobList and
 * adMobReward), each sending one Request and getting one message back. Each call's descriptor is
 * built lazily and cached in a volatile static field. The stubs, the server binding and the
 * service descriptor all fetch descriptors through these getters, so every path shares one
 * instance per call. Clients wrap a channel with one of three stub factories. Servers subclass
 * UserImplBase and pass bindService's result on, so incoming calls reach the overridden methods
 * through MethodHandlers by numeric id.
 */
package world.border.base.proto;

import d.a.c.f.a.o;

import e.a.a5.b_2;
import e.a.a5.d_2;
import e.a.a5.p;
import e.a.a5.s;
import e.a.c4;
import e.a.e3;
import e.a.e4;
import e.a.j_2;
import e.a.k_2;
import e.a.z4.a.c_2;

public final class UserGrpc {

  private UserGrpc() {}

  /**
   * Each call's full name is built by passing this value with the call name to e3.b, and it also
   * names the service descriptor, so client and server must agree on it exactly.
   */
  public static final String SERVICE_NAME = "user.User";

  // Static method descriptors that strictly reflect the proto.
  private static volatile e3<Request,
      Pong> getPingMethod;

  /**
   * Uses double-checked locking. The unlocked read skips the lock once the field is set. The
   * second read under the class lock stops two threads from each building a descriptor. The
   * volatile field makes the finished object visible to other threads. The default instances of
   * Request and Pong are handed to c_2.b for the request and response sides.
   */
  public static e3<Request,
      Pong> getPingMethod() {
    e3<Request, Pong> getPingMethod;
    if ((getPingMethod = UserGrpc.getPingMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getPingMethod = UserGrpc.getPingMethod) == null) {
          UserGrpc.getPingMethod = getPingMethod =
              e3.<Request, Pong>g()
                  .f(e3.c_2.UNARY)
                  .b(e3.b(SERVICE_NAME, "ping"))
                  .e(true)
                  .c(c_2.b(
                      Request.getDefaultInstance()))
                  .d(c_2.b(
                      Pong.getDefaultInstance()))
                  .a();
        }
      }
    }
    return getPingMethod;
  }

  private static volatile e3<Request,
      NodeList> getNodeListMethod;

  /**
   * Same lazy, locked construction as getPingMethod, with the call name "nodeList" and NodeList as
   * the response side.
   */
  public static e3<Request,
      NodeList> getNodeListMethod() {
    e3<Request, NodeList> getNodeListMethod;
    if ((getNodeListMethod = UserGrpc.getNodeListMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getNodeListMethod = UserGrpc.getNodeListMethod) == null) {
          UserGrpc.getNodeListMethod = getNodeListMethod =
              e3.<Request, NodeList>g()
                  .f(e3.c_2.UNARY)
                  .b(e3.b(SERVICE_NAME, "nodeList"))
                  .e(true)
                  .c(c_2.b(
                      Request.getDefaultInstance()))
                  .d(c_2.b(
                      NodeList.getDefaultInstance()))
                  .a();
        }
      }
    }
    return getNodeListMethod;
  }

  private static volatile e3<Request,
      NodeConfig> getNodeConfigMethod;

  /**
   * Same pattern, with the call name "nodeConfig" and NodeConfig as the response side.
   */
  public static e3<Request,
      NodeConfig> getNodeConfigMethod() {
    e3<Request, NodeConfig> getNodeConfigMethod;
    if ((getNodeConfigMethod = UserGrpc.getNodeConfigMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getNodeConfigMethod = UserGrpc.getNodeConfigMethod) == null) {
          UserGrpc.getNodeConfigMethod = getNodeConfigMethod =
              e3.<Request, NodeConfig>g()
                  .f(e3.c_2.UNARY)
                  .b(e3.b(SERVICE_NAME, "nodeConfig"))
                  .e(true)
                  .c(c_2.b(
                      Request.getDefaultInstance()))
                  .d(c_2.b(
                      NodeConfig.getDefaultInstance()))
                  .a();
        }
      }
    }
    return getNodeConfigMethod;
  }

  private static volatile e3<Request,
      AdMobList> getAdMobListMethod;

  /**
   * Same pattern, with the call name "adMobList" and AdMobList as the response side.
   */
  public static e3<Request,
      AdMobList> getAdMobListMethod() {
    e3<Request, AdMobList> getAdMobListMethod;
    if ((getAdMobListMethod = UserGrpc.getAdMobListMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getAdMobListMethod = UserGrpc.getAdMobListMethod) == null) {
          UserGrpc.getAdMobListMethod = getAdMobListMethod =
              e3.<Request, AdMobList>g()
                  .f(e3.c_2.UNARY)
                  .b(e3.b(SERVICE_NAME, "adMobList"))
                  .e(true)
                  .c(c_2.b(
                      Request.getDefaultInstance()))
                  .d(c_2.b(
                      AdMobList.getDefaultInstance()))
                  .a();
        }
      }
    }
    return getAdMobListMethod;
  }

  private static volatile e3<Request,
        NodeConfig> getAdMobRewardMethod;

  /**
   * Uses NodeConfig as its response type, just as nodeConfig does, so the call name "adMobReward"
   * is the only thing that tells the two descriptors apart.
   */
  public static e3<Request,
          NodeConfig> getAdMobRewardMethod() {
    e3<Request, NodeConfig> getAdMobRewardMethod;
    if ((getAdMobRewardMethod = UserGrpc.getAdMobRewardMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getAdMobRewardMethod = UserGrpc.getAdMobRewardMethod) == null) {
          UserGrpc.getAdMobRewardMethod = getAdMobRewardMethod =
                  e3.<Request, NodeConfig>g()
                          .f(e3.c_2.UNARY)
                          .b(e3.b(SERVICE_NAME, "adMobReward"))
                          .e(true)
                          .c(c_2.b(
                                  Request.getDefaultInstance()))
                          .d(c_2.b(
                                  NodeConfig.getDefaultInstance()))
                          .a();
        }
      }
    }
    return getAdMobRewardMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserStub newStub(k_2 channel) {
  // The anonymous factory lets the library create the stub itself. Every UserStub it makes holds
  // the given channel together with the call options the library supplies.
  return e.a.a5.a.a(
        new d_2.a<UserStub>() {
          @Override
          public UserStub newStub(k_2 channel, j_2 callOptions) {
            return new UserStub(channel, callOptions);
          }
        },
       channel
  );
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserBlockingStub newBlockingStub(k_2 channel) {
  // Same factory pattern, producing UserBlockingStub instances.
  return b_2.a(
        new d_2.a<UserBlockingStub>() {
          @Override
          public UserBlockingStub newStub(k_2 channel, j_2 callOptions) {
            return new UserBlockingStub(channel, callOptions);
          }
        },
       channel
  );
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserFutureStub newFutureStub(k_2 channel) {
  // Same factory pattern, producing UserFutureStub instances.
  return e.a.a5.c_2.a(
        new d_2.a<UserFutureStub>() {
          @Override
          public UserFutureStub newStub(k_2 channel, j_2 callOptions) {
            return new UserFutureStub(channel, callOptions);
          }
        },
       channel
  );
  }

 /**
  * None of these default methods produces a response. Each passes its own descriptor and the
  * observer to p.b, so a server subclass must override every call it actually serves.
  */
 public static abstract class UserImplBase {

    public void ping(Request request,
        s<Pong> responseObserver) {
      p.b(getPingMethod(), responseObserver);
    }

    public void nodeList(Request request,
        s<NodeList> responseObserver) {
      p.b(getNodeListMethod(), responseObserver);
    }

    public void nodeConfig(Request request,
        s<NodeConfig> responseObserver) {
      p.b(getNodeConfigMethod(), responseObserver);
    }

    public void adMobList(Request request,
        s<AdMobList> responseObserver) {
      p.b(getAdMobListMethod(), responseObserver);
    }

    public void adMobReward(Request request,
                         s<NodeConfig> responseObserver) {
      p.b(getAdMobRewardMethod(), responseObserver);
    }

    /**
     * Pairs each descriptor with a MethodHandlers that holds this instance and a METHODID. The id
     * given here must be the case that calls the matching method in MethodHandlers.invoke.
     * Otherwise a request is cast to the wrong observer type or ends in the AssertionError.
     */
    public final c4 bindService() {
      return c4.a(getServiceDescriptor())
          .a(
            getPingMethod(),
            p.a(
              new MethodHandlers<
                Request,
                Pong>(
                  this, METHODID_PING)))
          .a(
            getNodeListMethod(),
            p.a(
              new MethodHandlers<
                Request,
                NodeList>(
                  this, METHODID_NODE_LIST)))
          .a(
            getNodeConfigMethod(),
            p.a(
              new MethodHandlers<
                Request,
                NodeConfig>(
                  this, METHODID_NODE_CONFIG)))
          .a(
            getAdMobListMethod(),
            p.a(
              new MethodHandlers<
                Request,
                AdMobList>(
                  this, METHODID_AD_MOB_LIST)))
          .a(
            getAdMobRewardMethod(),
            p.a(
              new MethodHandlers<
                Request,
                NodeConfig>(
                  this, METHODID_AD_MOB_REWARD)))
          .c();
    }
  }

  public static final class UserStub extends e.a.a5.a<UserStub> {
    private UserStub(k_2 channel, j_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets inherited code make a copy with different channel or options while keeping the UserStub
     * type, so the call methods below stay available.
     */
    @Override
    protected UserStub build(k_2 channel, j_2 callOptions) {
      return new UserStub(channel, callOptions);
    }

    public void ping(Request request,
        s<Pong> responseObserver) {
      // Opens a new call on the stub's channel with its options, then passes it to e.a.a5.o.a with
      // the request and observer. Results arrive through the observer, not as a return value.
      e.a.a5.o.a(
          getChannel().h(getPingMethod(), getCallOptions()), request, responseObserver);
    }

    public void nodeList(Request request,
        s<NodeList> responseObserver) {
      // Same observer-based pattern as ping, using the nodeList descriptor.
      e.a.a5.o.a(
          getChannel().h(getNodeListMethod(), getCallOptions()), request, responseObserver);
    }

    public void nodeConfig(Request request,
        s<NodeConfig> responseObserver) {
      e.a.a5.o.a(
          getChannel().h(getNodeConfigMethod(), getCallOptions()), request, responseObserver);
    }

    public void adMobList(Request request,
        s<AdMobList> responseObserver) {
      e.a.a5.o.a(
          getChannel().h(getAdMobListMethod(), getCallOptions()), request, responseObserver);
    }

    public void adMobReward(Request request,
                         s<NodeConfig> responseObserver) {
      // Same observer-based pattern. The response comes back as a NodeConfig, the same type
      // nodeConfig uses.
      e.a.a5.o.a(
          getChannel().h(getAdMobRewardMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class UserBlockingStub extends b_2<UserBlockingStub> {
    private UserBlockingStub(k_2 channel, j_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected UserBlockingStub build(k_2 channel, j_2 callOptions) {
      // Rebuilds with the same type so that option changes keep the blocking call methods.
      return new UserBlockingStub(channel, callOptions);
    }

    public Pong ping(Request request) {
      // Hands the channel, descriptor, options and request to e.a.a5.o.d and returns its result
      // directly as the response message.
      return e.a.a5.o.d(
          getChannel(), getPingMethod(), getCallOptions(), request);
    }

    public NodeList nodeList(Request request) {
      return e.a.a5.o.d(
          getChannel(), getNodeListMethod(), getCallOptions(), request);
    }

    public NodeConfig nodeConfig(Request request) {
      return e.a.a5.o.d(
          getChannel(), getNodeConfigMethod(), getCallOptions(), request);
    }

    public AdMobList adMobList(Request request) {
      return e.a.a5.o.d(
          getChannel(), getAdMobListMethod(), getCallOptions(), request);
    }

    public NodeConfig adMobReward(Request request) {
      // Same as nodeConfig apart from the descriptor, so the two calls can only be told apart by
      // call name.
      return e.a.a5.o.d(
              getChannel(), getAdMobRewardMethod(), getCallOptions(), request);
    }
  }

  public static final class UserFutureStub extends e.a.a5.c_2<UserFutureStub> {
    private UserFutureStub(k_2 channel, j_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected UserFutureStub build(k_2 channel, j_2 callOptions) {
      // Rebuilds with the same type so that option changes keep the future-returning methods.
      return new UserFutureStub(channel, callOptions);
    }

    public o<Pong> ping(
        Request request) {
      // Opens a call and passes it with the request to e.a.a5.o.f, returning an o that is typed to
      // the response message.
      return e.a.a5.o.f(
          getChannel().h(getPingMethod(), getCallOptions()), request);
    }

    public o<NodeList> nodeList(
        Request request) {
      return e.a.a5.o.f(
          getChannel().h(getNodeListMethod(), getCallOptions()), request);
    }

    public o<NodeConfig> nodeConfig(
        Request request) {
      return e.a.a5.o.f(
          getChannel().h(getNodeConfigMethod(), getCallOptions()), request);
    }

    public o<AdMobList> adMobList(
        Request request) {
      return e.a.a5.o.f(
          getChannel().h(getAdMobListMethod(), getCallOptions()), request);
    }

    public o<NodeConfig> adMobReward(
            Request request) {
      // Returns an o typed to NodeConfig, the same response type as nodeConfig.
      return e.a.a5.o.f(
              getChannel().h(getAdMobRewardMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are used only in this file, as bindService arguments and switch keys, so they must
   * stay distinct from one another.
   */
  private static final int METHODID_PING = 0;
  private static final int METHODID_NODE_LIST = 1;
  private static final int METHODID_NODE_CONFIG = 2;
  private static final int METHODID_AD_MOB_LIST = 3;
  private static final int METHODID_AD_MOB_REWARD = 4;

  /**
   * One instance is bound per call. Its methodId, fixed at construction, decides which
   * UserImplBase method a request reaches.
   */
  private static final class MethodHandlers<Req, Resp> implements
      p.b_2<Req, Resp>,
      p.a<Req, Resp> {
    private final UserImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(UserImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, s<Resp> responseObserver) {
      // The casts are unchecked. Type agreement rests on bindService pairing each id with the
      // descriptor whose types match the method called here.
      switch (methodId) {
        case METHODID_PING:
          serviceImpl.ping((Request) request,
              (s<Pong>) responseObserver);
          break;
        case METHODID_NODE_LIST:
          serviceImpl.nodeList((Request) request,
              (s<NodeList>) responseObserver);
          break;
        case METHODID_NODE_CONFIG:
          serviceImpl.nodeConfig((Request) request,
              (s<NodeConfig>) responseObserver);
          break;
        case METHODID_AD_MOB_LIST:
          serviceImpl.adMobList((Request) request,
              (s<AdMobList>) responseObserver);
          break;
        case METHODID_AD_MOB_REWARD:
          serviceImpl.adMobReward((Request) request,
                  (s<NodeConfig>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public s<Req> invoke(
        s<Resp> responseObserver) {
      // The switch has only a default case, so this overload throws AssertionError for every id.
      // All five calls are dispatched through the two-argument invoke above.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built once, using the same double-checked locking as the call descriptors. It is shared by
   * bindService and any caller of getServiceDescriptor.
   */
  private static volatile e4 serviceDescriptor;

  public static e4 getServiceDescriptor() {
    e4 result = serviceDescriptor;
    if (result == null) {
      synchronized (UserGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists all five call descriptors under SERVICE_NAME by calling their getters. Those
          // getters build any descriptor not yet created, so every entry here is the same cached
          // instance the stubs use.
          serviceDescriptor = result = e4.c(SERVICE_NAME)
              .f(getPingMethod())
              .f(getNodeListMethod())
              .f(getNodeConfigMethod())
              .f(getAdMobListMethod())
              .f(getAdMobRewardMethod())
              .g();
        }
      }
    }
    return result;
  }
}
