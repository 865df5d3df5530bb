// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (private to Glide): the data ended
// before the reader got what it asked for.
package imageheader;

import java.io.IOException;

public class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
