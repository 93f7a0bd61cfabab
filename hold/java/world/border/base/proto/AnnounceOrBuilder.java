/*
 * Read accessors shared by Announce and its builder, giving the markdown text as a String or as
 * UTF-8 bytes.
 */
package world.border.base.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AnnounceOrBuilder extends MessageLiteOrBuilder {

    String getMarkdown();

    ByteString getMarkdownBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
