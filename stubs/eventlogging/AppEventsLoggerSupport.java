// Stand-in for the Facebook SDK's AppEventsLogger companion as R8 merged it into app.wrappers.WrappedHandler:
// hands on to the real AppEventsLogger of facebook-core.
package eventlogging;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

public final class AppEventsLoggerSupport {
    private AppEventsLoggerSupport() {
    }

    public static String getAnonymousAppDeviceGuid(Context context) {
        return AppEventsLogger.getAnonymousAppDeviceGUID(context);
    }
}
