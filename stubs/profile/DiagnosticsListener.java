// Stand-in for the diagnostics callback androidx.profileinstaller's ProfileInstallReceiver hands to the installer
// (its private ResultDiagnostics), merged by R8 into app.integration.Wrapper.
package profile;

import java.io.Serializable;

public interface DiagnosticsListener {
    void reportInstallResult(int code, Serializable data);

    void logDiagnosticCompressed();
}
