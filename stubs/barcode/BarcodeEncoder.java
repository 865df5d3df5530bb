// Stand-in for ZXing's barcode writers (com.google.zxing; not in the build), which the app's R8 build merged into
// app.integration.Wrapper.
// Writer: encodes contents in a format.
package barcode;

import grid.BitGrid;

import java.util.EnumMap;

public interface BarcodeEncoder {
    BitGrid encodeUpcA(String contents, CodeFormat format, EnumMap hints);
}
