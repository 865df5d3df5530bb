// Stand-in for Compose's ContentCaptureEventType (androidx.compose.ui.contentcapture).
package app.capture;

public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
