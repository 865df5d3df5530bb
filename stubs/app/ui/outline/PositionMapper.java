// Stand-in for Compose UI's PositionCalculator (androidx.compose.ui.input.pointer; Compose is not in the build),
// which the app's R8 build merged into app.integration.Wrapper: maps a packed screen offset to a local one.
package app.ui.outline;

public interface PositionMapper {
    long toLocal(long screenPosition);
}
