// Stand-in for Glide's DefaultImageHeaderParser.Reader (a private interface of Glide), merged by R8 into
// app.integration.Wrapper: reads an image header's bytes.
package imageheader;

public interface ByteReader {
    int readUnsignedShort() throws EndOfDataException;

    short readByte() throws EndOfDataException;

    int readInto(int length, byte[] buffer);

    long skip(long count);
}
