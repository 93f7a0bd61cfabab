/*
 * Holds a record made of a repeated list of AdMob entries, a Proxy message and a long timestamp.
 * Each AdMob carries a life value, a timestamp and optional nested Reward (time, unit, value) and
 * Limit (unit, value, timestamp) messages. Each message type keeps its fields private, exposes
 * getters, and offers static parseFrom overloads that hand the input to the base class together
 * with the type's DEFAULT_INSTANCE. Changes go through the nested Builder classes: each Builder
 * mutator calls copyOnWrite and then a private setter on the wrapped instance. The base class
 * reaches each type through dynamicMethod, which creates instances and builders, supplies the
 * field-name table and creates one shared parser per type on first request.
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

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Top-level message: field 1 is the AdMob list, field 2 the Proxy and field 3 the timestamp, as
 * the *_FIELD_NUMBER constants below state. Instances have no public setters, so an existing
 * AdMobList is read through getters, and changes are made on a Builder obtained from
 * newBuilder(prototype).
 */
public  final class AdMobList extends
        a1<
                AdMobList, AdMobList.Builder> implements
        AdMobListOrBuilder {
    /**
     * Private, so new instances come only from the static DEFAULT_INSTANCE block and from
     * dynamicMethod's NEW_MUTABLE_INSTANCE case. The list starts as the same a1.e() value that
     * clearAdMobs restores.
     */
    private AdMobList() {
        adMobs_ = a1.e();
    }

    /**
     * Read-only view shared by AdMob and AdMob.Builder, so code that only reads can accept either.
     * Has-methods exist only for the two message fields, not for life or timestamp.
     */
    public interface AdMobOrBuilder extends
            h2 {

        @Override
        g2 getDefaultInstanceForType();

        boolean hasReward();

        AdMobList.AdMob.Reward getReward();

        /**
         * Scalar field with no has-method: an unset life and a life set to 0 read the same.
         */
        long getLife();

        long getTimestamp();

        boolean hasLimit();

        AdMobList.AdMob.Limit getLimit();

        @Override
        boolean isInitialized();
    }

    /**
     * One ad entry. By field number it holds life 1, reward 2, timestamp 3 and limit 4, which is
     * not the order the getters are declared in AdMobOrBuilder.
     */
    public  static final class AdMob extends
            a1<
                    AdMob, AdMob.Builder> implements
            AdMobOrBuilder {
        /**
         * Nothing to set here: reward_ and limit_ start null, which the has-methods report as
         * absent, and the two longs start at 0.
         */
        private AdMob() {
        }
        /**
         * Read interface implemented by both Limit and Limit.Builder; getUnitBytes returns the
         * unit as type v rather than as a String.
         */
        public interface LimitOrBuilder extends
                h2 {

            @Override
            g2 getDefaultInstanceForType();

            String getUnit();

            v
                    getUnitBytes();

            int getValue();

            long getTimestamp();

            @Override
            boolean isInitialized();
        }

        /**
         * Leaf message with unit (1), value (2) and timestamp (3). It has no message-typed fields,
         * so none of its getters needs a default-instance fallback.
         */
        public static final class Limit extends
                a1<
                        Limit, Limit.Builder> implements
                LimitOrBuilder {
            /**
             * Only unit_ needs setting: a String field would otherwise start as null and getUnit
             * would return null, while the int and long fields already start at 0.
             */
            private Limit() {
                unit_ = "";
            }
            /**
             * Every parseFrom and parseDelimitedFrom overload below passes DEFAULT_INSTANCE to a
             * base-class helper and declares i1. The overloads differ only in the input type and
             * in whether a p0 registry is passed along.
             */
            public static Limit parseFrom(
                    ByteBuffer data)
                    throws i1 {
                return a1.t(DEFAULT_INSTANCE, data);
            }
            public static Limit parseFrom(
                    ByteBuffer data,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Limit parseFrom(
                    v data)
                    throws i1 {
                return a1.n(DEFAULT_INSTANCE, data);
            }
            public static Limit parseFrom(
                    v data,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Limit parseFrom(byte[] data)
                    throws i1 {
                return a1.v(DEFAULT_INSTANCE, data);
            }
            public static Limit parseFrom(
                    byte[] data,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Limit parseFrom(java.io.InputStream input)
                    throws i1 {
                return a1.r(DEFAULT_INSTANCE, input);
            }
            public static Limit parseFrom(
                    java.io.InputStream input,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            /**
             * Routed to a different helper (a1.l) than parseFrom(InputStream) (a1.r), so the two
             * stream forms are not interchangeable for the same input.
             */
            public static Limit parseDelimitedFrom(java.io.InputStream input)
                    throws i1 {
                return a1.l(DEFAULT_INSTANCE, input);
            }
            public static Limit parseDelimitedFrom(
                    java.io.InputStream input,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Limit parseFrom(b0 input)
                    throws i1 {
                return a1.p(DEFAULT_INSTANCE, input);
            }
            public static Limit parseFrom(
                    b0 input,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Both factories start from DEFAULT_INSTANCE. The prototype form is the way to change
             * an existing Limit, because Limit itself has no public setters.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Limit prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Every mutator keeps the same order: copyOnWrite(), then a call on instance, then
             * return this for chaining. Getters read instance without copying. Keep that order
             * when adding a field, because the builder is constructed from DEFAULT_INSTANCE, the
             * same object that getDefaultInstance hands to every caller.
             */
            public static final class Builder extends
                    a1.a<
                            Limit, Builder> implements
                    LimitOrBuilder {
                /**
                 * Private; builders come from newBuilder or from dynamicMethod's NEW_BUILDER case.
                 */
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * Clearing resets unit to the default instance's unit, not to null, so getUnit
                 * keeps returning a non-null String.
                 */
                public Builder clearUnit() { copyOnWrite(); instance.clearUnit(); return this; }
                /**
                 * A null value makes the instance's setUnit throw NullPointerException, but only
                 * after copyOnWrite has already run.
                 */
                public Builder setUnit(String value) {
                    copyOnWrite();
                    instance.setUnit(value);
                    return this;
                }
                @Override
                public String getUnit() {
                    return instance.getUnit();
                }
                @Override
                public v
                getUnitBytes() {
                    return instance.getUnitBytes();
                }
                /**
                 * Alternative to setUnit that takes the unit as v. The instance converts it with
                 * value.L() before storing it, so the field is always held as a String.
                 */
                public Builder setUnitBytes(
                        v value) {
                    copyOnWrite();
                    instance.setUnitBytes(value);
                    return this;
                }


                /**
                 * Clearing sets 0, exactly like setValue(0); Limit has no way to tell the two
                 * apart.
                 */
                public Builder clearValue() {  copyOnWrite(); instance.clearValue();  return this; }
                public Builder setValue(int value) {
                    copyOnWrite();
                    instance.setValue(value);
                    return this;
                }
                @Override
                public int getValue() {
                    return instance.getValue();
                }


                public Builder clearTimestamp() {  copyOnWrite(); instance.clearTimestamp();  return this; }
                public Builder setTimestamp(long value) {
                    copyOnWrite();
                    instance.setTimestamp(value);
                    return this;
                }
                @Override
                public long getTimestamp() {
                    return instance.getTimestamp();
                }
            }
            /**
             * Single entry point the base class calls with an a1.c_2 request kind. arg0 and arg1
             * are ignored by every case here, and a request kind not listed leaves the switch and
             * throws UnsupportedOperationException.
             */
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    a1.c_2 method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Limit();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        // Field names in field-number order: unit 1, value 2, timestamp 3. They
                        // are written as strings, so renaming a field without updating this array
                        // leaves the two out of step.
                        Object[] objects = new Object[] {
                                "unit_",
                                "value_",
                                "timestamp_",
                        };
                        String info =
                                "";
                        return a1.k(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked creation. The unlocked read skips the lock once PARSER is
                        // set. The second read inside the lock stops two threads that both saw
                        // null from each creating a parser: thread A creates and stores it while B
                        // waits, then B re-reads PARSER and returns A's object.
                        p2<Limit> parser = PARSER;
                        if (parser == null) {
                            synchronized (Limit.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new a1.b_2<Limit>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        // Reports 1 for every Limit without consulting any state, so no Limit is
                        // treated as uninitialized.
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        // Ignores arg0, so there is no memo field to keep in step with the GET
                        // case above.
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }


            /**
             * Wire field numbers; they match the order of the names in the BUILD_MESSAGE_INFO
             * array of dynamicMethod.
             */
            public static final int UNIT_FIELD_NUMBER = 1;
            private String unit_;
            @Override
            public String getUnit() {
                return unit_;
            }
            @Override
            public v
            getUnitBytes() {
                // Calls v.r on unit_ each time; nothing is cached in a field.
                return v.r(unit_);
            }
            private void setUnit(
                    String value) {
                // getClass() serves as a null check: a null value throws NullPointerException
                // before unit_ is touched, so this setter can never make unit_ null.
                value.getClass();

                unit_ = value;
            }
            private void clearUnit() {

                // Copies the default instance's unit rather than a literal, so clearing always
                // matches the value the private constructor sets.
                unit_ = getDefaultInstance().getUnit();
            }
            private void setUnitBytes(
                    v value) {
                d.a.e.c_2.b(value);
                // Only the String that value.L() returns is kept; the v passed in is not stored.
                unit_ = value.L();

            }

            public static final int VALUE_FIELD_NUMBER = 2;
            private int value_;
            @Override
            public int getValue() {
                return value_;
            }
            /**
             * Any int is accepted, including negatives; no range check is applied.
             */
            private void setValue(int value) {

                value_ = value;
            }
            private void clearValue() {

                value_ = 0;
            }

            public static final int TIMESTAMP_FIELD_NUMBER = 3;
            private long timestamp_;
            @Override
            public long getTimestamp() {
                return timestamp_;
            }
            private void setTimestamp(long value) {

                timestamp_ = value;
            }
            private void clearTimestamp() {

                timestamp_ = 0L;
            }


            /**
             * Shared instance holding the constructor defaults. Every parseFrom and newBuilder of
             * Limit starts from it, and AdMob.getLimit returns it when no limit is set, so it must
             * not be changed.
             */
            public static Limit getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Created on first use in dynamicMethod's GET_PARSER case. It is volatile because that
             * case reads it outside the lock.
             */
            private static volatile p2<Limit> PARSER;
            private static final Limit DEFAULT_INSTANCE;
            static {
                // Runs once during class initialization, before any static method of Limit can
                // run, so parseFrom and newBuilder never see a null DEFAULT_INSTANCE.
                DEFAULT_INSTANCE = new Limit();
                a1.B(
                        Limit.class, DEFAULT_INSTANCE);
            }


            /**
             * Reached through the default instance's getParserForType rather than by reading
             * PARSER directly.
             */
            public static p2<Limit> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Read view for Reward and Reward.Builder. Here time is an int, while the other message
         * types hold long timestamps.
         */
        public interface RewardOrBuilder extends
                h2 {

            @Override
            g2 getDefaultInstanceForType();

            int getTime();

            String getUnit();

            v
                    getUnitBytes();

            int getValue();

            @Override
            boolean isInitialized();
        }

        /**
         * Message with time (1), unit (2) and value (3). Unit is handled the same way as in Limit,
         * but its field number differs: 2 here and 1 in Limit.
         */
        public static final class Reward extends
                a1<
                        Reward, Reward.Builder> implements
                RewardOrBuilder {
            /**
             * Same String default as in Limit; without it, getUnit would return null on new
             * instances.
             */
            private Reward() {
                unit_ = "";
            }
            /**
             * Same overload set as Limit's parseFrom, but each overload passes Reward's own
             * DEFAULT_INSTANCE, so parsing starts from Reward's defaults.
             */
            public static Reward parseFrom(
                    ByteBuffer data)
                    throws i1 {
                return a1.t(DEFAULT_INSTANCE, data);
            }
            public static Reward parseFrom(
                    ByteBuffer data,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Reward parseFrom(
                    v data)
                    throws i1 {
                return a1.n(DEFAULT_INSTANCE, data);
            }
            public static Reward parseFrom(
                    v data,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Reward parseFrom(byte[] data)
                    throws i1 {
                return a1.v(DEFAULT_INSTANCE, data);
            }
            public static Reward parseFrom(
                    byte[] data,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Reward parseFrom(java.io.InputStream input)
                    throws i1 {
                return a1.r(DEFAULT_INSTANCE, input);
            }
            public static Reward parseFrom(
                    java.io.InputStream input,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Reward parseDelimitedFrom(java.io.InputStream input)
                    throws i1 {
                return a1.l(DEFAULT_INSTANCE, input);
            }
            public static Reward parseDelimitedFrom(
                    java.io.InputStream input,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Reward parseFrom(b0 input)
                    throws i1 {
                return a1.p(DEFAULT_INSTANCE, input);
            }
            public static Reward parseFrom(
                    b0 input,
                    p0 extensionRegistry)
                    throws i1 {
                return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * The prototype form is how an existing Reward gets changed; AdMob.mergeReward uses it
             * to combine two rewards.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Reward prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Same copyOnWrite-then-delegate pattern as Limit.Builder. The private setters it
             * calls on instance are the only writers of Reward's fields.
             */
            public static final class Builder extends
                    a1.a<
                            Reward, Builder> implements
                    RewardOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * Resets time to 0. There is no hasTime, so a cleared time reads the same as
                 * setTime(0).
                 */
                public Builder clearTime() {  copyOnWrite(); instance.clearTime();  return this; }
                public Builder setTime(int value) {
                    copyOnWrite();
                    instance.setTime(value);
                    return this;
                }
                @Override
                public int getTime() {
                    return instance.getTime();
                }


                public Builder clearUnit() { copyOnWrite(); instance.clearUnit(); return this; }
                /**
                 * A null value is rejected by the instance's setUnit with NullPointerException,
                 * after copyOnWrite has run.
                 */
                public Builder setUnit(String value) {
                    copyOnWrite();
                    instance.setUnit(value);
                    return this;
                }
                @Override
                public String getUnit() {
                    return instance.getUnit();
                }
                @Override
                public v
                getUnitBytes() {
                    return instance.getUnitBytes();
                }
                public Builder setUnitBytes(
                        v value) {
                    copyOnWrite();
                    instance.setUnitBytes(value);
                    return this;
                }


                public Builder clearValue() {  copyOnWrite(); instance.clearValue();  return this; }
                public Builder setValue(int value) {
                    copyOnWrite();
                    instance.setValue(value);
                    return this;
                }
                @Override
                public int getValue() {
                    return instance.getValue();
                }
            }
            /**
             * NEW_BUILDER names Reward.Builder explicitly. The other cases mirror Limit's, and
             * Reward.class is the lock for parser creation.
             */
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    a1.c_2 method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Reward();
                    }
                    case NEW_BUILDER: {
                        return new Reward.Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        // time_, unit_ and value_ in field-number order 1, 2, 3; these strings
                        // must follow any rename of the fields.
                        Object[] objects = new Object[] {
                                "time_",
                                "unit_",
                                "value_",
                        };
                        String info =
                                "";
                        return a1.k(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Same double-checked pattern as in Limit. Because it locks on
                        // Reward.class, each message type creates its parser independently of the
                        // others.
                        p2<Reward> parser = PARSER;
                        if (parser == null) {
                            synchronized (Reward.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new a1.b_2<Reward>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        // Constant 1, as in Limit; no field of this Reward is inspected.
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }


            /**
             * Field numbers 1 to 3 for time, unit and value.
             */
            public static final int TIME_FIELD_NUMBER = 1;
            private int time_;
            @Override
            public int getTime() {
                return time_;
            }
            /**
             * Accepts any int; no range or sign check is applied.
             */
            private void setTime(int value) {

                time_ = value;
            }
            private void clearTime() {

                time_ = 0;
            }

            public static final int UNIT_FIELD_NUMBER = 2;
            private String unit_;
            @Override
            public String getUnit() {
                return unit_;
            }
            @Override
            public v
            getUnitBytes() {
                return v.r(unit_);
            }
            private void setUnit(
                    String value) {
                // Null check through getClass(): a null value throws before unit_ changes.
                value.getClass();

                unit_ = value;
            }
            private void clearUnit() {

                // Resets to the default instance's unit, which matches the value the private
                // constructor sets.
                unit_ = getDefaultInstance().getUnit();
            }
            private void setUnitBytes(
                    v value) {
                d.a.e.c_2.b(value);
                unit_ = value.L();

            }

            public static final int VALUE_FIELD_NUMBER = 3;
            private int value_;
            @Override
            public int getValue() {
                return value_;
            }
            private void setValue(int value) {

                value_ = value;
            }
            private void clearValue() {

                value_ = 0;
            }


            /**
             * Returned by AdMob.getReward when no reward is set, so callers reading fields of an
             * absent reward see these defaults instead of null.
             */
            public static Reward getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile p2<Reward> PARSER;
            private static final Reward DEFAULT_INSTANCE;
            static {
                // DEFAULT_INSTANCE is assigned before a1.B receives it, and class initialization
                // completes before any Reward parse or builder creation.
                DEFAULT_INSTANCE = new Reward();
                a1.B(
                        Reward.class, DEFAULT_INSTANCE);
            }


            /**
             * Goes through the default instance's getParserForType, which ends up at the
             * GET_PARSER case above.
             */
            public static p2<Reward> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Reward is field 2 even though it is declared before life (field 1); the
         * BUILD_MESSAGE_INFO array lists life_ first.
         */
        public static final int REWARD_FIELD_NUMBER = 2;
        /**
         * Null means absent. Only the constructor default and clearReward leave it null, because
         * setReward and mergeReward reject a null value.
         */
        private Reward reward_;
        @Override
        public boolean hasReward() {
            // Tests the reference only. For example, setReward(Reward.getDefaultInstance()) makes
            // reward_ non-null, so this returns true even though every field holds its default.
            return reward_ != null;
        }
        @Override
        public Reward getReward() {
            // Substitutes the shared default when absent, so the result is never null; use
            // hasReward to tell an absent reward from a default one.
            return reward_ == null ? Reward.getDefaultInstance() : reward_;
        }
        private void setReward(Reward value) {
            // getClass() throws NullPointerException on null before reward_ is assigned.
            value.getClass();
            reward_ = value;

        }
        /**
         * Two branches. If reward_ is null or is the shared default, value is stored as is, by
         * reference. Otherwise the current reward is passed to Reward.newBuilder, value is merged
         * on top with mergeFrom, and the result of buildPartial replaces reward_. Example: with
         * reward_ null, mergeReward(r) leaves reward_ == r.
         */
        private void mergeReward(Reward value) {
            value.getClass();
            if (reward_ != null &&
                    reward_ != Reward.getDefaultInstance()) {
                reward_ =
                        Reward.newBuilder(reward_).mergeFrom(value).buildPartial();
            } else {
                reward_ = value;
            }

        }
        /**
         * Back to null, so hasReward turns false and getReward returns the default again.
         */
        private void clearReward() {  reward_ = null;
        }

        /**
         * Field 1; a long with 0 as both the starting and the cleared value.
         */
        public static final int LIFE_FIELD_NUMBER = 1;
        private long life_;
        @Override
        public long getLife() {
            return life_;
        }
        /**
         * No range check; any long is stored.
         */
        private void setLife(long value) {

            life_ = value;
        }
        private void clearLife() {

            life_ = 0L;
        }

        /**
         * AdMob's own timestamp, field 3, separate from Limit's timestamp and from AdMobList's
         * timestamp.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        /**
         * Field 4, handled like reward: null means absent.
         */
        public static final int LIMIT_FIELD_NUMBER = 4;
        private Limit limit_;
        @Override
        public boolean hasLimit() {
            // True for any non-null limit, even one that is Limit.getDefaultInstance() itself.
            return limit_ != null;
        }
        @Override
        public Limit getLimit() {
            // Never returns null; an absent limit reads as the shared Limit default.
            return limit_ == null ? Limit.getDefaultInstance() : limit_;
        }
        private void setLimit(Limit value) {
            // Null is rejected here by getClass(), so limit_ becomes null only through clearLimit.
            value.getClass();
            limit_ = value;

        }
        /**
         * Same two branches as mergeReward. When limit_ is null or the shared default, it is
         * replaced outright; otherwise value is merged into a builder seeded with limit_, and
         * buildPartial's result is stored.
         */
        private void mergeLimit(Limit value) {
            value.getClass();
            if (limit_ != null &&
                    limit_ != Limit.getDefaultInstance()) {
                limit_ =
                        Limit.newBuilder(limit_).mergeFrom(value).buildPartial();
            } else {
                limit_ = value;
            }

        }
        /**
         * Returns hasLimit to false and getLimit to the shared default.
         */
        private void clearLimit() {  limit_ = null;
        }


        /**
         * The template that every AdMob parseFrom and builder starts from.
         */
        public static AdMob getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile p2<AdMob> PARSER;
        private static final AdMob DEFAULT_INSTANCE;
        static {
            // Built once when the class initializes, before any parse or builder call on AdMob can
            // run.
            DEFAULT_INSTANCE = new AdMob();
            a1.B(
                    AdMob.class, DEFAULT_INSTANCE);
        }

        /**
         * Parses a single AdMob on its own, outside an enclosing AdMobList, using the same helper
         * set as the other types.
         */
        public static AdMob parseFrom(
                ByteBuffer data)
                throws i1 {
            return a1.t(DEFAULT_INSTANCE, data);
        }
        public static AdMob parseFrom(
                ByteBuffer data,
                p0 extensionRegistry)
                throws i1 {
            return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AdMob parseFrom(
                v data)
                throws i1 {
            return a1.n(DEFAULT_INSTANCE, data);
        }
        public static AdMob parseFrom(
                v data,
                p0 extensionRegistry)
                throws i1 {
            return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AdMob parseFrom(byte[] data)
                throws i1 {
            return a1.v(DEFAULT_INSTANCE, data);
        }
        public static AdMob parseFrom(
                byte[] data,
                p0 extensionRegistry)
                throws i1 {
            return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AdMob parseFrom(java.io.InputStream input)
                throws i1 {
            return a1.r(DEFAULT_INSTANCE, input);
        }
        public static AdMob parseFrom(
                java.io.InputStream input,
                p0 extensionRegistry)
                throws i1 {
            return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AdMob parseDelimitedFrom(java.io.InputStream input)
                throws i1 {
            return a1.l(DEFAULT_INSTANCE, input);
        }
        public static AdMob parseDelimitedFrom(
                java.io.InputStream input,
                p0 extensionRegistry)
                throws i1 {
            return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AdMob parseFrom(b0 input)
                throws i1 {
            return a1.p(DEFAULT_INSTANCE, input);
        }
        public static AdMob parseFrom(
                b0 input,
                p0 extensionRegistry)
                throws i1 {
            return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder from DEFAULT_INSTANCE, or with the prototype form, a builder that starts
         * from an existing AdMob.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AdMob prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Each message field has three writers: set from a value, set from that type's Builder,
         * and merge. All three call copyOnWrite first.
         */
        public static final class Builder extends
                a1.a<
                        AdMob, Builder> implements
                AdMobOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder clearReward() {  copyOnWrite();
                instance.clearReward();  return this; }
            /**
             * Reads instance directly, so the answer covers the changes made through this builder
             * so far.
             */
            @Override
            public boolean hasReward() {
                return instance.hasReward();
            }
            @Override
            public Reward getReward() {
                return instance.getReward();
            }
            public Builder setReward(Reward value) {
                copyOnWrite();
                instance.setReward(value);
                return this;
            }
            /**
             * build() is called at this point and its result goes to the instance's setReward,
             * where the null check applies.
             */
            public Builder setReward(
                    Reward.Builder builderForValue) {
                copyOnWrite();
                instance.setReward(builderForValue.build());
                return this;
            }
            /**
             * Delegates to the instance's mergeReward, whose two branches choose between replacing
             * and merging.
             */
            public Builder mergeReward(Reward value) {
                copyOnWrite();
                instance.mergeReward(value);
                return this;
            }


            /**
             * Clearing writes 0L, the same value setLife(0) would store.
             */
            public Builder clearLife() {  copyOnWrite(); instance.clearLife();  return this; }
            public Builder setLife(long value) {
                copyOnWrite();
                instance.setLife(value);
                return this;
            }
            @Override
            public long getLife() {
                return instance.getLife();
            }


            public Builder clearTimestamp() {  copyOnWrite(); instance.clearTimestamp();  return this; }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }


            public Builder clearLimit() {  copyOnWrite();
                instance.clearLimit();  return this; }
            @Override
            public boolean hasLimit() {
                return instance.hasLimit();
            }
            @Override
            public Limit getLimit() {
                return instance.getLimit();
            }
            public Builder setLimit(Limit value) {
                copyOnWrite();
                instance.setLimit(value);
                return this;
            }
            /**
             * Calls build() on builderForValue now and passes the result to setLimit.
             */
            public Builder setLimit(
                    Limit.Builder builderForValue) {
                copyOnWrite();
                instance.setLimit(builderForValue.build());
                return this;
            }
            /**
             * Delegates to the instance's mergeLimit, which replaces an absent or default limit
             * and merges into any other.
             */
            public Builder mergeLimit(Limit value) {
                copyOnWrite();
                instance.mergeLimit(value);
                return this;
            }
        }
        /**
         * Same request handling as in Limit and Reward; only the types and the field table differ.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                a1.c_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AdMob();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // Names in field-number order, life_ (1), reward_ (2), timestamp_ (3), limit_
                    // (4), which is not the order the fields are declared in this class.
                    Object[] objects = new Object[] {
                            "life_",
                            "reward_",
                            "timestamp_",
                            "limit_",
                    };
                    String info =
                            "";
                    return a1.k(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation under the AdMob.class lock; PARSER is volatile, so a
                    // parser stored by one thread is seen by the unlocked read in another.
                    p2<AdMob> parser = PARSER;
                    if (parser == null) {
                        synchronized (AdMob.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new a1.b_2<AdMob>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Constant 1 for every AdMob, whatever its reward and limit hold.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Obtained through DEFAULT_INSTANCE.getParserForType.
         */
        public static p2<AdMob> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Field 1, the repeated AdMob entries.
     */
    public static final int ADMOBS_FIELD_NUMBER = 1;
    /**
     * Starts as a1.e() and is swapped for a writable copy before the first change; getAdMobsList
     * returns this reference itself.
     */
    private g1.a<
            AdMob> adMobs_;
    @Override
    public List<AdMob> getAdMobsList() {
        // Returns the field's own list object with no wrapper; the Builder's version wraps it in
        // Collections.unmodifiableList.
        return adMobs_;
    }
    /**
     * Same object as getAdMobsList, typed through the read interface AdMobOrBuilder.
     */
    public List<? extends
            AdMobOrBuilder>
    getAdMobsOrBuilderList() {
        return adMobs_;
    }
    @Override
    public int getAdMobsCount() {
        return adMobs_.size();
    }
    @Override
    public AdMob getAdMobs(int index) {
        // No range check here; what a bad index does is up to the list's get.
        return adMobs_.get(index);
    }
    public AdMobOrBuilder getAdMobsOrBuilder(
            int index) {
        return adMobs_.get(index);
    }
    // Replaces the shared read-only list with a writable copy before the first change.
    private void ensureAdMobsIsMutable() {
        g1.a<
                AdMob> tmp = adMobs_;
        if (!tmp.z()) {
            adMobs_ =
                    a1.j(tmp);
        }
    }

    private void setAdMobs(
            int index, AdMob value) {
        // The null check runs before ensureAdMobsIsMutable, so a null value throws without
        // replacing adMobs_. set then replaces the entry at index in the writable list.
        value.getClass();
        ensureAdMobsIsMutable();
        adMobs_.set(index, value);
    }
    /**
     * Appends at the end. Duplicates are allowed, because nothing compares value with the existing
     * entries.
     */
    private void addAdMobs(AdMob value) {
        value.getClass();
        ensureAdMobsIsMutable();
        adMobs_.add(value);
    }
    /**
     * Inserts at index and shifts later entries up by one. For example, adding at 0 to a two-entry
     * list moves the old entries to positions 1 and 2.
     */
    private void addAdMobs(
            int index, AdMob value) {
        value.getClass();
        ensureAdMobsIsMutable();
        adMobs_.add(index, value);
    }
    /**
     * The list is made writable first, then d.a.e.c_2.a adds values into it in one call.
     */
    private void addAllAdMobs(
            Iterable<? extends AdMob> values) {
        ensureAdMobsIsMutable();
        d.a.e.c_2.a(values, adMobs_);
    }
    /**
     * Replaces the list with a fresh a1.e() instead of emptying it in place, so no
     * ensureAdMobsIsMutable call is needed first.
     */
    private void clearAdMobs() {
        adMobs_ = a1.e();
    }
    /**
     * The writable copy is made before the removal; the entry at index goes away and later entries
     * shift down by one.
     */
    private void removeAdMobs(int index) {
        ensureAdMobsIsMutable();
        adMobs_.remove(index);
    }

    /**
     * Field 2, a Proxy message held like AdMob's reward: null means absent.
     */
    public static final int PROXY_FIELD_NUMBER = 2;
    private Proxy proxy_;
    @Override
    public boolean hasProxy() {
        return proxy_ != null;
    }
    @Override
    public Proxy getProxy() {
        // Falls back to Proxy's default instance, so the result is never null; hasProxy tells
        // absent from default.
        return proxy_ == null ? Proxy.getDefaultInstance() : proxy_;
    }
    private void setProxy(Proxy value) {
        value.getClass();
        proxy_ = value;

    }
    /**
     * Same rule as mergeReward: a null proxy or the shared Proxy default is replaced outright by
     * value, and anything else is merged through Proxy.newBuilder and buildPartial.
     */
    private void mergeProxy(Proxy value) {
        value.getClass();
        if (proxy_ != null &&
                proxy_ != Proxy.getDefaultInstance()) {
            proxy_ =
                    Proxy.newBuilder(proxy_).mergeFrom(value).buildPartial();
        } else {
            proxy_ = value;
        }

    }
    /**
     * Back to null, so hasProxy reports false.
     */
    private void clearProxy() {  proxy_ = null;
    }

    /**
     * Field 3, the list's own timestamp, with 0 as both the starting and the cleared value.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private long timestamp_;
    @Override
    public long getTimestamp() {
        return timestamp_;
    }
    private void setTimestamp(long value) {

        timestamp_ = value;
    }
    private void clearTimestamp() {

        timestamp_ = 0L;
    }


    /**
     * Shared instance with an a1.e() list, no proxy and a zero timestamp; every parse and builder
     * of AdMobList starts from it.
     */
    public static AdMobList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile p2<AdMobList> PARSER;
    private static final AdMobList DEFAULT_INSTANCE;
    static {
        // Assigned once during class initialization, before any AdMobList parse or builder can
        // run.
        DEFAULT_INSTANCE = new AdMobList();
        a1.B(
                AdMobList.class, DEFAULT_INSTANCE);
    }

    /**
     * Top-level parse entry. The overloads differ only in input type and optional p0 registry, and
     * all declare i1.
     */
    public static AdMobList parseFrom(
            ByteBuffer data)
            throws i1 {
        return a1.t(DEFAULT_INSTANCE, data);
    }
    public static AdMobList parseFrom(
            ByteBuffer data,
            p0 extensionRegistry)
            throws i1 {
        return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AdMobList parseFrom(
            v data)
            throws i1 {
        return a1.n(DEFAULT_INSTANCE, data);
    }
    public static AdMobList parseFrom(
            v data,
            p0 extensionRegistry)
            throws i1 {
        return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AdMobList parseFrom(byte[] data)
            throws i1 {
        return a1.v(DEFAULT_INSTANCE, data);
    }
    public static AdMobList parseFrom(
            byte[] data,
            p0 extensionRegistry)
            throws i1 {
        return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AdMobList parseFrom(java.io.InputStream input)
            throws i1 {
        return a1.r(DEFAULT_INSTANCE, input);
    }
    public static AdMobList parseFrom(
            java.io.InputStream input,
            p0 extensionRegistry)
            throws i1 {
        return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AdMobList parseDelimitedFrom(java.io.InputStream input)
            throws i1 {
        return a1.l(DEFAULT_INSTANCE, input);
    }
    public static AdMobList parseDelimitedFrom(
            java.io.InputStream input,
            p0 extensionRegistry)
            throws i1 {
        return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AdMobList parseFrom(b0 input)
            throws i1 {
        return a1.p(DEFAULT_INSTANCE, input);
    }
    public static AdMobList parseFrom(
            b0 input,
            p0 extensionRegistry)
            throws i1 {
        return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Empty builder from DEFAULT_INSTANCE; the prototype form starts from an existing list
     * instead.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AdMobList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for the whole list. The private list methods on instance make the list writable
     * themselves, so each Builder mutator only needs copyOnWrite first.
     */
    public static final class Builder extends
            a1.a<
                    AdMobList, Builder> implements
            AdMobListOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * Wrapped in an unmodifiable view so callers cannot edit the instance's list without going
         * through copyOnWrite.
         */
        @Override
        public List<AdMob> getAdMobsList() {
            return Collections.unmodifiableList(
                    instance.getAdMobsList());
        }
        @Override
        public int getAdMobsCount() {
            return instance.getAdMobsCount();
        }
        @Override
        public AdMob getAdMobs(int index) {
            return instance.getAdMobs(index);
        }
        public Builder setAdMobs(
                int index, AdMob value) {
            copyOnWrite();
            instance.setAdMobs(index, value);
            return this;
        }
        /**
         * Builds the given AdMob builder now and stores the result at index, replacing the entry
         * there.
         */
        public Builder setAdMobs(
                int index, AdMob.Builder builderForValue) {
            copyOnWrite();
            instance.setAdMobs(index,
                    builderForValue.build());
            return this;
        }
        /**
         * Appends value; a null value throws NullPointerException inside the instance's addAdMobs.
         */
        public Builder addAdMobs(AdMob value) {
            copyOnWrite();
            instance.addAdMobs(value);
            return this;
        }
        public Builder addAdMobs(
                int index, AdMob value) {
            copyOnWrite();
            instance.addAdMobs(index, value);
            return this;
        }
        public Builder addAdMobs(
                AdMob.Builder builderForValue) {
            copyOnWrite();
            instance.addAdMobs(builderForValue.build());
            return this;
        }
        public Builder addAdMobs(
                int index, AdMob.Builder builderForValue) {
            copyOnWrite();
            instance.addAdMobs(index,
                    builderForValue.build());
            return this;
        }
        /**
         * Adds every element of values after copyOnWrite and the list copy have run.
         */
        public Builder addAllAdMobs(
                Iterable<? extends AdMob> values) {
            copyOnWrite();
            instance.addAllAdMobs(values);
            return this;
        }
        /**
         * Swaps in a fresh list rather than removing entries one by one.
         */
        public Builder clearAdMobs() {
            copyOnWrite();
            instance.clearAdMobs();
            return this;
        }
        /**
         * Shifts the entries after index down by one; the list's remove decides what happens on a
         * bad index.
         */
        public Builder removeAdMobs(int index) {
            copyOnWrite();
            instance.removeAdMobs(index);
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
        /**
         * Replaces any existing proxy outright; use mergeProxy to combine with the current one.
         */
        public Builder setProxy(Proxy value) {
            copyOnWrite();
            instance.setProxy(value);
            return this;
        }
        public Builder setProxy(
                Proxy.Builder builderForValue) {
            copyOnWrite();
            instance.setProxy(builderForValue.build());
            return this;
        }
        /**
         * Delegates to the instance's mergeProxy with its two branches, replace or merge.
         */
        public Builder mergeProxy(Proxy value) {
            copyOnWrite();
            instance.mergeProxy(value);
            return this;
        }
        public Builder clearProxy() {  copyOnWrite();
            instance.clearProxy();  return this; }


        /**
         * Resets the timestamp to 0L after copyOnWrite.
         */
        public Builder clearTimestamp() {  copyOnWrite(); instance.clearTimestamp();  return this; }
        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
        @Override
        public long getTimestamp() {
            return instance.getTimestamp();
        }
    }
    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            a1.c_2 method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdMobList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // adMobs_ is followed by AdMob.class, the element type of that repeated field;
                // proxy_ and timestamp_ follow, matching field numbers 1, 2 and 3.
                Object[] objects = new Object[] {
                        "adMobs_",
                        AdMob.class,
                        "proxy_",
                        "timestamp_",
                };
                String info =
                        "";
                return a1.k(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation under the AdMobList.class lock, as for the nested types,
                // so only one AdMobList parser is ever stored.
                p2<AdMobList> parser = PARSER;
                if (parser == null) {
                    synchronized (AdMobList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new a1.b_2<AdMobList>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Constant 1 for every AdMobList; the entries and the proxy are not inspected.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Obtained through DEFAULT_INSTANCE.getParserForType, which leads to the GET_PARSER case
     * above.
     */
    public static p2<AdMobList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
