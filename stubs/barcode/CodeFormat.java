// Stand-in for ZXing's barcode writers (com.google.zxing; not in the build), which the app's R8 build merged into
// app.integration.Wrapper.
// BarcodeFormat: the two formats the merged UPC-A writer knows.
package barcode;

public enum CodeFormat {
    UPC_A,
    EAN_13
}
