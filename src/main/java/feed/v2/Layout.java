package feed.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Layout {
  private Layout() {
  }

  public static final class GetMainLayoutRequest extends GeneratedMessageLite<GetMainLayoutRequest, GetMainLayoutRequest.Builder>
      implements GetMainLayoutRequestOrBuilder {
    public static final int BUCKET_FIELD_NUMBER = 1;

    private static final GetMainLayoutRequest DEFAULT_INSTANCE = new GetMainLayoutRequest();

    private static volatile Parser<GetMainLayoutRequest> PARSER;

    private String bucket_;

    private int bitField0_;

    static {
      GeneratedMessageLite.registerDefaultInstance(GetMainLayoutRequest.class, DEFAULT_INSTANCE);
    }

    private GetMainLayoutRequest() {
      bucket_ = "";
    }

    @Override
    public boolean hasBucket() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getBucket() {
      return bucket_;
    }

    private void setBucket(String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      bucket_ = value;
    }

    private void clearBucket() {
      bitField0_ &= ~0x00000001;
      bucket_ = getDefaultInstance().getBucket();
    }

    @Override
    public ByteString getBucketBytes() {
      return ByteString.copyFromUtf8(bucket_);
    }

    private void setBucketBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      bucket_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static GetMainLayoutRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMainLayoutRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMainLayoutRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMainLayoutRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMainLayoutRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMainLayoutRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMainLayoutRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMainLayoutRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMainLayoutRequest parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMainLayoutRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMainLayoutRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMainLayoutRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetMainLayoutRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 3: { // new mutable instance
          return new GetMainLayoutRequest();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // message info
          Object[] objects = {
            "bitField0_",
            "bucket_",
          };
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1208\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          Parser<GetMainLayoutRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GetMainLayoutRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case 0: { // memoized isInitialized
          return (byte) 1;
        }
        case 1: { // set memoized isInitialized
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static GetMainLayoutRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<GetMainLayoutRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            GetMainLayoutRequest, Builder>
        implements
        GetMainLayoutRequestOrBuilder {
      // Construct using feed.v2.Layout.GetMainLayoutRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string bucket = 1;</code>
       * @return Whether the bucket field is set.
       */
      @Override
      public boolean hasBucket() {
        return instance.hasBucket();
      }
      /**
       * <code>optional string bucket = 1;</code>
       * @return The bucket.
       */
      @Override
      public String getBucket() {
        return instance.getBucket();
      }
      /**
       * <code>optional string bucket = 1;</code>
       * @return The bytes for bucket.
       */
      @Override
      public ByteString getBucketBytes() {
        return instance.getBucketBytes();
      }
      /**
       * <code>optional string bucket = 1;</code>
       * @param value The bucket to set.
       * @return This builder for chaining.
       */
      public Builder setBucket(
          String value) {
        copyOnWrite();
        instance.setBucket(value);
        return this;
      }
      /**
       * <code>optional string bucket = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearBucket() {
        copyOnWrite();
        instance.clearBucket();
        return this;
      }
      /**
       * <code>optional string bucket = 1;</code>
       * @param value The bytes for bucket to set.
       * @return This builder for chaining.
       */
      public Builder setBucketBytes(
          ByteString value) {
        copyOnWrite();
        instance.setBucketBytes(value);
        return this;
      }
    }
  }

  public interface GetMainLayoutRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string bucket = 1;</code>
     * @return Whether the bucket field is set.
     */
    boolean hasBucket();
    /**
     * <code>optional string bucket = 1;</code>
     * @return The bucket.
     */
    String getBucket();
    /**
     * <code>optional string bucket = 1;</code>
     * @return The bytes for bucket.
     */
    ByteString
        getBucketBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class GetMainLayoutResponse extends GeneratedMessageLite<GetMainLayoutResponse, GetMainLayoutResponse.Builder>
      implements GetMainLayoutResponseOrBuilder {
    public static final int SECTIONS_FIELD_NUMBER = 1;

    private static final GetMainLayoutResponse DEFAULT_INSTANCE = new GetMainLayoutResponse();

    private static volatile Parser<GetMainLayoutResponse> PARSER;

    private com.google.protobuf.Internal.ProtobufList<Models.LayoutSection> sections_ = GeneratedMessageLite.emptyProtobufList();

    static {
      GeneratedMessageLite.registerDefaultInstance(GetMainLayoutResponse.class, DEFAULT_INSTANCE);
    }

    private GetMainLayoutResponse() {
    }

    @Override
    public List<Models.LayoutSection> getSectionsList() {
      return sections_;
    }

    public List<? extends Models.LayoutSectionOrBuilder>
        getSectionsOrBuilderList() {
      return sections_;
    }

    @Override
    public int getSectionsCount() {
      return sections_.size();
    }

    @Override
    public Models.LayoutSection getSections(int index) {
      return sections_.get(index);
    }

    public Models.LayoutSectionOrBuilder getSectionsOrBuilder(
        int index) {
      return sections_.get(index);
    }

    private void ensureSectionsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Models.LayoutSection> tmp = sections_;
      if (!tmp.isModifiable()) {
        sections_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setSections(
        int index, Models.LayoutSection value) {
      Objects.requireNonNull(value);
      ensureSectionsIsMutable();
      sections_.set(index, value);
    }

    private void addSections(Models.LayoutSection value) {
      Objects.requireNonNull(value);
      ensureSectionsIsMutable();
      sections_.add(value);
    }

    private void addSections(
        int index, Models.LayoutSection value) {
      Objects.requireNonNull(value);
      ensureSectionsIsMutable();
      sections_.add(index, value);
    }

    private void addAllSections(
        Iterable<? extends Models.LayoutSection> values) {
      ensureSectionsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sections_);
    }

    private void clearSections() {
      sections_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeSections(int index) {
      ensureSectionsIsMutable();
      sections_.remove(index);
    }

    public static GetMainLayoutResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMainLayoutResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMainLayoutResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMainLayoutResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMainLayoutResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMainLayoutResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMainLayoutResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMainLayoutResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMainLayoutResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMainLayoutResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMainLayoutResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMainLayoutResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetMainLayoutResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 3: { // new mutable instance
          return new GetMainLayoutResponse();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // message info
          Object[] objects = {
            "sections_",
            Models.LayoutSection.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          Parser<GetMainLayoutResponse> parser = PARSER;
          if (parser == null) {
            synchronized (GetMainLayoutResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case 0: { // memoized isInitialized
          return (byte) 1;
        }
        case 1: { // set memoized isInitialized
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static GetMainLayoutResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<GetMainLayoutResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            GetMainLayoutResponse, Builder>
        implements
        GetMainLayoutResponseOrBuilder {
      // Construct using feed.v2.Layout.GetMainLayoutResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      @Override
      public List<Models.LayoutSection> getSectionsList() {
        return Collections.unmodifiableList(
            instance.getSectionsList());
      }
      /**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      @Override
      public int getSectionsCount() {
        return instance.getSectionsCount();
      }/**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      @Override
      public Models.LayoutSection getSections(int index) {
        return instance.getSections(index);
      }
      /**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      public Builder setSections(
          int index, Models.LayoutSection value) {
        copyOnWrite();
        instance.setSections(index, value);
        return this;
      }
      /**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      public Builder setSections(
          int index, Models.LayoutSection.Builder builderForValue) {
        copyOnWrite();
        instance.setSections(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      public Builder addSections(Models.LayoutSection value) {
        copyOnWrite();
        instance.addSections(value);
        return this;
      }
      /**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      public Builder addSections(
          int index, Models.LayoutSection value) {
        copyOnWrite();
        instance.addSections(index, value);
        return this;
      }
      /**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      public Builder addSections(
          Models.LayoutSection.Builder builderForValue) {
        copyOnWrite();
        instance.addSections(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      public Builder addSections(
          int index, Models.LayoutSection.Builder builderForValue) {
        copyOnWrite();
        instance.addSections(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      public Builder addAllSections(
          Iterable<? extends Models.LayoutSection> values) {
        copyOnWrite();
        instance.addAllSections(values);
        return this;
      }
      /**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      public Builder clearSections() {
        copyOnWrite();
        instance.clearSections();
        return this;
      }
      /**
       * <code>repeated LayoutSection sections = 1;</code>
       */
      public Builder removeSections(int index) {
        copyOnWrite();
        instance.removeSections(index);
        return this;
      }
    }
  }

  public interface GetMainLayoutResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated LayoutSection sections = 1;</code>
     */
    List<Models.LayoutSection> 
        getSectionsList();
    /**
     * <code>repeated LayoutSection sections = 1;</code>
     */
    Models.LayoutSection getSections(int index);
    /**
     * <code>repeated LayoutSection sections = 1;</code>
     */
    int getSectionsCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class GetLayoutCollectionRequest extends GeneratedMessageLite<GetLayoutCollectionRequest, GetLayoutCollectionRequest.Builder>
      implements GetLayoutCollectionRequestOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;

    private static final GetLayoutCollectionRequest DEFAULT_INSTANCE = new GetLayoutCollectionRequest();

    private static volatile Parser<GetLayoutCollectionRequest> PARSER;

    private long id_;

    private ByteString cursor_;

    private int limit_;

    private int bitField0_;

    static {
      GeneratedMessageLite.registerDefaultInstance(GetLayoutCollectionRequest.class, DEFAULT_INSTANCE);
    }

    private GetLayoutCollectionRequest() {
      cursor_ = ByteString.EMPTY;
    }

    @Override
    public long getId() {
      return id_;
    }

    private void setId(long value) {
      id_ = value;
    }

    private void clearId() {
      
      id_ = 0L;
    }

    public static final int CURSOR_FIELD_NUMBER = 2;
    @Override
    public boolean hasCursor() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public ByteString getCursor() {
      return cursor_;
    }

    private void setCursor(ByteString value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      cursor_ = value;
    }

    private void clearCursor() {
      bitField0_ &= ~0x00000001;
      cursor_ = getDefaultInstance().getCursor();
    }

    public static final int LIMIT_FIELD_NUMBER = 3;
    @Override
    public int getLimit() {
      return limit_;
    }

    private void setLimit(int value) {
      
      limit_ = value;
    }

    private void clearLimit() {
      
      limit_ = 0;
    }

    public static GetLayoutCollectionRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLayoutCollectionRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLayoutCollectionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLayoutCollectionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLayoutCollectionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLayoutCollectionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLayoutCollectionRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLayoutCollectionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLayoutCollectionRequest parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLayoutCollectionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLayoutCollectionRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLayoutCollectionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetLayoutCollectionRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 3: { // new mutable instance
          return new GetLayoutCollectionRequest();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // message info
          Object[] objects = {
            "bitField0_",
            "id_",
            "cursor_",
            "limit_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u100a\u0000\u0003" +
              "\u0004";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          Parser<GetLayoutCollectionRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GetLayoutCollectionRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case 0: { // memoized isInitialized
          return (byte) 1;
        }
        case 1: { // set memoized isInitialized
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static GetLayoutCollectionRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<GetLayoutCollectionRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            GetLayoutCollectionRequest, Builder>
        implements
        GetLayoutCollectionRequestOrBuilder {
      // Construct using feed.v2.Layout.GetLayoutCollectionRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 id = 1;</code>
       * @return The id.
       */
      @Override
      public long getId() {
        return instance.getId();
      }
      /**
       * <code>int64 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>int64 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <code>optional bytes cursor = 2;</code>
       * @return Whether the cursor field is set.
       */
      @Override
      public boolean hasCursor() {
        return instance.hasCursor();
      }
      /**
       * <code>optional bytes cursor = 2;</code>
       * @return The cursor.
       */
      @Override
      public ByteString getCursor() {
        return instance.getCursor();
      }
      /**
       * <code>optional bytes cursor = 2;</code>
       * @param value The cursor to set.
       * @return This builder for chaining.
       */
      public Builder setCursor(ByteString value) {
        copyOnWrite();
        instance.setCursor(value);
        return this;
      }
      /**
       * <code>optional bytes cursor = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCursor() {
        copyOnWrite();
        instance.clearCursor();
        return this;
      }

      /**
       * <code>int32 limit = 3;</code>
       * @return The limit.
       */
      @Override
      public int getLimit() {
        return instance.getLimit();
      }
      /**
       * <code>int32 limit = 3;</code>
       * @param value The limit to set.
       * @return This builder for chaining.
       */
      public Builder setLimit(int value) {
        copyOnWrite();
        instance.setLimit(value);
        return this;
      }
      /**
       * <code>int32 limit = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearLimit() {
        copyOnWrite();
        instance.clearLimit();
        return this;
      }
    }
  }

  public interface GetLayoutCollectionRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    long getId();

    /**
     * <code>optional bytes cursor = 2;</code>
     * @return Whether the cursor field is set.
     */
    boolean hasCursor();
    /**
     * <code>optional bytes cursor = 2;</code>
     * @return The cursor.
     */
    ByteString getCursor();

    /**
     * <code>int32 limit = 3;</code>
     * @return The limit.
     */
    int getLimit();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class GetLayoutCollectionResponse extends GeneratedMessageLite<GetLayoutCollectionResponse, GetLayoutCollectionResponse.Builder>
      implements GetLayoutCollectionResponseOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;

    private static final GetLayoutCollectionResponse DEFAULT_INSTANCE = new GetLayoutCollectionResponse();

    private static volatile Parser<GetLayoutCollectionResponse> PARSER;

    private com.google.protobuf.Internal.ProtobufList<Models.CollectionItem> items_ = GeneratedMessageLite.emptyProtobufList();

    static {
      GeneratedMessageLite.registerDefaultInstance(GetLayoutCollectionResponse.class, DEFAULT_INSTANCE);
    }

    private GetLayoutCollectionResponse() {
    }

    @Override
    public List<Models.CollectionItem> getItemsList() {
      return items_;
    }

    public List<? extends Models.CollectionItemOrBuilder>
        getItemsOrBuilderList() {
      return items_;
    }

    @Override
    public int getItemsCount() {
      return items_.size();
    }

    @Override
    public Models.CollectionItem getItems(int index) {
      return items_.get(index);
    }

    public Models.CollectionItemOrBuilder getItemsOrBuilder(
        int index) {
      return items_.get(index);
    }

    private void ensureItemsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Models.CollectionItem> tmp = items_;
      if (!tmp.isModifiable()) {
        items_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setItems(
        int index, Models.CollectionItem value) {
      Objects.requireNonNull(value);
      ensureItemsIsMutable();
      items_.set(index, value);
    }

    private void addItems(Models.CollectionItem value) {
      Objects.requireNonNull(value);
      ensureItemsIsMutable();
      items_.add(value);
    }

    private void addItems(
        int index, Models.CollectionItem value) {
      Objects.requireNonNull(value);
      ensureItemsIsMutable();
      items_.add(index, value);
    }

    private void addAllItems(
        Iterable<? extends Models.CollectionItem> values) {
      ensureItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, items_);
    }

    private void clearItems() {
      items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeItems(int index) {
      ensureItemsIsMutable();
      items_.remove(index);
    }

    public static final int CURSOR_FIELD_NUMBER = 2;
    private ByteString cursor_ = ByteString.EMPTY;
    /**
     * <code>optional bytes cursor = 2;</code>
     * @return Whether the cursor field is set.
     */
    @Override
    public boolean hasCursor() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional bytes cursor = 2;</code>
     * @return The cursor.
     */
    @Override
    public ByteString getCursor() {
      return cursor_;
    }
    /**
     * <code>optional bytes cursor = 2;</code>
     * @param value The cursor to set.
     */
    private void setCursor(ByteString value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      cursor_ = value;
    }
    /**
     * <code>optional bytes cursor = 2;</code>
     */
    private void clearCursor() {
      bitField0_ &= ~0x00000001;
      cursor_ = getDefaultInstance().getCursor();
    }

    private int bitField0_;

    public static GetLayoutCollectionResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLayoutCollectionResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLayoutCollectionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLayoutCollectionResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLayoutCollectionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLayoutCollectionResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLayoutCollectionResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLayoutCollectionResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLayoutCollectionResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLayoutCollectionResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLayoutCollectionResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLayoutCollectionResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetLayoutCollectionResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 3: { // new mutable instance
          return new GetLayoutCollectionResponse();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // message info
          Object[] objects = {
            "bitField0_",
            "items_",
            Models.CollectionItem.class,
            "cursor_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u100a\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          Parser<GetLayoutCollectionResponse> parser = PARSER;
          if (parser == null) {
            synchronized (GetLayoutCollectionResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case 0: { // memoized isInitialized
          return (byte) 1;
        }
        case 1: { // set memoized isInitialized
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static GetLayoutCollectionResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<GetLayoutCollectionResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            GetLayoutCollectionResponse, Builder>
        implements
        GetLayoutCollectionResponseOrBuilder {
      // Construct using feed.v2.Layout.GetLayoutCollectionResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated CollectionItem items = 1;</code>
       */
      @Override
      public List<Models.CollectionItem> getItemsList() {
        return Collections.unmodifiableList(
            instance.getItemsList());
      }
      /**
       * <code>repeated CollectionItem items = 1;</code>
       */
      @Override
      public int getItemsCount() {
        return instance.getItemsCount();
      }/**
       * <code>repeated CollectionItem items = 1;</code>
       */
      @Override
      public Models.CollectionItem getItems(int index) {
        return instance.getItems(index);
      }
      /**
       * <code>repeated CollectionItem items = 1;</code>
       */
      public Builder setItems(
          int index, Models.CollectionItem value) {
        copyOnWrite();
        instance.setItems(index, value);
        return this;
      }
      /**
       * <code>repeated CollectionItem items = 1;</code>
       */
      public Builder setItems(
          int index, Models.CollectionItem.Builder builderForValue) {
        copyOnWrite();
        instance.setItems(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated CollectionItem items = 1;</code>
       */
      public Builder addItems(Models.CollectionItem value) {
        copyOnWrite();
        instance.addItems(value);
        return this;
      }
      /**
       * <code>repeated CollectionItem items = 1;</code>
       */
      public Builder addItems(
          int index, Models.CollectionItem value) {
        copyOnWrite();
        instance.addItems(index, value);
        return this;
      }
      /**
       * <code>repeated CollectionItem items = 1;</code>
       */
      public Builder addItems(
          Models.CollectionItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItems(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated CollectionItem items = 1;</code>
       */
      public Builder addItems(
          int index, Models.CollectionItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItems(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated CollectionItem items = 1;</code>
       */
      public Builder addAllItems(
          Iterable<? extends Models.CollectionItem> values) {
        copyOnWrite();
        instance.addAllItems(values);
        return this;
      }
      /**
       * <code>repeated CollectionItem items = 1;</code>
       */
      public Builder clearItems() {
        copyOnWrite();
        instance.clearItems();
        return this;
      }
      /**
       * <code>repeated CollectionItem items = 1;</code>
       */
      public Builder removeItems(int index) {
        copyOnWrite();
        instance.removeItems(index);
        return this;
      }

      /**
       * <code>optional bytes cursor = 2;</code>
       * @return Whether the cursor field is set.
       */
      @Override
      public boolean hasCursor() {
        return instance.hasCursor();
      }
      /**
       * <code>optional bytes cursor = 2;</code>
       * @return The cursor.
       */
      @Override
      public ByteString getCursor() {
        return instance.getCursor();
      }
      /**
       * <code>optional bytes cursor = 2;</code>
       * @param value The cursor to set.
       * @return This builder for chaining.
       */
      public Builder setCursor(ByteString value) {
        copyOnWrite();
        instance.setCursor(value);
        return this;
      }
      /**
       * <code>optional bytes cursor = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCursor() {
        copyOnWrite();
        instance.clearCursor();
        return this;
      }
    }
  }

  public interface GetLayoutCollectionResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated CollectionItem items = 1;</code>
     */
    List<Models.CollectionItem> 
        getItemsList();
    /**
     * <code>repeated CollectionItem items = 1;</code>
     */
    Models.CollectionItem getItems(int index);
    /**
     * <code>repeated CollectionItem items = 1;</code>
     */
    int getItemsCount();

    /**
     * <code>optional bytes cursor = 2;</code>
     * @return Whether the cursor field is set.
     */
    boolean hasCursor();
    /**
     * <code>optional bytes cursor = 2;</code>
     * @return The cursor.
     */
    ByteString getCursor();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }


  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
